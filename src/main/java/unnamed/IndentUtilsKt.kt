/*
 * Strips the smallest shared leading whitespace from every line and can prefix each kept line with
 * a new indent.
 */
package unnamed

/**
 * Yields length, not -1, when the string is all whitespace.
 */
fun String.indexOfFirstNonWhitespace() = indexOfFirst { !it.isWhitespace() }
        .let { if (it == -1) length else it }

fun String.replaceIndent(newIndent: String = ""): String {
    val lines = lines()
    val nonEmptyLines = lines.filter { it.isNotBlank() }
    // Blank lines are skipped here; all blank gives 0. E.g. "  a" and "    b" give 2, leaving "a"
    // and "  b".
    val minCommonIndent = nonEmptyLines.map { it.indexOfFirstNonWhitespace() }.minOrNull() ?: 0
    val expectedLength = length + newIndent.length * lines.size
    val transform = newIndent.getIndentFunction()
    val firstNonEmpty = 0
    val lastNonEmpty = lines.lastIndex
    return lines.mapIndexedNotNull { i, line ->
        // A blank first or last line is dropped.
        val newLine = if ((i == firstNonEmpty || i == lastNonEmpty) && line.isBlank()) null
        else line.drop(minCommonIndent)?.run(transform) ?: line
        newLine
    }.joinTo(StringBuilder(expectedLength), "\n").toString()
}

fun String.trimIndent(): String = replaceIndent()

fun String.getIndentFunction(): (String) -> String {
    return when {
        // An empty indent reuses the shared identity function instead of concatenating.
        isEmpty() -> IdentityIndentFunction
        else -> { line: String -> this + line }
    }
}
