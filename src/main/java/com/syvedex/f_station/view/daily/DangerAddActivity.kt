/*
 * Runs a form for reporting a new hazard or editing an existing one, in add mode when the passed
 * DangerInfoBean is missing or has no id. initView fills the title and button text, asks the
 * ViewModel for the option lists, and wires pickers, text watchers and the photo grid. Every input
 * change goes through submitInput, which sends the whole form state to validateInput. The
 * ViewModel answers through callAction, with option lists or a success result. The dataLoaded flag
 * stops validation while an edit form is being filled from the existing record.
 */
package com.syvedex.f_station.view.daily

import unnamed.toPicInfoBeans
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DangerInfoBean
import com.syvedex.f_station.bean.DangerObject2Bean
import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDangerAddBinding
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.viewmodel.daily.DangerAddViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.format
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.showPickerDialog
import com.syvedex.fs_lib.extend.showDateDialog
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.config
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.sys.L
import unnamed.DangerAction
import unnamed.SiteManager
import unnamed.SuccessDialog
import unnamed.UserPreferences
import unnamed.checkPermission

class DangerAddActivity : FSVBActivity<ActivityDangerAddBinding, DangerAddViewModel>() {

    companion object {

        /**
         * 跳转至编辑界面
         */
        fun launch(context: Context, infoBean: DangerInfoBean) {
            val map = getMap()
            map.put("infoBean", infoBean)
            context.jumpActivity(DangerAddActivity::class.java, map)
        }
    }

    private var dangerInfo: DangerInfoBean? = null //信息
    /**
     * True only in edit mode, from the start of initView until the end of fillEditForm, so the
     * setters and setText calls made while filling the form skip submitInput validation.
     */
    private var dataLoaded: Boolean = false //数据装载标志

    private var selectedType: KeyValueBean? = null  //隐患类型
    private var selectedObject: DangerObject2Bean? = null   //隐患对象 1
    private var selectedCommunity: KeyValueBean? = null //所在小区 2
    private var selectedSource: KeyValueBean? = null    //隐患来源
    private var reportTime: String? = null  //录入时间

    /**
     * Decides which address tree is loaded ("0" for community, "1" for unit), which community
     * input is used, and which object picker opens.
     */
    private var isCommunity = true  //是否是小区隐患，否则为单位隐患

    private val typeList: ArrayList<KeyValueBean> by lazy {
        arrayListOf()
    }
    private val objectList: ArrayList<DangerObject2Bean> by lazy {
        arrayListOf()
    }
    private val communityList: ArrayList<KeyValueBean> by lazy {
        arrayListOf()
    }
    private val sourceList: ArrayList<KeyValueBean> by lazy {
        arrayListOf()
    }

    /**
     * Six flags, all true, passed to showDateDialog; the count matches the six fields in
     * dateFormat.
     */
    private val dateSelection: BooleanArray by lazy {
        booleanArrayOf(true, true, true, true, true, true)
    }
    private val dateFormat: String = "yyyy-MM-dd HH:mm:ss"

    override fun getVMClass(): Class<DangerAddViewModel> =
        DangerAddViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        dangerInfo = intent.getParcelableExtra("infoBean")
        if (isAddMode()) {
            setBarTitle("上报隐患")
            vb.daSubmitBtn.apply { btnName = "确认提交"; refresh() }
            setCommunityMode(true)
        } else {
            dataLoaded = true
            setBarTitle("编辑隐患")
            vb.daSubmitBtn.apply { btnName = "确认保存"; refresh() }
            // A dwellingType of "0" maps to community mode, the same code setCommunityMode sends
            // to loadAddrTypeTree.
            setCommunityMode(dangerInfo?.dwellingType == "0")
            // The radios are checked before the group listener is attached, so this does not call
            // setCommunityMode a second time.
            vb.daRadio1.setChecked(isCommunity)
            vb.daRadio2.setChecked(!isCommunity)
        }
        // The lists stay empty until callAction receives them, and until then the picker click
        // handlers below return without doing anything.
        vm?.loadAllKeyValues()
        L.i(dangerInfo)

        vb.daGroup.setOnCheckedChangeListener { _, checkedId ->
            setCommunityMode(checkedId == R.id.daRadio1)
        }
        vb.daTypeLayout.click {
            // The type is fixed once a record exists, so only add mode can open this picker.
            if (!isAddMode()) {
                showToast("隐患类型不允许修改！")
                return@click
            }
            if (typeList.isEmpty()) return@click
            showPickerDialog(
                confirmColor = R.color.C41335,
                list = typeList
            ) {
                setSelectedType(it.item)
                submitInput(type = selectedType)
            }
        }
        vb.daObjecLayout.click {
            if (objectList.isEmpty()) return@click
            // Community mode uses a flat list; unit mode opens the two-level picker of parent
            // objects and their children.
            if (isCommunity) showPickerDialog(
                confirmColor = R.color.C41335,
                list = objectList
            ) {
                setSelectedObject(it.item)
                submitInput(obj = selectedObject)
            } else {
                showObjectPicker()
            }
        }
        vb.daXqLayout.click {
            if (communityList.isEmpty()) return@click
            showPickerDialog(
                confirmColor = R.color.C41335,
                list = communityList
            ) {
                setSelectedCommunity(it.item)
                submitInput(community = selectedCommunity)
            }
        }
        vb.daXqEdit.watcher {
            textChanged { s, _, _, _ ->
                submitInput(communityText = s.toString())
            }
        }
        vb.daAddressEdit.watcher {
            textChanged { s, _, _, _ ->
                submitInput(addressText = s.toString())
            }
        }
        vb.daSourceLayout.click {
            if (sourceList.isEmpty()) return@click
            showPickerDialog(
                confirmColor = R.color.C41335,
                list = sourceList
            ) {
                setSelectedSource(it.item)
                submitInput(source = selectedSource)
            }
        }
        vb.daTimeLayout.click {
            showDateDialog(
                dateSelection,
                confirmColor = R.color.C41335
            ) {
                setReportTime(it.format(dateFormat))
            }
        }
        vb.daResultEdit.watcher {
            textChanged { s, _, _, _ ->
                submitInput(resultText = s.toString())
            }
        }
        // Only clears the description text; the text watcher then revalidates the form.
        vb.daClearPic.setOnClickListener {
            vb.daResultEdit.setText(null)   //清空说明文字
        }

        setupPhotoView()
        vb.daSubmitBtn.setClick {
            showConfirmDialog()
        }

        vb.daWzTxt.setText(SiteManager.getInstance().joinSiteNamesOrDefault())  //站点信息
        val p = UserPreferences.getFullName()   //上报人
        val tel = UserPreferences.getPhone()  //电话号码
        vb.daPeopleTxt.setText(p)
        vb.daPhoneTxt.setText(tel)

        // In add mode, submit stays disabled until validation enables it; in edit mode,
        // fillEditForm enables it once the old values are in place.
        if (isAddMode()) {
            viewCanNotClickState()
        } else {
            fillEditForm()
        }
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is DangerAction.TypeKeyValueAction -> {
                typeList.clear()
                typeList.addAll(action.list)
            }

            is DangerAction.ObjectKeyValueAction2 -> {
                objectList.clear()
                objectList.addAll(action.list)
            }

            is DangerAction.CommunityKeyValueAction -> {
                communityList.clear()
                communityList.addAll(action.list)
            }

            is DangerAction.SourceKeyValueAction -> {
                sourceList.clear()
                sourceList.addAll(action.list)
            }

            is DangerAction.AddSuccessAction -> {
                showSuccessDialog(action.isAdd)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        typeList.clear()
        objectList.clear()
        communityList.clear()
        sourceList.clear()
    }

    override fun viewCanClickState() {
        // Posted to the button's queue, so the change runs on the UI thread after any pending work
        // on that view.
        vb.daSubmitBtn.post {
            vb.daSubmitBtn.enableClick(true)
        }
    }

    override fun viewCanNotClickState() {
        vb.daSubmitBtn.post {
            vb.daSubmitBtn.enableClick(false)
        }
    }

    /**
     * 参数是否为空，非空即为编辑模式，反之为添加模式
     */
    private fun isAddMode(): Boolean {
        // Add mode when dangerInfo is null or isNull reports its id as null; submitEdit depends on
        // this to dereference dangerInfo.
        return dangerInfo?.id.isNull()
    }

    private fun setupPhotoView() {
        // The usable grid width is the screen width minus the default padding on both sides,
        // shared by a four-column GridLayoutManager.
        val spaceWidth = ddisplay[0] - getDimenById(R.dimen.default_padding) * 2
        val manager = GridLayoutManager(this, 4)
        vb.daPhotoView.config(
            manager, 20, spaceWidth,
            4, showVideoIcon = false
        )
        vb.daPhotoView.setScrollingEnabled()
        vb.daPhotoView.startInit()
        vb.daPhotoView.addClick = {
            choosePhoto()
        }
        // Deleting a photo or getting a selection result changes the picture lists, so the form is
        // validated again.
        vb.daPhotoView.delete = {
            submitInput()
        }
        vb.daPhotoView.videoPlay = {
            VideoActivity.launchVideo(
                this@DangerAddActivity,
                "file://${it.picFile?.path}",
                ""
            )
        }
        vb.daPhotoView.result = {
            submitInput()
        }
    }

    private fun choosePhoto() {
        // The selection dialog opens only inside the checkPermission callback.
        checkPermission {
            vb.daPhotoView.showPhotoSelectDialog()
        }
    }

    /**
     * 确认对话框
     */
    private fun showConfirmDialog() {
        this.showTipDialogByAny(
            R.layout.dialog_confirm,
            width = (ddisplay[0] * 0.7).toInt()
        ) { p, d ->
            val title = p.findViewById<TextView>(R.id.dialogConfirmTitleTxt)
            title?.setText(R.string.str_dialog_confirm_title1)
            val cancelBtn = p.findViewById<View>(R.id.dialogConfirmCancelBtn)
            cancelBtn?.click {
                d?.dismiss()
            }
            val submitBtn = p.findViewById<View>(R.id.dialogConfirmDownBtn)
            submitBtn?.click {
                // The confirm button closes the dialog first and then submits by mode, so a record
                // with an id is always sent to submitEdit.
                d?.dismiss()
                //提交
                if (isAddMode()) {
                    submitAdd()
                } else {
                    submitEdit()
                }
            }
        }
    }

    private fun showObjectPicker() {
        val options1Items = arrayListOf<DangerObject2Bean>()    //第一
        val options2Items = arrayListOf<List<DangerObject2Bean>>()  //第二
        // Builds two parallel lists: options2Items[i] holds copies of the children of
        // options1Items[i]. For example, A with children a1 and a2, plus B with none, gives [[a1,
        // a2], []].
        objectList.forEach { one ->
            options1Items.add(one)
            val option2 = arrayListOf<DangerObject2Bean>()
            one.children?.forEach { child ->
                option2.add(DangerObject2Bean(child.id, code = child.code, value = child.value))
            }
            // Adds exactly one inner list per parent, even an empty one, so the indexes stay
            // aligned with options1Items.
            options2Items.addAll(listOf(option2))
        }
        closeKeyboard()
        val pickerView = OptionsPickerBuilder(this) { p1, p2, _, _ ->
            val child = options2Items[p1].getOrNull(p2)
            L.i("child --->>> $child")
            if (child != null) {
                setSelectedObject(child)
                submitInput(obj = selectedObject)
            }
        }.config(confirmColor = R.color.C41335).build<DangerObject2Bean>()
        pickerView.setPicker(options1Items, options2Items)
        pickerView.show()
    }

    private fun setCommunityMode(community: Boolean) {
        isCommunity = community
        // Loads the object tree for the chosen kind; the old selected object belongs to the other
        // tree, so it is cleared below.
        vm?.loadAddrTypeTree(if (isCommunity) "0" else "1")  //刷新数据
        // daXqLayout gets the flag and daXqLayout2 its negation, so the two community inputs are
        // always in opposite states.
        vb.daXqLayout.autoSet(isCommunity)
        vb.daXqLayout2.autoSet(!isCommunity)
        setSelectedObject(null)
        submitInput()
    }

    private fun setSelectedType(bean: KeyValueBean?) {
        selectedType = bean
        vb.daTypeTxt.setText(selectedType?.name)
    }

    private fun setSelectedObject(bean: DangerObject2Bean?) {
        selectedObject = bean
        vb.daObjectTxt.setText(selectedObject?.value)
    }

    private fun setSelectedCommunity(bean: KeyValueBean?) {
        selectedCommunity = bean
        vb.daXqTxt.setText(selectedCommunity?.name)
    }

    private fun setSelectedSource(bean: KeyValueBean?) {
        selectedSource = bean
        vb.daSourceTxt.setText(selectedSource?.name)
    }

    private fun setReportTime(value: String?) {
        reportTime = value
        vb.daTimeTxt.setText(value)
        submitInput(reportTime = value)
    }

    private fun fillEditForm() {
        // Rebuilds the selections from the record's stored codes and display names, using an empty
        // string where a field is null.
        setSelectedType(
            KeyValueBean(
                dangerInfo?.dangersType ?: "",
                dangerInfo?.dangersTypeName ?: ""
            )
        )
        // This object bean is built only from addrType and addrTypeName, with no id.
        setSelectedObject(
            DangerObject2Bean(
                value = dangerInfo?.addrTypeName ?: "",
                code = dangerInfo?.addrType ?: ""
            )
        )
        // A community record shows its community in the picker; a unit record puts communityName
        // into the free-text field.
        if (isCommunity) {
            setSelectedCommunity(
                KeyValueBean(
                    dangerInfo?.communityId ?: "",
                    dangerInfo?.communityName ?: ""
                )
            )
        } else {
            vb.daXqEdit.setText(dangerInfo?.communityName)
        }
        vb.daPhotoView.setData(dangerInfo?.urls.toPicInfoBeans())
        vb.daAddressEdit.setText(dangerInfo?.dangersAddress)
        setSelectedSource(
            KeyValueBean(
                dangerInfo?.dangersSource ?: "",
                dangerInfo?.dangersSourceName ?: ""
            )
        )
        setReportTime(dangerInfo?.reportTime)
        vb.daResultEdit.setText(dangerInfo?.dangersDescribe)
        // Validation is switched back on only after every field holds its old value; the submit
        // button is then enabled without a validation pass.
        dataLoaded = false
        viewCanClickState()
    }

    private fun submitAdd() {
        vm?.submitWithUpload(
            isCommunity,
            selectedType,
            selectedObject,
            selectedCommunity,
            vb.daXqEdit.toStr(),
            vb.daAddressEdit.toStr(),
            selectedSource,
            reportTime,
            vb.daResultEdit.toStr(),
            vb.daPhotoView.getSelectedRealLocalData()
        )
    }

    private fun submitEdit() {
        vm?.editWithUpload(
            dangerInfo!!.id,
            isCommunity,
            selectedType,
            selectedObject,
            selectedCommunity,
            vb.daXqEdit.toStr(),
            vb.daAddressEdit.toStr(),
            selectedSource,
            reportTime,
            vb.daResultEdit.toStr(),
            vb.daPhotoView.getSelectedRealNetData(),
            vb.daPhotoView.getSelectedRealLocalData()
        )
    }

    /**
     * Every default is read at call time, so callers pass only the value that just changed and all
     * other values come from the current form.
     */
    private fun submitInput(
        type: KeyValueBean? = selectedType,
        obj: DangerObject2Bean? = selectedObject,
        community: KeyValueBean? = selectedCommunity,
        communityText: String? = vb.daXqEdit.toStr(),
        addressText: String? = vb.daAddressEdit.toStr(),
        source: KeyValueBean? = selectedSource,
        reportTime: String? = this.reportTime,
        resultText: String? = vb.daResultEdit.toStr(),
        localPics: List<PicInfoBean>? = vb.daPhotoView.getSelectedRealLocalData(),
        netPics: List<PicInfoBean>? = vb.daPhotoView.getSelectedRealNetData()
    ) {
        // Stops validation while fillEditForm is still filling the form.
        if (dataLoaded) return
        vm?.validateInput(
            isCommunity, type, obj, community, communityText, addressText, source,
            reportTime, resultText, localPics, netPics
        )
    }

    private fun showSuccessDialog(isAdd: Boolean) {
        if (isAdd) {
            // A new report returns result code 100 to the caller; an edit instead sends
            // "dangerEditSuccess" with the record id, or an empty string if there is none.
            setResult(100, Intent(this, DangerActivity::class.java))
        } else {
            sendEvent("dangerEditSuccess", dangerInfo?.id ?: "")
        }
        val dialog = SuccessDialog.newInstance(0)
        // Any click inside the success dialog closes the screen.
        dialog.setDialogChildClickListener { _, _ ->
            finish()
        }
        dialog.show(supportFragmentManager, "SuccessDialog")
    }

}
