/*
 * RecyclerView holder that finds child views by id and caches them in a SparseArray for later
 * calls. The companion creates instances either by inflating a layout or by wrapping an existing
 * view. setText2 returns the holder, so calls can be chained.
 */
package unnamed

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ViewHolderHelper(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views: SparseArray<View>

    init {
        views = SparseArray()
    }

    companion object Creator {
        fun create(context: Context, viewGroup: ViewGroup, layoutId: Int): ViewHolderHelper {
            // Passing false for attachToRoot lets RecyclerView attach the view itself, while the
            // parent still supplies the layout params.
            val itemView = LayoutInflater.from(context).inflate(layoutId,viewGroup,false)
            return ViewHolderHelper(itemView)
        }
        fun from(itemView: View): ViewHolderHelper {
            return ViewHolderHelper(itemView)
        }
    }

    fun setText2(id:Int,text: CharSequence):ViewHolderHelper {
        val view = getView<TextView>(id)
        view.text = text
        return this
    }
    fun <T:View> getView(viewId:Int): T {
        // A cached null counts as a miss, so an id missing from the layout is searched for again
        // on each call.
        var view: View? = views[viewId]
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId,view)
        }
        // The cast is unchecked, so a wrong T fails only where the caller uses the view.
        return view as T
    }

}
