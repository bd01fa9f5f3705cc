/*
 * Shows a form with name, phone and content fields whose submit button is enabled only while the
 * name and phone pass validation. After inflation, setupViews disables the button, attaches text
 * watchers that rerun validate, and prefills the phone number. A click passes the three field
 * texts to the submit callback. The binding is nulled on detach and restored on attach, so binding
 * access does nothing while the view is off the window.
 */
package com.syvedex.f_station.widget.apply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.syvedex.f_station.databinding.LayoutApply2Binding
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.StringUtil
import unnamed.SuccessDialog
import unnamed.UserPreferences

class Apply2View(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var submitCallback: ((String, String, String) -> Unit)? = null

    private var binding: LayoutApply2Binding? = null
    /**
     * Holds the inflated binding for the view's whole life, so onAttachedToWindow can restore
     * binding after onDetachedFromWindow clears it.
     */
    private var inflatedBinding: LayoutApply2Binding? = null
    var submit: ((String, String, String) -> Unit)?
        get() = submitCallback
        set(value) {
            submitCallback = value
        }

    init {
        binding = LayoutApply2Binding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupViews()
    }

    /**
     * Each watcher passes only its own field's new text, and the other argument falls back to the
     * current binding text. The first failing check decides: a filled name with a phone that fails
     * checkPhone disables the button.
     */
    private fun validate(name: String = binding?.apply2NameEdit.toStr(), phone: String = binding?.apply2PhoneEdit.toStr()) {
        when {
            name.isNull() -> disableSubmit()
            phone.isNull() -> disableSubmit()
            !StringUtil.checkPhone(phone) -> disableSubmit()
            else -> enableSubmit()
        }
    }

    private fun setupViews() {
        // The button starts disabled, so it only turns on once a watcher runs validate.
        disableSubmit()
        binding?.apply2NameEdit?.watcher {
            textChanged { s, _, _, _ ->
                validate(name = s.toString())
            }
        }
        binding?.apply2PhoneEdit?.apply {
            watcher {
                textChanged { s, _, _, _ ->
                    validate(phone = s.toString())
                }
            }
            // This runs after the phone watcher is attached, so the prefilled number goes through
            // validate.
            setText(UserPreferences.getPhone())
        }
        binding?.apply2Btn?.apply {
            setClick {
                // The content text is passed along but is never checked by validate.
                submit?.invoke(
                    binding?.apply2NameEdit.toStr(),
                    binding?.apply2PhoneEdit.toStr(),
                    binding?.apply2ContentEdit.toStr()
                )
            }
        }
    }

    /**
     * 展示成功弹出框
     */
    fun showSuccessDialog() {
        (context as? AppCompatActivity)?.apply {
            // If the context is not an AppCompatActivity, no dialog appears.
            val dialog = SuccessDialog.newInstance(2)
            // Tapping inside the dialog finishes the hosting activity.
            dialog.setDialogChildClickListener { _, _ ->
                finish() // 关闭页面
            }
            dialog.show(supportFragmentManager, "SuccessDialog")
        }
    }

    /**
     * 启用提交按钮
     */
    private fun enableSubmit() {
        binding?.apply2Btn?.enableClick(true)
    }

    /**
     * 禁用提交按钮
     */
    private fun disableSubmit() {
        binding?.apply2Btn?.enableClick(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the binding nulled on detach, so enabling the button and reading fields work
        // again.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        // Until the view is attached again, every binding access does nothing.
        binding = null
        super.onDetachedFromWindow()
    }
}
