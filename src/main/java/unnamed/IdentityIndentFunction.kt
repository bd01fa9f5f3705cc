/*
 * Indent transform for an empty new indent that returns each line unchanged.
 */
package unnamed

object IdentityIndentFunction : (String) -> String {
    override fun invoke(line: String): String = line
}
