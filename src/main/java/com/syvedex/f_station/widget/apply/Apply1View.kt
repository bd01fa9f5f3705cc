/*
 * Runs a form with name, age and phone fields and a radio group, and keeps its submit button
 * disabled until every field passes validation. Then it hands the values to the submit callback.
 * initViews wires each field's change listener to updateSubmitState, which rechecks all inputs on
 * every change. onFinishInflate calls initViews, so views built in code must call it themselves.
 * showSuccessDialog shows a dialog whose child click closes the hosting activity.
 */
package com.syvedex.f_station.widget.apply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.LayoutApply1Binding
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.StringUtil
import unnamed.SuccessDialog
import unnamed.UserPreferences

class Apply1View : LinearLayout {

    private var binding: LayoutApply1Binding? = null
    private var inflatedBinding: LayoutApply1Binding? = null
    /**
     * Holds the id of the checked radio button, or -1 before any is checked.
     */
    private var checkedId: Int = -1
    /**
     * Receives name, age and phone, plus 1 if apply1RadioHas is checked and 0 otherwise.
     */
    var submit: ((String, String, String, Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutApply1Binding.inflate(inflater, this, true)
        inflatedBinding = binding
    }

    fun initViews() {
        disableSubmit()

        binding?.apply1NameEdit?.watcher {
            textChanged { text, _, _, _ ->
                updateSubmitState(name = text.toString())
            }
        }

        binding?.apply1AgeEdit?.watcher {
            textChanged { text, _, _, _ ->
                updateSubmitState(age = text.toString())
            }
        }

        binding?.apply1PhoneEdit?.watcher {
            textChanged { text, _, _, _ ->
                updateSubmitState(phone = text.toString())
            }
        }

        // The phone is filled after its watcher is registered, so the prefilled number triggers a
        // check; with name and age still empty, the button stays disabled.
        binding?.apply1PhoneEdit?.setText(UserPreferences.getPhone())

        binding?.apply1RadioGroup?.setOnCheckedChangeListener { _, checkedId ->
            this.checkedId = checkedId
            updateSubmitState(experience = checkedId)
        }

        binding?.apply1Btn?.setClick {
            submit?.invoke(
                binding?.apply1NameEdit.toStr(),
                binding?.apply1AgeEdit.toStr(),
                binding?.apply1PhoneEdit.toStr(),
                if (checkedId == R.id.apply1RadioHas) 1 else 0
            )
        }
    }

    /**
     * Each listener passes only the value that changed; the defaults read the other fields and
     * checkedId at call time. The checks run in order and the first failure disables the button.
     * For example, a valid phone with no radio checked (-1) still fails on experience <= 0.
     */
    private fun updateSubmitState(
        name: String = binding?.apply1NameEdit.toStr(),
        age: String = binding?.apply1AgeEdit.toStr(),
        phone: String = binding?.apply1PhoneEdit.toStr(),
        experience: Int = checkedId
    ) {
        if (name.isNull()) {
            disableSubmit(); return
        }
        if (age.isNull()) {
            disableSubmit(); return
        }
        if (phone.isNull()) {
            disableSubmit(); return
        }
        if (!StringUtil.checkPhone(phone)) {
            disableSubmit(); return
        }
        if (experience <= 0) {
            disableSubmit(); return
        }

        enableSubmit()
    }

    private fun enableSubmit() {
        binding?.apply1Btn?.enableClick(true)
    }

    private fun disableSubmit() {
        binding?.apply1Btn?.enableClick(false)
    }

    fun showSuccessDialog() {
        (context as? AppCompatActivity)?.let { activity ->
            SuccessDialog.newInstance(1)
                .apply {
                    setDialogChildClickListener { _, _ ->
                        activity.finish()
                    }
                }
                .show(activity.supportFragmentManager, "SuccessDialog")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

}
