/*
 * Appends a value to an Appendable, using the transform when one is given, otherwise the value's
 * char or string form.
 */
package unnamed

inline fun <T> Appendable.appendTo(value: T, noinline transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(value))
        value == null || value is CharSequence -> append(value as CharSequence?)
        value is Char -> append(value)
        else -> append(value.toString())
    }
}
