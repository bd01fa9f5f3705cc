/*
 * Runs a sign-up form whose text fields, picker values and list of LeagueItemBean rows live in
 * this activity and are pushed to AddLeagueViewModel. Each edit or pick calls submitToViewModel,
 * so validateForm runs again, and the view model answers through callAction and the click-state
 * hooks that toggle the submit button. Rows are added, edited or deleted in LeagueItemActivity,
 * whose results return through activityLauncher into onLeagueResult. When addAgain is set,
 * initView asks the view model for saved info, bindLeagueInfo refills the form, and submit sends
 * every field plus addAgain and againId.
 */
package com.syvedex.f_station.view.league

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.bean.LeagueInfoBean
import com.syvedex.f_station.bean.LeagueItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityAddLeagueBinding
import com.syvedex.f_station.util.ALPickerViewHelp
import com.syvedex.f_station.viewmodel.league.AddLeagueViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.format
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.sys.L
import unnamed.ActionBase
import unnamed.AddLeagueDialog
import unnamed.LeagueItemAdapter
import unnamed.PickerOptions
import unnamed.UserPreferences
import unnamed.findPickerViewById
import unnamed.findPickerViewByTitle

class AddLeagueActivity :
    FSVBActivity<ActivityAddLeagueBinding, AddLeagueViewModel>() {

    /**
     * Built in initView over the binding and registered as a lifecycle observer; its callbacks
     * route each picker choice to the matching setter below.
     */
    private var pickerHelper: ALPickerViewHelp? = null

    private var adapter: LeagueItemAdapter? = null

    /**
     * True only when the intent carries "addAgain", as launch sets it; it decides whether loadInfo
     * runs and is forwarded to submitData.
     */
    private var addAgain = false

    /**
     * Starts as the intent's "againId", then bindLeagueInfo overwrites it with the loaded bean's
     * id.
     */
    private var againId: String? = null

    /**
     * Picker selections stay null until chosen; of these, only sexBean's title reaches
     * validateForm, but all of them are sent by submit.
     */
    private var sexBean: DefaultPickerViewBean? = null

    private var nationBean: DefaultPickerViewBean? = null

    private var maritalStatusBean: DefaultPickerViewBean? = null

    private var establishmentTypeBean: DefaultPickerViewBean? = null

    private var educationBean: DefaultPickerViewBean? = null

    private var politicalAffiliationBean: DefaultPickerViewBean? = null

    /**
     * Formatted date strings from the pickers or from loaded info; null until set.
     */
    private var birthday: String? = null

    private var workDate: String? = null

    /**
     * Created as a property initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLeagueResult(it)
        }

    private fun initAdapter() {
        adapter = LeagueItemAdapter(true).apply {
            sth2 = item@{ t, position ->
                if (t == null) return@item
                // Rows whose id isNull opens for editing and rows with an id open for deletion;
                // both pass the position so the result can address the same row.
                if (t.id.isNull()) LeagueItemActivity
                    .startForEdit(this@AddLeagueActivity, t, position, activityLauncher)
                else LeagueItemActivity
                    .startForDelete(this@AddLeagueActivity, t, position, activityLauncher)
            }
        }

        vb.alRv.run {
            layoutManager = LinearLayoutManager(this@AddLeagueActivity)
            adapter = this@AddLeagueActivity.adapter
        }
    }

    /**
     * Each default reads the current widget or field, so a caller overrides only the value that
     * just changed, and the remaining arguments come from the current state.
     */
    private fun submitToViewModel(
        name: String = vb.alNameEdit.toStr(),
        sex: String? = sexBean?.title,
        rons: String = vb.alNoEdit.toStr(),
        phone: String = vb.alPhoneEdit.toStr(),
        adapterData: MutableList<LeagueItemBean>? = adapter?.data,
    ) {
        // Validation sees only name, sex title, rons, phone and the rows, although the other
        // picker setters also trigger it.
        vm?.validateForm(
            name, sex, rons, phone, adapterData,
        )
    }

    // -100: item added; -101 / -102: item edited or deleted
    private fun onLeagueResult(result: ActivityResult) {
        val data = result.data
        // Any other result code, including a cancelled return, is ignored.
        when (result.resultCode) {
            -100 -> {
                data?.getParcelableExtra<LeagueItemBean>("leagueItemBean")?.let {
                    // A new row is appended at the end, then validation runs again because the
                    // list is one of its inputs.
                    adapter?.addData(it)
                    submitToViewModel()
                }
            }

            -101, -102 -> {
                // The extra reads null when the result has no intent, hence the == true check
                // below.
                val delete = data?.getBooleanExtra("delete", false)
                // -1 is the marker for a missing position, both when the extra is absent and when
                // data is null.
                val position = data?.getIntExtra("position", -1) ?: -1
                if (delete == true && position != -1) {
                    // Removing shifts every later row down by one; validation reruns since the
                    // list shrank.
                    adapter?.removeAt(position)
                    submitToViewModel()
                    return
                }
                // A non-delete result without a position cannot be matched to a row, so it is
                // logged and dropped.
                if (position == -1) {
                    L.e("${result.resultCode} ，本地数据或网络修改失败，position == -1")
                    return
                }
                val leagueItemBean = data?.getParcelableExtra<LeagueItemBean>("leagueItemBean")
                // The existing row is updated in place; fields missing from the result become ""
                // or null. For example, position 2 with a returned id "x" updates row 2, and
                // validation is not run again.
                adapter?.getItem(position)?.apply {
                    id = leagueItemBean?.id
                    skillCategory = leagueItemBean?.skillCategory ?: ""
                    other = leagueItemBean?.other ?: ""
                    life = leagueItemBean?.life ?: ""
                    urlList = leagueItemBean?.urlList
                }
                adapter?.notifyItemChanged(position)
            }

            else -> {

            }
        }
    }

    private fun setSex(bean: DefaultPickerViewBean?) {
        sexBean = bean
        vb.alSexTxt.text = bean?.title
        // The title is passed explicitly, though it equals the sexBean?.title default just
        // assigned.
        submitToViewModel(sex = bean?.title)
    }

    private fun setNation(defaultPickerViewBean: DefaultPickerViewBean?) {
        nationBean = defaultPickerViewBean
        vb.alMzTxt.text = defaultPickerViewBean?.title
        submitToViewModel()
    }

    private fun setWorkDate(date: String?) {
        workDate = date
        vb.alCjgzsjTxt.text = date
        submitToViewModel()
    }

    private fun setEducation(bean: DefaultPickerViewBean?) {
        educationBean = bean
        vb.alWhcdTxt.text = bean?.title
        submitToViewModel()
    }

    private fun setPoliticalAffiliation(bean: DefaultPickerViewBean?) {
        politicalAffiliationBean = bean
        vb.alZzmmTxt.text = bean?.title
        submitToViewModel()
    }

    private fun setBirthday(date: String?) {
        birthday = date
        vb.alBrithdayTxt.text = date
        submitToViewModel()
    }

    private fun setMaritalStatus(bean: DefaultPickerViewBean?) {
        maritalStatusBean = bean
        vb.alHyzkTxt.text = bean?.title
        submitToViewModel()
    }

    private fun setEstablishmentType(bean: DefaultPickerViewBean?) {
        establishmentTypeBean = bean
        vb.alBzlxTxt.text = bean?.title
        submitToViewModel()
    }

    private fun showLeagueDialog() {
        AddLeagueDialog().apply {
            setDialogChildClickListener { _, _ ->
                jumpActivity(LeagueResultActivity::class.java)
                // Finishing after opening the result screen keeps Back from returning to this
                // form.
                finish()
            }
            show(supportFragmentManager, "AddLeagueDialog")
        }
    }

    private fun submit() {
        // Argument order must match submitData's parameters; the rows and the add-again pair come
        // last.
        vm?.submitData(
            vb.alNameEdit.toStr(),
            sexBean,
            nationBean,
            vb.alNoEdit.toStr(),
            birthday,
            maritalStatusBean,
            establishmentTypeBean,
            vb.alPhoneEdit.toStr(),
            educationBean,
            workDate,
            politicalAffiliationBean,
            vb.alJgEdit.toStr(),
            adapter?.data,
            addAgain,
            againId,
        )
    }

    /**
     * Each setter below calls submitToViewModel, so validation runs many times while the form
     * fills. A lookup that finds no option yields null, which clears both the stored bean and the
     * shown text.
     */
    private fun bindLeagueInfo(bean: LeagueInfoBean) {
        againId = bean.id
        // setNewInstance replaces the row list wholesale with the loaded sub-list.
        adapter?.setNewInstance(bean.subList)
        vb.alNameEdit.setText(bean.name)
        setSex(PickerOptions.getGenders().findPickerViewById(bean.sex))
        // Nation is matched by title while the other pickers are matched by id.
        setNation(PickerOptions.getEthnicities().findPickerViewByTitle(bean.nation))
        // The rons field is cleared rather than restored, so the user must enter it again.
        vb.alNoEdit.setText(null)
        setBirthday(bean.birthDate)
        setMaritalStatus(PickerOptions.getMaritalStatuses().findPickerViewById(bean.maritalStatus))
        setEstablishmentType(PickerOptions.getStaffTypes().findPickerViewById(bean.establishmentType))
        vb.alPhoneEdit.setText(bean.contactInfo)
        setEducation(PickerOptions.getEducationLevels().findPickerViewById(bean.educationLevel))
        setWorkDate(bean.workDate)
        setPoliticalAffiliation(PickerOptions.getPoliticalStatuses().findPickerViewById(bean.politicalAffiliation))
        vb.alJgEdit.setText(bean.nativePlace)
    }

    override fun callAction(action: IAction?) {
        // Both success actions lead to the same dialog; other actions are ignored.
        when (action) {
            is ActionBase.AddSuccessAction -> showLeagueDialog()
            is ActionBase.InfoAction -> bindLeagueInfo(action.bean)
            is ActionBase.AddAgainSuccessAction -> showLeagueDialog()
            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("加入救援团队")
        // Read before the UI setup so the loadInfo decision below uses it.
        addAgain = intent.getBooleanExtra("addAgain", false)
        againId = intent.getStringExtra("againId")
        vb.run {
            pickerHelper = ALPickerViewHelp(
                this,
                this@AddLeagueActivity
            ).apply {
                bindClickListeners()

                setSexCallback { setSex(it) }

                setEthnicCallback { setNation(it) }

                setMaritalCallback { setMaritalStatus(it) }

                setClassificationCallback { setEstablishmentType(it) }

                setEducationCallback { setEducation(it) }

                setPoliticalCallback { setPoliticalAffiliation(it) }

                // Picked dates go through format(); a null pick stays null.
                setBirthdayCallback { setBirthday(it?.format()) }

                setWorkStartCallback { setWorkDate(it?.format()) }
            }.also {
                lifecycle.addObserver(it)
            }

            // Prefilled before the watchers are attached, so this setText does not trigger
            // validation.
            alPhoneEdit.setText(UserPreferences.getPhone())
            alAddLayout.click {
                LeagueItemActivity.startForAdd(this@AddLeagueActivity, activityLauncher)
            }
            alNameEdit.watcher { textChanged { text, _, _, _ ->
                submitToViewModel(name = text.toString())
            }
            }
            alNoEdit.watcher { textChanged { text, _, _, _ ->
                submitToViewModel(rons = text.toString())
            }
            }
            alPhoneEdit.watcher { textChanged { text, _, _, _ ->
                submitToViewModel(phone = text.toString())
            }
            }
            alBtn.setClick { submit() }
        }

        // initAdapter must come before loadInfo so adapter is non-null when bindLeagueInfo calls
        // setNewInstance.
        initAdapter()
        if (addAgain) vm?.loadInfo()
    }

    /**
     * With no data to show, the user gets a toast and the screen closes.
     */
    override fun noAnyData() {
        showToast("暂未获取到数据，请稍后再试！")
        finish()
    }

    override fun getVMClass(): Class<AddLeagueViewModel> = AddLeagueViewModel::class.java

    /**
     * Called by the base class to enable the submit button once the form may be sent.
     */
    override fun viewCanClickState() {
        vb.alBtn.enableClick(true)
    }

    /**
     * Disables the submit button while the form may not be sent.
     */
    override fun viewCanNotClickState() {
        vb.alBtn.enableClick(false)
    }

    companion object {
        /**
         * The map keys match those read in initView, so the activity starts in add-again mode with
         * this id.
         */
        fun launch(context: Context, id: String) {
            val map = getMap().apply {
                put("addAgain", true)
                put("againId", id)
            }
            context.jumpActivity(AddLeagueActivity::class.java, map)
        }
    }
}
