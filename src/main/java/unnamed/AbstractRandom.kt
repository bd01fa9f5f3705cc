/*
 * Adapts the java.util.Random supplied by a subclass through impl to the Kotlin Random API. Each
 * override forwards to impl, so all generator state and seeding live in that instance.
 */
package unnamed

import java.util.Random

/**
 * A [kotlin.random.Random] that delegates to a [java.util.Random] instance.
 */
abstract class AbstractRandom : kotlin.random.Random() {
    abstract val impl: Random

    /**
     * Draws a full 32-bit int from impl and passes it to takeUpperBits along with bitCount.
     */
    override fun nextBits(bitCount: Int): Int = takeUpperBits(impl.nextInt(), bitCount)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray {
        impl.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int = impl.nextInt()

    override fun nextLong(): Long = impl.nextLong()

    override fun nextInt(until: Int): Int = impl.nextInt(until)
}
