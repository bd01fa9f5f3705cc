package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * Defines an object that has a [SavedStateRegistry] and is also a [LifecycleOwner].
 */

interface SavedStateOwner : LifecycleOwner {
    /**
     * @return [SavedStateRegistry] owned by this Owner.
     */
    val savedStateRegistry: SavedStateRegistry
}
