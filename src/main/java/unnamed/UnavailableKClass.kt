/*
 * Wraps a Java Class as a ClassHolder for when Kotlin reflection is absent; equality and hashing
 * use only that class.
 */
package unnamed

class UnavailableKClass(override val jClass: Class<*>, moduleName: String) : ClassHolder {
    override val type
        get() = jClass

    override fun equals(other: Any?): Boolean {
        return other is UnavailableKClass && type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "$type (Kotlin reflection is not available)"
    }

}
