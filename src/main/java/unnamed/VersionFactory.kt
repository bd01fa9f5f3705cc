package unnamed

/**
 * Default version.
 */
fun createDefaultVersion(): Version =
    Version(major = 1, minor = 7, patch = 10)
