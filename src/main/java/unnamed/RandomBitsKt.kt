// Stand-in for the bit helper of the random sources.
package unnamed

/** The upper [bitCount] bits of [value] as a non-negative number; 0 when bitCount is 0. */
internal fun takeUpperBits(value: Int, bitCount: Int): Int =
    if (bitCount == 0) 0 else value ushr (32 - bitCount)
