/*
 * Represents a three-part version whose parts are packed into one int, major shl 16 plus minor shl
 * 8 plus patch; for example, 1.2.3 packs to 66051. Ordering, equality and hashing all use that
 * packed value.
 */
package unnamed

class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

    private val code = encode(major, minor, patch)

    /**
     * Subtraction cannot overflow here, because each code lies between 0 and 16777215.
     */
    override fun compareTo(other: Version) = code - other.code

    fun isAfter(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        // Equal versions also count as after.
        return this.patch >= patch
    }

    private fun encode(major: Int, minor: Int, patch: Int): Int {
        // Any part outside 0..255 throws, so such a Version cannot be constructed.
        require(major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: $major.$minor.$patch" }
        return major.shl(16) + minor.shl(8) + patch
    }

    override fun equals(other: Any?) = (this === other) || (other as? Version)?.code == code

    override fun hashCode() = code

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField
        val ZERO: Version = createDefaultVersion()
    }
}
