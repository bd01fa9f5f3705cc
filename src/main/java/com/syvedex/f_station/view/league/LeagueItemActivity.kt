/*
 * Edits one league skill item (category, years, other text and up to three photos) and hands it
 * back to the launching screen as an activity result. The companion launchers pass a type code
 * (ADD, MODIFY or DELETE), an optional bean and a list position. initView reads these, wires the
 * text watchers and the photo grid, and prefills the form. Each change runs submitForm so the view
 * model can validate, while viewCanClickState and viewCanNotClickState toggle the button and menu
 * item. Locally picked photos go through vm.uploadPics, and the resulting UploadPicAction arrives
 * in callAction, which builds the bean with the uploaded URLs and finishes with setResult.
 */
package com.syvedex.f_station.view.league

import unnamed.toPicInfoBeans
import unnamed.toStringArray
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.LeagueItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityLeagueItemBinding
import com.syvedex.f_station.viewmodel.league.LeagueItemViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.sys.L
import unnamed.UploadPicActionBase
import unnamed.checkPermission
import unnamed.toPicPathArray
import unnamed.toPicPathList

class LeagueItemActivity : FSVBActivity<ActivityLeagueItemBinding, LeagueItemViewModel>() {


    /**
     * Holds the URLs from the latest upload action; callAction replaces its contents rather than
     * appending.
     */
    var urlList = ArrayList<String>()

    /**
     * One of ADD, MODIFY or DELETE from the launch intent. The same value is the result code given
     * to setResult, so the caller can tell the outcome from the code alone.
     */
    var type = ADD

    /**
     * Item being edited; null in add mode, so buildBean then gives a null id.
     */
    var bean: LeagueItemBean? = null

    /**
     * Index in the caller's list, echoed back in edit and delete results; -1 when the intent has
     * none, as with startForAdd.
     */
    var position = -1

    // text changes are only submitted while this is true
    var ignoreTextChange = true


    /**
     * In ADD mode the returned bean carries only the uploaded URLs. In the other modes
     * returnResult merges the photos already online with the new URLs through collectUrls. Any
     * other action is only logged.
     */
    override fun callAction(action: IAction?) {
        if (action is UploadPicActionBase.UploadPicAction) {
            urlList.clear()
            urlList.addAll(action.list)
            if (type == ADD) {
                returnNewItem()
            } else {
                returnResult(type, true)
            }
        } else {
            L.e("nothing")
        }
    }


    /**
     * Add result: code ADD with the bean under "leagueItemBean" and no position.
     */
    private fun returnNewItem() {
        val bundle = Bundle()
        val newBean = buildBean()
        newBean.urlList = urlList.toStringArray()
        bundle.putParcelable("leagueItemBean", newBean)
        val intent = Intent(this, AddLeagueActivity::class.java)
        intent.putExtras(bundle)
        setResult(ADD, intent)
        finish()
    }


    /**
     * ifNet is true after an upload, so new URLs join the remote ones. It is false when no local
     * photos were picked, so only the remote photos' paths are kept.
     */
    private fun returnResult(resultCode: Int, ifNet: Boolean) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        val newBean = buildBean()
        if (ifNet) {
            newBean.urlList = collectUrls()
        } else {
            newBean.urlList = vb.liPhotoView.getSelectedRealNetData().toPicPathArray()
        }
        bundle.putParcelable("leagueItemBean", newBean)
        val intent = Intent(this, AddLeagueActivity::class.java)
        intent.putExtras(bundle)
        setResult(resultCode, intent)
        finish()
    }


    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", ADD)
        position = intent.getIntExtra("position", -1)
        // Stays null when the extra is absent, which is the case for startForAdd.
        bean = intent.getParcelableExtra("bean")

        // Only the changed value is passed; submitForm fills the rest from the current views, so
        // validation sees the whole form.
        vb.liTypeEdit.watcher {
            textChanged { s, _, _, _ ->
                if (ignoreTextChange) {
                    submitForm(type = s.toString())
                }
            }
        }

        vb.liYearEdit.watcher {
            textChanged { s, _, _, _ ->
                if (ignoreTextChange) {
                    submitForm(year = s.toString())
                }
            }
        }

        setupPhotoView()
        viewCanNotClickState()

        vb.liBtn.setClick {
            handleConfirm()
        }

        updateTitleAndButton()
        // Runs last so the watchers and the configured photo view already exist when fields are
        // filled.
        fillForm()
    }


    /**
     * The save item is shown only outside ADD mode, where the bottom button deletes instead of
     * saving.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu, menu)
        val item = menu?.findItem(R.id.menu_common)
        if (type == ADD) {
            item?.isVisible = false
        } else {
            item?.isVisible = true
            item?.title = "保存"
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onDestroy() {
        urlList.clear()
        bean = null
        super.onDestroy()
    }

    /**
     * With no new local photos the result is returned at once; otherwise the upload runs and the
     * result follows from callAction.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val localList = vb.liPhotoView.getSelectedRealLocalData()
        val modify = type == MODIFY
        val noPic = localList.isNullOrEmpty()

        if (modify) {
            if (noPic) {
                returnResult(type, false)
            } else {
                vm?.uploadPics(localList)
            }
        } else {
            if (noPic) {
                returnResult(type, false)
            } else {
                vm?.uploadPics(localList)
            }
        }
        return super.onMenuItemClick(item)
    }


    /**
     * Example: two kept remote photos plus one new upload give three paths, remote ones first.
     */
    private fun collectUrls(): Array<String> {
        val list = vb.liPhotoView.getSelectedRealNetData().toPicPathList().toMutableList()
        list.addAll(urlList)
        return list.toStringArray()
    }

    /**
     * Defaults read the current views, so a caller overrides only the value that just changed.
     */
    private fun submitForm(
        type: String = vb.liTypeEdit.toStr(),
        year: String = vb.liYearEdit.toStr(),
        localList: List<PicInfoBean>? = vb.liPhotoView.getSelectedRealLocalData(),
        netList: List<PicInfoBean>? = vb.liPhotoView.getSelectedRealNetData(),
    ) {
        vm?.validateInput(type, year, localList, netList)
    }


    /**
     * The flag is cleared so the setText calls don't each trigger validation. One submitForm is
     * then posted, so it runs once after the photo view has its data. liOtherEdit has no watcher.
     */
    private fun fillForm() {
        bean?.let {
            ignoreTextChange = false
            vb.liTypeEdit.setText(bean?.skillCategory)
            vb.liOtherEdit.setText(bean?.other)
            vb.liYearEdit.setText(bean?.life)
            vb.liPhotoView.setData(bean?.urlList.toPicInfoBeans())
            ignoreTextChange = true
            vb.liBtn.post {
                submitForm()
            }
        }
    }


    /**
     * In edit modes the bottom button deletes, and saving moves to the menu item.
     */
    private fun updateTitleAndButton() {
        if (type == ADD) {
            vb.liBtn.btnName = "确定新增"
            setBarTitle("新增专业技能")
        } else {
            vb.liBtn.btnName = "删除此技能"
            setBarTitle("编辑专业技能")
        }
    }

    /**
     * MODIFY and DELETE both ask for confirmation first. ADD uploads the local photos, and the
     * result is sent from callAction.
     */
    private fun handleConfirm() {
        if (type == MODIFY || type == DELETE) {
            showDeleteDialog()
        } else if (type == ADD) {
            val localList = vb.liPhotoView.getSelectedRealLocalData()
            vm?.uploadPics(localList)
        }
    }



    private fun setupPhotoView() {
        // maxCount 3 limits the selection to three photos in a four-column grid.
        val gridLayoutManager = GridLayoutManager(this, 4)
        vb.liPhotoView.config(
            layoutManager = gridLayoutManager,
            maxCount = 3,
            spanCount = 4,
        )
        vb.liPhotoView.hiddenVideo()
        vb.liPhotoView.startInit()

        vb.liPhotoView.addClick = {
            showPhotoSelectDialog()
        }
        // Removing or picking a photo changes the form, so validation runs again.
        vb.liPhotoView.delete = {
            submitForm()
        }

        vb.liPhotoView.result = {
            submitForm()
        }
    }



    override fun getVMClass(): Class<LeagueItemViewModel> {
        return LeagueItemViewModel::class.java
    }

    override fun viewCanClickState() {
        vb.liBtn.enableClick(true)
        setMenuItemEnabled(true)
    }

    /**
     * Outside ADD mode the bottom button deletes, so it stays usable while the form is invalid;
     * only the save item is disabled.
     */
    override fun viewCanNotClickState() {
        if (type == ADD) {
            vb.liBtn.enableClick(false)
        } else {
            vb.liBtn.enableClick(true)
        }
        setMenuItemEnabled(false)
    }


    /**
     * If bar, its menu or the item is null, the call does nothing.
     */
    private fun setMenuItemEnabled(enable: Boolean) {
        bar?.menu?.findItem(R.id.menu_common)?.isEnabled = enable
    }



    @SuppressLint("SetTextI18n")
    private fun showDeleteDialog() {
        // Dialog width is 70% of ddisplay[0]; for example, 1080 gives 756.
        showTipDialogByAny(R.layout.dialog_confirm, width = (ddisplay[0] * 0.7).toInt()) { view, dialog ->
            view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.run {
                text = "删除后无法恢复，确定要删除吗?"
                setTextColor(getColorById(R.color.black))
            }

            (view.findViewById<View>(R.id.dialogConfirmCancelBtn) as TextView).run {
                text = "确定"
                click {
                    returnForDelete()
                    dialog?.dismiss()
                }
            }

            view.findViewById<TextView>(R.id.dialogConfirmDownBtn)?.run {
                text = "取消"
                click {
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun showPhotoSelectDialog() {
        checkPermission {
            vb.liPhotoView.showPhotoSelectDialog()
        }
    }


    /**
     * Takes the id from the edited bean (null when adding) plus the three text fields. Callers set
     * urlList afterwards.
     */
    private fun buildBean(): LeagueItemBean {
        return LeagueItemBean(
            bean?.id,
            vb.liTypeEdit.toStr(),
            vb.liYearEdit.toStr(),
            other = vb.liOtherEdit.toStr()
        )
    }

    /**
     * Carries no bean, only delete=true and the position, with the result code equal to type
     * (MODIFY or DELETE).
     */
    private fun returnForDelete() {
        val resultCode = type
        val intent = Intent(this, AddLeagueActivity::class.java)
        intent.putExtra("delete", true)
        intent.putExtra("position", position)
        setResult(resultCode, intent)
        finish()
    }



    /**
     * Negative codes used both as the "type" extra and as result codes.
     */
    companion object {
        const val ADD = -100
        const val MODIFY = -101
        const val DELETE = -102

        fun startForAdd(context: Context, launcher: ActivityResultLauncher<Intent>) {
            val bundle = Bundle()
            bundle.putInt("type", ADD)
            val intent = Intent(context, LeagueItemActivity::class.java)
            intent.putExtras(bundle)
            launcher.launch(intent)
        }

        fun startForEdit(context: Context, bean: LeagueItemBean, position: Int, launcher: ActivityResultLauncher<Intent>) {
            startWithType(context, bean, position, launcher, MODIFY)
        }

        fun startForDelete(context: Context, bean: LeagueItemBean, position: Int, launcher: ActivityResultLauncher<Intent>) {
            startWithType(context, bean, position, launcher, DELETE)
        }

        /**
         * Edit and delete launches differ only in the type code. Both carry the bean and position
         * so the result can point back at the list entry.
         */
        private fun startWithType(context: Context, bean: LeagueItemBean, position: Int, launcher: ActivityResultLauncher<Intent>, type: Int) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putParcelable("bean", bean)
            bundle.putInt("position", position)
            val intent = Intent(context, LeagueItemActivity::class.java)
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
    }

}
