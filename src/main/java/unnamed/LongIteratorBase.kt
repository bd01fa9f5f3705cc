// Stand-in for the base of iterators that hand out Long values without boxing them.
package unnamed

abstract class LongIteratorBase : Iterator<Long> {
    final override fun next(): Long = nextLong()

    abstract fun nextLong(): Long
}
