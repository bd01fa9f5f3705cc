// Stand-in for the shared empty sequence that emptySequence returns.
package unnamed

object EmptySequence : Sequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
}
