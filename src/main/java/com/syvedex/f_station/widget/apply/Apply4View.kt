/*
 * A LinearLayout form that inflates a name and phone layout, fills the phone field from stored
 * preferences, and enables its button only while the name is non-empty and the phone passes
 * StringUtil.checkPhone. Listeners are wired in onFinishInflate. The button hands both current
 * texts to submit. The binding reference is cleared on detach and restored on attach, so edits and
 * clicks are ignored while detached.
 */
package com.syvedex.f_station.widget.apply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.syvedex.f_station.databinding.LayoutApply4Binding
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.StringUtil
import unnamed.SuccessDialog
import unnamed.UserPreferences

class Apply4View : LinearLayout {

    /**
     * Receives the name and phone texts as they are at click time, not as they were when
     * validated.
     */
    var submit: ((name: String, phone: String) -> Unit)? = null

    private var binding: LayoutApply4Binding? = null

    /**
     * Holds the inflated binding so onAttachedToWindow can restore binding after detach has nulled
     * it.
     */
    private var inflatedBinding: LayoutApply4Binding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        binding = LayoutApply4Binding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    /**
     * Each watcher passes its own field's new text, and the other argument defaults to the edit's
     * current text. For example, a name of "A" with a phone failing checkPhone leaves the button
     * disabled.
     */
    private fun checkInput(
        name: String = binding?.apply4NameEdit.toStr(),
        phone: String = binding?.apply4PhoneEdit.toStr()
    ) {
        if (name.isNull()) {
            disableSubmit()
        } else if (phone.isNull()) {
            disableSubmit()
        } else if (!StringUtil.checkPhone(phone)) {
            disableSubmit()
        } else {
            enableSubmit()
        }
    }

    private fun bindListeners() {
        binding?.apply4NameEdit?.watcher {
            textChanged { charSequence, _, _, _ ->
                checkInput(name = charSequence.toString())
            }
        }
        binding?.apply4PhoneEdit?.watcher {
            textChanged { charSequence, _, _, _ ->
                checkInput(phone = charSequence.toString())
            }
        }
        binding?.apply4Btn?.setClick {
            submit?.invoke(
                binding?.apply4NameEdit.toStr(),
                binding?.apply4PhoneEdit.toStr()
            )
        }
        // Prefill the phone field with the stored phone number
        binding?.apply4PhoneEdit?.setText(UserPreferences.getPhone())
        // setText above already fired the phone watcher, and the empty name kept the button
        // disabled; this keeps it disabled until the next edit.
        disableSubmit()
    }

    /**
     * Does nothing when the context is not an AppCompatActivity; otherwise clicking any dialog
     * child finishes that activity.
     */
    fun showSuccessDialog(){
        (context as? AppCompatActivity)?.let {
            val dialog = SuccessDialog.newInstance(4)
            dialog.setDialogChildClickListener { v, dialog ->
                it.finish()
            }
            dialog.show(it.supportFragmentManager, "SuccessDialog")
        }
    }

    private fun enableSubmit() {
        binding?.apply4Btn?.enableClick(true)
    }

    private fun disableSubmit() {
        binding?.apply4Btn?.enableClick(false)
    }

    /**
     * The framework calls this after inflation from XML, so the listeners and the phone prefill
     * are set up here rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Until the view is attached again, every binding?. call here does nothing, including
        // later clicks and validation.
        binding = null
    }
}
