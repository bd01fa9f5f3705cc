package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Defines an object that has a [SavedStateRegistry] and is also a [LifecycleOwner].
 */

interface SavedStateOwner : LifecycleOwner {
    /**
     * @return [SavedStateRegistry] owned by this Owner.
     */
    val savedStateRegistry: SavedStateRegistry
}
