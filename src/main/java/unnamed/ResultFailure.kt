// Stand-in for the failure holder that a failed result stores in place of its value.
package unnamed

import java.io.Serializable

class ResultFailure(@JvmField val exception: Throwable) : Serializable {
    override fun toString(): String = "Failure($exception)"
}
