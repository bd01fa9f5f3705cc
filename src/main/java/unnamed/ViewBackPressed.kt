package unnamed

import android.view.View

fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: BackPressedDispatcherOwner) {
    // Stores the owner in this view's tags under a fixed id.
    setTag(ViewTreeIds.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}
