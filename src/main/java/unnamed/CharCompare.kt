/*
 * Compares two chars, and ignores case only when ignoreCase is true.
 */
package unnamed

public fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean = false): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val upperCase = this.uppercaseChar()
    val otherUpperCase = other.uppercaseChar()

    // Comparing lowercase forms too catches letters whose uppercase forms differ but whose
    // lowercase forms match.
    return upperCase == otherUpperCase || upperCase.lowercaseChar() == otherUpperCase.lowercaseChar()
}
