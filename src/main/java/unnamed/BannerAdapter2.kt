/*
 * Shows a list of FSBannerBean as banner pages, each a full-size, centre-cropped ImageView made in
 * onCreateHolder. onBindView picks one source field by the bean's type and hands it, with the
 * constructor's radius, to ImageLoad.loadImage.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.fs_lib.util.pic.ImageLoad

/**
 * 轮播图适配器：按 FSBannerBean.type 加载网络地址、资源、文件或 uri，radius 为圆角(px)
 */
class BannerAdapter2(private val radius: Int = 0) : BannerAdapter<FSBannerBean, BannerAdapter2.ViewHolder>(null) {

    class ViewHolder(val view: ImageView) : RecyclerView.ViewHolder(view)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    override fun onBindView(holder: ViewHolder, data: FSBannerBean, position: Int, size: Int) {
        // Any type other than TYPE_RES, TYPE_FILE and TYPE_URI falls back to data.path.
        val source: Any? = when (data.type) {
            FSBannerBean.TYPE_RES -> data.res
            FSBannerBean.TYPE_FILE -> data.file
            FSBannerBean.TYPE_URI -> data.uri
            else -> data.path
        }
        ImageLoad.loadImage(holder.view, source, radius)
    }
}
