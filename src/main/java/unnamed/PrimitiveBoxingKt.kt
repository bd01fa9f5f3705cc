/*
 * Wraps Kotlin primitives in Java boxes. Boolean goes through valueOf, while Int and Long use
 * constructors.
 */
package unnamed

// Boxing

public fun boxBoolean(value: Boolean): java.lang.Boolean {
    return java.lang.Boolean.valueOf(value) as java.lang.Boolean
}

public fun boxInt(value: Int): java.lang.Integer {
    return java.lang.Integer(value)
}

public fun boxLong(value: Long): java.lang.Long {
    return java.lang.Long(value)
}
