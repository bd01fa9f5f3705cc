package unnamed

import android.view.View
import androidx.savedstate.R

/**
 * Set the [SavedStateOwner] associated with this [View].
 */
fun View.setViewTreeSavedStateOwner(savedStateOwner: SavedStateOwner?) {
    // Passing null stores null under this key, clearing any owner set earlier.
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
}
