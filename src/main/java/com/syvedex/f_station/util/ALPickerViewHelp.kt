/*
 * Runs the option pickers and date pickers of the add-league form. bindClickListeners gives each
 * of eight form rows a click handler that hides the keyboard and opens the matching picker. Each
 * picker is built the first time it opens, using the activity's showPickerDialog or showDateDialog
 * extension, then kept in its field and shown again on later clicks. A choice is passed to the
 * callback registered through the matching set method, and the cancel button, labelled as a reset,
 * passes null to that same callback. The binding and activity are held only through weak
 * references, and onDestroy, which runs when this object observes a lifecycle, drops all
 * references, option lists, pickers and callbacks.
 */
package com.syvedex.f_station.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.ActivityAddLeagueBinding
import com.syvedex.f_station.view.league.AddLeagueActivity
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.getStartData
import com.syvedex.fs_lib.extend.showDateDialog
import com.syvedex.fs_lib.extend.showPickerDialog
import com.syvedex.fs_lib.util.sys.L
import unnamed.PickerOptions
import java.lang.ref.WeakReference
import java.util.Calendar

/*
 ***********************************************************************************
 * @类描述：PickerViewHelp ：管理 PickerView 弹出框
 ***********************************************************************************
 */
class ALPickerViewHelp(
    binding: ActivityAddLeagueBinding?,
    activity: AddLeagueActivity
) : DefaultLifecycleObserver {

    /*
     ***********************************************************************************
     * @描述：Binding & Activity 弱引用
     ***********************************************************************************
     */
    val bindingRef by lazy { WeakReference(binding) }
    /**
     * Both references are created lazily, so until the first access the lazy initializer still
     * holds the constructor argument itself. The first access comes from bindClickListeners, a
     * click or onDestroy.
     */
    val activityRef by lazy { WeakReference(activity) }

    /*
     ***********************************************************************************
     * @描述：Field
     ***********************************************************************************
     */

    //性别选项
    val sexOptions by lazy { PickerOptions.getGenders() }

    /**
     * The option lists load on first read, normally the first opening of their picker. onDestroy
     * calls clear() on each of them, so they must be mutable lists.
     */
    val ethnicOptions by lazy { PickerOptions.getEthnicities() }

    val maritalOptions by lazy { PickerOptions.getMaritalStatuses() }

    val classificationOptions by lazy { PickerOptions.getStaffTypes() }

    val educationOptions by lazy { PickerOptions.getEducationLevels() }

    val politicalOptions by lazy { PickerOptions.getPoliticalStatuses() }

    //性别
    var sexPicker: OptionsPickerView<DefaultPickerViewBean>? = null

    //民族
    var ethnicPicker: OptionsPickerView<DefaultPickerViewBean>? = null

    //生日
    var birthdayPicker: TimePickerView? = null

    //婚姻
    var maritalPicker: OptionsPickerView<DefaultPickerViewBean>? = null

    //编制类型
    var classificationPicker: OptionsPickerView<DefaultPickerViewBean>? = null

    //文化程度
    var educationPicker: OptionsPickerView<DefaultPickerViewBean>? = null

    //初级工作时间
    var workStartPicker: TimePickerView? = null
    
    //政治面貌
    var politicalPicker: OptionsPickerView<DefaultPickerViewBean>? = null

    //性别回调
    private var sexCallback: ((DefaultPickerViewBean?) -> Unit)? = null

    //民族回调
    private var ethnicCallback: ((DefaultPickerViewBean?) -> Unit)? = null

    //婚姻回调
    private var maritalCallback: ((DefaultPickerViewBean?) -> Unit)? = null

    //编制类型回调
    private var classificationCallback: ((DefaultPickerViewBean?) -> Unit)? = null

    //文化程度回调
    private var educationCallback: ((DefaultPickerViewBean?) -> Unit)? = null

    //政治面貌回调
    private var politicalCallback: ((DefaultPickerViewBean?) -> Unit)? = null

    //生日回调
    private var birthdayCallback: ((java.util.Date?) -> Unit)? = null

    //参加工作时间回调
    private var workStartCallback: ((java.util.Date?) -> Unit)? = null

    // 重置按钮文字
    private val resetLabel = "重置"

    /*
     ***********************************************************************************
     * @描述：PickerViewHelp 点击控制器
     ***********************************************************************************
     */
    fun bindClickListeners() {
        // getBinding is called here, once for each row, while the listeners are attached. It
        // throws if the binding was passed as null or is already cleared, so call this after the
        // view is inflated and before onDestroy. If the activity is gone when a row is clicked,
        // the keyboard step is skipped and a picker that is not built yet cannot be built.
        with(getBinding().alSexLayout) { click {
            getActivity()?.closeKeyboard()
            showSexPicker()
        } }

        with(getBinding().alMzLayout) { click {
            getActivity()?.closeKeyboard()
            showEthnicPicker()
        } }

        // The birthday and work-start rows open date pickers; the other six rows open
        // single-column option pickers.
        with(getBinding().alBrithdayLayout) { click {
            getActivity()?.closeKeyboard()
            showBirthdayDialog()
        } }

        with(getBinding().alHyzkLayout) { click {
            getActivity()?.closeKeyboard()
            showMaritalPicker()
        } }

        with(getBinding().alBzlxLayout) { click {
            getActivity()?.closeKeyboard()
            showClassificationPicker()
        } }

        with(getBinding().alWhcdLayout) { click {
            getActivity()?.closeKeyboard()
            showEducationPicker()
        } }

        with(getBinding().alCjgzsjLayout) { click {
            getActivity()?.closeKeyboard()
            showWorkStartDialog()
        } }

        with(getBinding().alZzmmLayout) { click {
            getActivity()?.closeKeyboard()
            showPoliticalPicker()
        } }
    }

    /*
     ***********************************************************************************
     * @描述：PickerViewHelp 设置回调
     ***********************************************************************************
     */
    fun setSexCallback(callback: ((DefaultPickerViewBean?) -> Unit)?) { sexCallback = callback }

    /**
     * Each setter can be called before or after its picker is built. The picker lambdas read the
     * callback field only when they fire, so the latest callback receives the result, and a null
     * callback silently drops it.
     */
    fun setEthnicCallback(callback: ((DefaultPickerViewBean?) -> Unit)?) { ethnicCallback = callback }

    fun setMaritalCallback(callback: ((DefaultPickerViewBean?) -> Unit)?) { maritalCallback = callback }

    fun setClassificationCallback(callback: ((DefaultPickerViewBean?) -> Unit)?) { classificationCallback = callback }

    fun setEducationCallback(callback: ((DefaultPickerViewBean?) -> Unit)?) { educationCallback = callback }

    fun setPoliticalCallback(callback: ((DefaultPickerViewBean?) -> Unit)?) { politicalCallback = callback }

    fun setBirthdayCallback(callback: ((java.util.Date?) -> Unit)?) { birthdayCallback = callback }

    fun setWorkStartCallback(callback: ((java.util.Date?) -> Unit)?) { workStartCallback = callback }

    /*
     ***********************************************************************************
     * @描述：PickerViewHelp 弹窗
     ***********************************************************************************
     */
    //生日 弹窗
    fun showBirthdayDialog() = birthdayPicker?.show() ?: run {
        // The picker library's show() returns Unit, so the run block runs only while the field is
        // still null. It builds the picker and stores it, and later clicks reuse the stored
        // picker. If the activity is gone, the field stays null, nothing shows, and the next click
        // tries again. The end calendar is read once, at build time. For example, if the picker is
        // first opened on one day and the screen stays open past midnight, the newest selectable
        // date is still the first day.
        birthdayPicker = getActivity()?.showDateDialog(
            dataCalendarStart = getStartData(1900),
            dataCalendarEnd = Calendar.getInstance(),
            cancleStr = resetLabel,
            confirmColor = R.color.C41335,
            cancelBlock = { birthdayCallback?.invoke(null) },
            selectResult = { birthdayCallback?.invoke(it) }
        )
    }

    //编制类型 弹窗
    fun showClassificationPicker() = classificationPicker?.show() ?: run {
        // The option result wraps the chosen entry, and only its item is passed to the callback.
        // Cancel passes null, so the caller can clear the field.
        classificationPicker = getActivity()?.showPickerDialog(
            list = classificationOptions,
            cancelTxt = resetLabel,
            cancelColor = R.color.C41335,
            cancelBlock = { classificationCallback?.invoke(null) },
            result = { classificationCallback?.invoke(it.item) } )
    }

    //婚姻状态 弹窗
    fun showMaritalPicker() = maritalPicker?.show() ?: run {
        // Same cache-or-build pattern as the other option pickers. The marital list is read only
        // here, on the first build.
        maritalPicker = getActivity()?.showPickerDialog(
            list = maritalOptions,
            cancelTxt = resetLabel,
            cancelColor = R.color.C41335,
            cancelBlock = { maritalCallback?.invoke(null) },
            result = { maritalCallback?.invoke(it.item) } )
    }

    //民族选择 弹窗
    fun showEthnicPicker() = ethnicPicker?.show() ?: run {
        ethnicPicker = getActivity()?.showPickerDialog(
            list = ethnicOptions,
            cancelTxt = resetLabel,
            cancelColor = R.color.C41335,
            cancelBlock = { ethnicCallback?.invoke(null) },
            result = { ethnicCallback?.invoke(it.item) } )
    }

    //性别 弹窗
    fun showSexPicker() = sexPicker?.show() ?: run {
        // Because the picker is cached, any change to sexOptions after the first opening does not
        // reach the dialog already built.
        sexPicker = getActivity()?.showPickerDialog(
            list = sexOptions,
            cancelTxt = resetLabel,
            cancelColor = R.color.C41335,
            cancelBlock = { sexCallback?.invoke(null) },
            result = { sexCallback?.invoke(it.item) } )
    }

    //文化程度 弹窗
    fun showEducationPicker() = educationPicker?.show() ?: run {
        educationPicker = getActivity()?.showPickerDialog(
            list = educationOptions,
            cancelTxt = resetLabel,
            cancelColor = R.color.C41335,
            cancelBlock = { educationCallback?.invoke(null) },
            result = { educationCallback?.invoke(it.item) } )
    }

    //初级工作时间 弹窗
    fun showWorkStartDialog() = workStartPicker?.show() ?: run {
        // Built independently of the birthday picker, with its own cached instance, its own
        // 1900-based lower bound and its own end date fixed when it is first opened.
        workStartPicker = getActivity()?.showDateDialog(
            dataCalendarStart = getStartData(1900),
            dataCalendarEnd = Calendar.getInstance(),
            cancleStr = resetLabel,
            confirmColor = R.color.C41335,
            cancelBlock = { workStartCallback?.invoke(null) },
            selectResult = { workStartCallback?.invoke(it) }
        )
    }

    //政治面貌 弹窗
    fun showPoliticalPicker() = politicalPicker?.show() ?: run {
        // Political-status picker, following the same pattern. Like every option picker here, it
        // gives reset and selection to one nullable callback.
        politicalPicker = getActivity()?.showPickerDialog(
            list = politicalOptions,
            cancelTxt = resetLabel,
            cancelColor = R.color.C41335,
            cancelBlock = { politicalCallback?.invoke(null) },
            result = { politicalCallback?.invoke(it.item) } )
    }

    /*
     ***********************************************************************************
     * @描述：PickerViewHelp Field Getter
     ***********************************************************************************
     */
    fun getActivity() = activityRef.get()

    /**
     * The constructor accepts a null binding, and the weak reference can be cleared or collected.
     * In any of these cases this throws NullPointerException, whereas getActivity returns null and
     * its callers use safe calls.
     */
    fun getBinding() = bindingRef.get() ?: throw NullPointerException("ActivityAddLeagueBinding is null...")

    /**
     * Each getter returns the currently registered callback, or null if none was set or onDestroy
     * has run.
     */
    fun getSexCallback() = sexCallback

    fun getEthnicCallback() = ethnicCallback

    fun getMaritalCallback() = maritalCallback

    fun getClassificationCallback() = classificationCallback

    fun getEducationCallback() = educationCallback

    fun getPoliticalCallback() = politicalCallback

    fun getBirthdayCallback() = birthdayCallback

    fun getWorkStartCallback() = workStartCallback

    /*
     ***********************************************************************************
     * @描述：PickerViewHelp 生命周期
     ***********************************************************************************
     */
    override fun onCreate(owner: LifecycleOwner) { super.onCreate(owner) }

    /**
     * These lifecycle overrides only delegate to the default implementations; onDestroy alone does
     * cleanup.
     */
    override fun onResume(owner: LifecycleOwner) { super.onResume(owner) }

    override fun onStart(owner: LifecycleOwner) { super.onStart(owner) }

    override fun onPause(owner: LifecycleOwner) { super.onPause(owner) }

    override fun onStop(owner: LifecycleOwner) { super.onStop(owner) }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 清除弱引用
        bindingRef.clear()
        // Once both references are cleared, getBinding throws and getActivity returns null. A
        // later click whose picker was never built then shows nothing.
        activityRef.clear()

        // 清空选项列表
        sexOptions.clear()
        // Clearing forces any list that has not been read yet to be created just to be emptied. A
        // picker built from these lists afterwards would have no rows, but with the activity
        // reference cleared none can be built.
        ethnicOptions.clear()
        maritalOptions.clear()
        classificationOptions.clear()
        educationOptions.clear()
        politicalOptions.clear()

        // 清理 Picker 实例
        sexPicker = null
        // With the fields set to null, a later show call rebuilds a picker instead of showing an
        // old one, if an activity is available.
        ethnicPicker = null
        birthdayPicker = null
        maritalPicker = null
        classificationPicker = null
        educationPicker = null
        workStartPicker = null
        politicalPicker = null

        // 清理回调引用
        sexCallback = null
        // A dialog still on screen that fires after this point finds a null callback, so the
        // selection or reset reaches no caller.
        ethnicCallback = null
        maritalCallback = null
        classificationCallback = null
        educationCallback = null
        politicalCallback = null
        birthdayCallback = null
        workStartCallback = null

        // Logs the end of cleanup through the L utility.
        L.d("ALPickerViewHelp onDestroy...")
    }
}
