/*
 * Shows a form with name, phone, city and content fields, and keeps its submit button enabled only
 * while the name, phone and city pass validation. After inflation, setupViews disables the button,
 * attaches watchers that rerun validate, prefills the phone number and keeps a character counter
 * under the content field. A click passes all four texts to the submit callback. The binding is
 * nulled on detach and restored on attach.
 */
package com.syvedex.f_station.widget.apply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.syvedex.f_station.databinding.LayoutApply3Binding
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.StringUtil
import unnamed.SuccessDialog
import unnamed.UserPreferences

class Apply3View(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The callback receives name, phone, city and content, in that order.
     */
    private var submitCallback: ((String, String, String, String) -> Unit)? = null
    /**
     * This limit is used only in the counter text, for example "12/500".
     */
    private val maxLength = 500
    private var binding: LayoutApply3Binding? = null
    /**
     * Keeps the inflated binding so onAttachedToWindow can restore binding after detach clears it.
     */
    private var inflatedBinding: LayoutApply3Binding? = null
    var submit: ((String, String, String, String) -> Unit)?
        get() = submitCallback
        set(value) {
            submitCallback = value
        }

    init {
        binding = LayoutApply3Binding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupViews()
    }

    /**
     * Only the field whose watcher fired passes its new text. The other fields are read from the
     * binding, so all three are checked on every edit.
     */
    private fun validate(
        name: String = binding?.apply3NameEdit.toStr(),
        phone: String = binding?.apply3PhoneEdit.toStr(),
        city: String = binding?.apply3CityEdit.toStr()
    ) {
        when {
            name.isNull() -> disableSubmit()
            phone.isNull() -> disableSubmit()
            !StringUtil.checkPhone(phone) -> disableSubmit()
            // The city is checked only after the name and phone pass, so an empty city with a
            // valid phone still disables the button.
            city.isNull() -> disableSubmit()
            else -> enableSubmit()
        }
    }

    private fun setupViews() {
        // The button starts disabled until some watcher runs validate.
        disableSubmit()
        binding?.apply3NameEdit?.watcher {
            textChanged { s, _, _, _ ->
                validate(name = s.toString())
            }
        }
        binding?.apply3PhoneEdit?.apply {
            watcher {
                textChanged { s, _, _, _ ->
                    validate(phone = s.toString())
                }
            }
            // This runs after the phone watcher is attached, so the prefilled number goes through
            // validate.
            setText(UserPreferences.getPhone())
        }
        binding?.apply3CityEdit?.watcher {
            textChanged { s, _, _, _ ->
                validate(city = s.toString())
            }
        }
        binding?.apply3ContentEdit?.watcher {
            // The counter shows the new text's length over maxLength. count is used only if s is
            // null, so typing "abc" shows "3/500".
            textChanged { s, _, _, count ->
                binding?.apply3CountTxt?.setText(String.format("%d/%d", s?.length ?: count, maxLength))
            }
        }
        binding?.apply3Btn?.apply {
            setClick {
                // The content text is passed along but is never checked by validate.
                submit?.invoke(
                    binding?.apply3NameEdit.toStr(),
                    binding?.apply3PhoneEdit.toStr(),
                    binding?.apply3CityEdit.toStr(),
                    binding?.apply3ContentEdit.toStr()
                )
            }
        }
    }

    /**
     * 展示成功弹出框
     */
    fun showSuccessDialog() {
        (context as? AppCompatActivity)?.apply {
            val dialog = SuccessDialog.newInstance(3)
            // Tapping inside the dialog finishes the hosting activity. If the context is not an
            // AppCompatActivity, no dialog appears.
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
        binding?.apply3Btn?.enableClick(true)
    }

    /**
     * 禁用提交按钮
     */
    private fun disableSubmit() {
        binding?.apply3Btn?.enableClick(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the binding nulled on detach, so button state and field reads work again.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        // Until the view is attached again, every binding access does nothing.
        binding = null
        super.onDetachedFromWindow()
    }
}
