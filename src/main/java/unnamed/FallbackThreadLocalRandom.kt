// Stand-in for the default random source of PlatformImplementations: one java.util.Random per thread.
package unnamed

import java.util.Random

class FallbackThreadLocalRandom : AbstractRandom() {
    private val perThread = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override val impl: Random
        get() = perThread.get()!!
}
