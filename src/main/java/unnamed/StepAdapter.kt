/*
 * Binds KeeperStepBean rows into one item layout that holds two alternative roots, choosing the
 * binding from the constructor's stepType: 0 shows the report root, 1 the completed-step root, and
 * any other value the handled-step root. Inside those bindings, the mutable stepCode chooses which
 * labels, values and optional rows appear. setNewInstance rebuilds stepMap from each new list
 * before the base adapter receives it, and bindHandled reads its bean from that map by position.
 * Photo grids are configured by setupPhotoView and filled by bindPhotos, which take file URLs from
 * handleBean when stepType is -1 and from completeInfo otherwise.
 */
package unnamed


import androidx.collection.ArrayMap

import androidx.annotation.IdRes
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperStepBean
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.photo.PhotoListView

class StepAdapter(

    /**
     * 0 - 上报
     * 1 - 处理完成
     */
    private var stepType : Int,
) : RVBaseAdapter<KeeperStepBean>(R.layout.item_keeper_step){


    /**
     * Compared as a string in every when; a code outside "1" to "5" matches no branch in
     * bindHandled or bindCompleted, so only their shared setup runs.
     */
    var stepCode : String = "2"

    /**
     * 纪录position对应的step
     */
    val stepMap by lazy{ ArrayMap<Int , KeeperStepBean>() }
    /**
     * type : 0
     */
    private fun bindReport(holder : BaseViewHolder  , bean : KeeperStepBean , position : Int) {
        // Shows the report root and hides the other one; for stepCode "2" or "3" the first label
        // names the device as reporter, and for every other code it names the initiator.
        holder.setGone(R.id.itemKSRoot0, false)
            .setGone(R.id.itemKSRoot1, true)

            .setText(
                R.id.itemKSLab0UPeopleLab,
                when(stepCode){
                    "2" , "3" -> "设备上报："
                    else -> "发起人："
                }
            )
            .setText(
                R.id.itemKSLab0UPeopleTxt,
                bean.reportBean?.username.valueOrDefault()
            )

            .setText(
                R.id.itemKSLab0UTimeTxt,
                bean.reportBean?.reportAt.valueOrDefault()
            )
    }

    private fun bindHandled(holderParam : BaseViewHolder  , bean : KeeperStepBean , position : Int) {
        // Reads the row from stepMap instead of the bean parameter, so setNewInstance must already
        // have filled this position, or the !! throws.
        val bean   = stepMap[position]!!
        // Setup shared by every stepCode: root 1 is shown, the first two label rows and the
        // picture row are made visible, and the photo grid is configured and then filled.
        val holder = holderParam.setGone(R.id.itemKSRoot0, true)
            .setGone(R.id.itemKSRoot1, false)

            .setGone(R.id.itemKSLab1Layout  , false)
            .setGone(R.id.itemKSLab2Layout  , false)
            .setGone(R.id.itemKSPicLayout   , false)

            .setupPhotoView(R.id.itemKSPhotoView)
            .bindPhotos(R.id.itemKSPhotoView  , bean)


            .setText(R.id.itemKSLab1, "处理人：")

        // Codes "1" and "3" to "5" show three rows that differ only in their labels, while code
        // "2" shows a fourth row and joins the status name list into one value.
        when(stepCode){
            "1" -> {
                holder.setGone(R.id.itemKSLab3Layout  , false)
                    .setGone(R.id.itemKSLab4Layout  , true)

                    .setText(R.id.itemKSLab2, "服务时间：")
                    .setText(R.id.itemKSLab3, "服务内容：")

                    .setText(R.id.itemKSLab1Value, bean.handleBean?.username )
                    .setText(R.id.itemKSLab2Value, bean.handleBean?.handleAt )
                    .setText(R.id.itemKSLab3Value, bean.handleBean?.handleResult )
            }
            "3", "4", "5" -> {
                holder.setGone(R.id.itemKSLab3Layout, false)
                    .setGone(R.id.itemKSLab4Layout  , true)

                    .setText(R.id.itemKSLab2, "处理时间：")
                    .setText(R.id.itemKSLab3, "处理内容：")

                    .setText(R.id.itemKSLab1Value, bean.handleBean?.username )
                    .setText(R.id.itemKSLab2Value, bean.handleBean?.handleAt )
                    .setText(R.id.itemKSLab3Value, bean.handleBean?.handleResult )
            }
            "2" -> {
                 holder.setGone(R.id.itemKSLab3Layout, false)
                     .setGone(R.id.itemKSLab4Layout  , false)

                     .setText(R.id.itemKSLab2, "报警情况：")
                     .setText(R.id.itemKSLab3, "处置情况：")
                     .setText(R.id.itemKSLab4, "其他处置情况：")

                     .setText(R.id.itemKSLab1Value, bean.handleBean?.username )
                     .setText(R.id.itemKSLab2Value, bean.handleBean?.alarmStatusName )
                     .setStatusNames(R.id.itemKSLab3Value, bean.handleBean?.handleStatusNameList )
                     .setText(R.id.itemKSLab4Value, bean.handleBean?.note )
            }
        }
    }

    /**
     * Unlike bindHandled, this binds the bean passed in and reads from completeInfo.
     */
    private fun bindCompleted(holder: BaseViewHolder, bean: KeeperStepBean, position: Int) {
        holder.setGone(R.id.itemKSRoot0, true)
            .setGone(R.id.itemKSRoot1, false)

            .setGone(R.id.itemKSLab1Layout  , false)
            .setGone(R.id.itemKSLab2Layout  , false)
            .setGone(R.id.itemKSPicLayout   , false)

            .setupPhotoView(R.id.itemKSPhotoView)
            .bindPhotos(R.id.itemKSPhotoView  , bean)


            .setText(R.id.itemKSLab1, "处理人：")

        // Codes "1" and "3" to "5" hide rows 3 and 4 and show only the handler and content, while
        // code "2" shows all four rows.
        when(stepCode){
            "1" -> {
                holder.setGone(R.id.itemKSLab3Layout  , true)
                    .setGone(R.id.itemKSLab4Layout  , true)

                    .setText(R.id.itemKSLab2, "服务内容：")

                    .setText(R.id.itemKSLab1Value, bean.completeInfo?.username )
                    .setText(R.id.itemKSLab2Value, bean.completeInfo?.handleResult )
            }
            "2" -> {
                 holder.setGone(R.id.itemKSLab3Layout, false)
                     .setGone(R.id.itemKSLab4Layout  , false)

                     .setText(R.id.itemKSLab2, "报警情况：")
                     .setText(R.id.itemKSLab3, "处置情况：")
                     .setText(R.id.itemKSLab4, "其他处置情况：")

                     .setText(R.id.itemKSLab1Value, bean.completeInfo?.username )
                     .setText(R.id.itemKSLab2Value, bean.completeInfo?.alarmStatusName )
                     .setStatusNames(R.id.itemKSLab3Value, bean.completeInfo?.handleStatusNameList )
                     .setText(R.id.itemKSLab4Value, bean.completeInfo?.note )
            }
            "3" , "4" , "5" -> {
                 holder.setGone(R.id.itemKSLab3Layout, true)
                     .setGone(R.id.itemKSLab4Layout  , true)

                     .setText(R.id.itemKSLab2, "处理内容：")

                     .setText(R.id.itemKSLab1Value, bean.completeInfo?.username )
                     .setText(R.id.itemKSLab2Value, bean.completeInfo?.handleResult )
            }
        }
    }

    /**
     * Joins the names with a full-width comma, so ["A", "B"] becomes "A，B". A null or empty array
     * yields an empty string before valueOrDefault.
     */
    private fun BaseViewHolder.setStatusNames(@IdRes id: Int, strings: Array<String>?): BaseViewHolder {
        var result = StringBuilder()
        strings?.forEach {
            result.append(it).append("，")
        }
        // drop the trailing separator, if any
        if (result.isNotEmpty()) {
            result.deleteCharAt(result.length - 1)
        }
        val nameSequence = result.toString()
        return setText(id, nameSequence.valueOrDefault())
    }

    private fun BaseViewHolder.bindPhotos(@IdRes photoViewId : Int , bean : KeeperStepBean) : BaseViewHolder{
        // Only stepType -1 takes handleBean files, and every other value, including 0 and 1, takes
        // completeInfo files; a null bean part passes null into toPicInfoBeans.
        val picInfoArray = if(stepType == -1){
            bean.handleBean?.fileUrlList.toPicInfoBeans()
        }
        else{
            bean.completeInfo?.fileUrlList.toPicInfoBeans()
        }

        getView<PhotoListView>(photoViewId).setData(picInfoArray)

        return this
    }

    override fun bindView(holder: BaseViewHolder, item: KeeperStepBean, position: Int) {
        // For example, StepAdapter(0) binds every row as a report, StepAdapter(1) binds them as
        // completed, and StepAdapter(2) or StepAdapter(-1) binds them through bindHandled.
        when(stepType){
            0 -> bindReport(holder, item, position)
            1 -> bindCompleted(holder, item, position)
            else -> bindHandled(holder, item, position)
        }
    }

    private fun BaseViewHolder.setupPhotoView(@IdRes id : Int) : BaseViewHolder{
        val photoHolder = this
        with(photoHolder.getView<PhotoListView>(id)){
            val windowDisplay = this@StepAdapter.context.ddisplay
            // Width handed to the grid: the first value of ddisplay minus eight default paddings
            // and 100dp. For example, with 1080, a 16 px padding and 100dp at 300 px, it is 1080 −
            // 128 − 300 = 652.
            val screenWidth   = windowDisplay[0] - getDimenById(R.dimen.default_padding) * 8 - 100f.dip2px()

           // A three-column grid with the add and delete controls turned off, so bound photos can
           // only be viewed.
           config(
               GridLayoutManager(
                   this@StepAdapter.context,
                   3
               ), 20, screenWidth, 3, showAdd = false, showDel = false
           )

           setScrollingEnabled()

           // Runs on every bind, so a recycled row's grid is configured again each time it is
           // shown.
           startInit()

           // Tapping a video opens VideoActivity with the item's picPath and an empty third
           // argument.
           videoPlay = {
               VideoActivity.launchVideo(context , it.picPath , "")
           }
        }
        return photoHolder
    }

    override fun setNewInstance(list: MutableList<KeeperStepBean>?) {
        // Cleared first so entries from a longer previous list do not remain at higher positions;
        // a null list leaves the map empty.
        stepMap.clear()
        list?.forEachIndexed { index, keeperStepBean ->
            stepMap.put(index , keeperStepBean)
        }

        // The map is filled before the base call, so any bind it triggers already finds its entry.
        super.setNewInstance(list)
    }
}
