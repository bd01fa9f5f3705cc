package unnamed

/**
 * A Kotlin visibility.
 */
enum class Visibility {
    /**
     * Constant order sets the ordinal values, so reordering changes them.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
}
