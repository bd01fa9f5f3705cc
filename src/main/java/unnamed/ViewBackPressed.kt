/*
 * Stores the back-press dispatcher owner as a tag on this view, under a fixed id.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner

fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    setTag(ViewTreeIds.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}
