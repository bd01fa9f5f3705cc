package unnamed

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 *
 * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue],
 * or [maximumValue] if this value is greater than [maximumValue].
 */
inline fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range fails at once instead of quietly returning one of the bounds.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/** [maximum1]和[maximum2]的最大值 */
public inline fun maxOf(maximum1: Float, maximum2: Float): Float = if (maximum1 < maximum2) maximum2 else maximum1

/** [maximum1]和[maximum2]的最大值 */
public inline fun maxOf(maximum1: Long, maximum2: Long): Long = if (maximum1 < maximum2) maximum2 else maximum1

/** [minimum1]和[minimum2]的最小值 */
public inline fun minOf(minimum1: Double, minimum2: Double): Double = if (minimum1 > minimum2) minimum2 else minimum1

/** [minimum1]和[minimum2]的最小值. */
public inline fun minOf(minimum1: Int, minimum2: Int): Int = if (minimum1 > minimum2) minimum2 else minimum1

/** [minimum1]和[minimum2]的最小值 */
public inline fun minOf(minimum1: Long, minimum2: Long): Long = if (minimum1 > minimum2) minimum2 else minimum1

/**
 * Generates a range from this value down to the specified [minimum] value in the reverse order.
 */
infix fun Int.downTo(minimum: Int): IntProgression {
    // Step is -1, so 5 downTo 2 gives 5, 4, 3, 2; it is empty when minimum is greater than this.
    return IntProgression.fromClosedRange(this, minimum, -1)
}

infix fun Int.until(to: Int): IntRange {
    // to - 1 would overflow at Int.MIN_VALUE, so that case gives an empty range; for example, 2
    // until 5 is 2..4.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}

/**
 * When the values are equal, maximum1 is returned.
 */
inline fun maxOf(maximum1: Int, maximum2: Int): Int = if (maximum1 < maximum2) maximum2 else maximum1
