// Stand-in for the view-tree tag id of androidx.activity that the AndroidX version in the build lacks.
package unnamed

import com.syvedex.f_station.R

object ViewTreeIds {
    @JvmField
    val view_tree_on_back_pressed_dispatcher_owner: Int = R.id.view_tree_on_back_pressed_dispatcher_owner
}
