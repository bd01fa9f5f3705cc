package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The helper class for [RecyclerView]'s layout.
 */
object RecyclerLayoutHelper {
    /**
     * Apply [fn] to each position of all items.
     * @param [recyclerView] The [RecyclerView] to which the callback will be applied.
     * @param [fn] The callback.
     */
    fun applySpanSizeLookup(
        recyclerView: RecyclerView,
        fn: (GridLayoutManager, GridLayoutManager.SpanSizeLookup, Int) -> Int
    ) {
        (recyclerView.layoutManager as? GridLayoutManager)?.run {
            // Captured before replacement so fn can delegate to the previous lookup; each call
            // wraps whatever lookup is currently installed.
            val spanSizeLookup = this.spanSizeLookup
            this.spanSizeLookup = FunctionSpanSizeLookup(
                fn,
                this,
                spanSizeLookup)
            spanCount = spanCount
        }
    }

    class FunctionSpanSizeLookup(
        val fn: (GridLayoutManager, GridLayoutManager.SpanSizeLookup, Int) -> Int,
        val layoutManager: GridLayoutManager,
        val spanSizeLookup: GridLayoutManager.SpanSizeLookup
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * fn also receives the lookup this one replaced, so it can fall back to the earlier span
         * sizes.
         */
        override fun getSpanSize(i: Int): Int {
            return fn(layoutManager, spanSizeLookup, i)
        }
    }

    /**
     * Set the "full span" flag of the item to true.
     *
     * It is useful when display _Header_ or _Footer_.
     * @param [holder] The ViewHolder which represents the item that you want to set the "full span" flag.
     * Nothing happens when its layoutParams is not [StaggeredGridLayoutManager.LayoutParams].
     */
    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        // Only staggered layout params carry a full-span flag; for any other params the holder is
        // left unchanged.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.setFullSpan(true)
        }
    }
}
