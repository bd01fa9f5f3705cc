/*
 * Drives a form view that collects a company name, a training type picked from a dialog, a contact
 * name, a position, a phone number and an explanation, then hands them to the caller's submit
 * callback. onFinishInflate adds a text watcher to each edit field and a click handler to the type
 * row. Every change re-runs type5BeanValidate with the new value plus the other fields read from
 * the binding, and that call turns the submit button on or off. The picked type is kept in
 * typeBean, and tag decides both the option list and the category text sent on submit.
 */
package com.syvedex.f_station.widget.apply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.LayoutApply5Binding
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showPickerDialog
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.StringUtil
import unnamed.HomeDataProvider
import unnamed.SuccessDialog

class Apply5View @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	// Display name of the category selected by the current tag
	private val typeText: String
		get() {
			// Any tag other than the three listed, including the default empty string, falls to
			// the last branch.
			val text = when (tag) {
				"schoolHospital/" -> "学校医院"
				"livingResidence/" -> "生活住宅"
				"firefighterSkills/" -> "消防员技能"
				else -> "企业园区"
			}
			return text
		}

	/**
	 * Cleared on detach, so every later access goes through ?. and does nothing until the view is
	 * attached again.
	 */
	private var binding: LayoutApply5Binding? = null
	/**
	 * Holds the binding for the view's whole life, so onAttachedToWindow can restore binding after
	 * a detach without inflating again.
	 */
	private var inflatedBinding: LayoutApply5Binding? = null
	/**
	 * The picker and the submit button read this when they are used, so it must be set before
	 * either is used.
	 */
	var tag: String = ""
	private var typeBean: DefaultPickerViewBean? = null
	// Upper limit shown in the counter of the explanation field
	private val maxLength = 500

	init {
		binding = LayoutApply5Binding.inflate(LayoutInflater.from(context), this, true)
		inflatedBinding = binding
	}

	/**
	 * Receives, in order: the category text from tag, the company name, the picked type title or
	 * an empty string, the people field, the name field, the phone and the explanation. If it is
	 * null, pressing submit does nothing.
	 */
	var submit: ((type: String, companyName: String, projectType: String, contactName: String, contactPosition: String, contactPhone: String, explain: String) -> Unit)? =
		null

	/**
	 * A null bean clears both the stored type and the shown text.
	 */
	private fun applyTypeBean(bean: DefaultPickerViewBean?) {
		typeBean = bean
		binding?.apply5TypeEdit?.text = bean?.title
	}

	// Enables the submit button only when every field is filled and the phone number is valid
	fun type5BeanValidate(
		companyName: String = binding?.apply5CompanyNameEdit.toStr(),
		type5Bean: DefaultPickerViewBean? = typeBean,
		contactName: String = binding?.apply5PeopleEdit.toStr(),
		position: String = binding?.apply5NameEdit.toStr(),
		phone: String = binding?.apply5PhoneEdit.toStr(),
		explain: String = binding?.apply5OtherEdit.toStr()
	) {
		// The type must be non-null and have a title, and the phone counts only if
		// StringUtil.checkPhone accepts it.
		if (companyName.isNull() || type5Bean == null || type5Bean.title.isNull() || contactName.isNull() || position.isNull() || !StringUtil.checkPhone(
				phone
			) || explain.isNull()
		) disableSubmit() else enableSubmit()
	}

	fun bindListeners() {
		binding?.apply {
			apply5CompanyNameEdit.watcher {
				// The watcher's own text s stands in for this field because it is the newest
				// value. The other fields are read from the binding.
				textChanged { s, _, _, _ ->
					type5BeanValidate(
						s.toString(),
						typeBean,
						apply5PeopleEdit.toStr(),
						apply5NameEdit.toStr(),
						apply5PhoneEdit.toStr(),
						apply5OtherEdit.toStr()
					)
				}
			}
			apply5TypeLayout.click {
				(context as? FragmentActivity)?.closeKeyboard()
				showTypePicker()
			}
			apply5NameEdit.watcher {
				textChanged { s, _, _, _ ->
					type5BeanValidate(
						apply5CompanyNameEdit.toStr(),
						typeBean,
						apply5PeopleEdit.toStr(),
						s.toString(),
						apply5PhoneEdit.toStr(),
						apply5OtherEdit.toStr()
					)
				}
			}
			apply5PeopleEdit.watcher {
				textChanged { s, _, _, _ ->
					type5BeanValidate(
						apply5CompanyNameEdit.toStr(),
						typeBean,
						s.toString(),
						apply5NameEdit.toStr(),
						apply5PhoneEdit.toStr(),
						apply5OtherEdit.toStr()
					)
				}
			}
			apply5PhoneEdit.watcher {
				textChanged { s, _, _, _ ->
					type5BeanValidate(
						apply5CompanyNameEdit.toStr(),
						typeBean,
						apply5PeopleEdit.toStr(),
						apply5NameEdit.toStr(),
						s.toString(),
						apply5OtherEdit.toStr()
					)
				}
			}
			apply5OtherEdit.watcher {
				textChanged { s, _, _, _ ->
					apply5CountTxt.text = String.format("%d/%d", s.toString().length, maxLength)
					type5BeanValidate(
						apply5CompanyNameEdit.toStr(),
						typeBean,
						apply5PeopleEdit.toStr(),
						apply5NameEdit.toStr(),
						apply5PhoneEdit.toStr(),
						s.toString()
					)
				}
			}
			// Sends the field values without validating again, so it relies on the button being
			// disabled while the form is incomplete.
			apply5Btn.setClick {
				submit?.invoke(
					typeText,
					apply5CompanyNameEdit.toStr(),
					typeBean?.title ?: "",
					apply5PeopleEdit.toStr(),
					apply5NameEdit.toStr(),
					apply5PhoneEdit.toStr(),
					apply5OtherEdit.toStr()
				)
			}
		}
	}

	fun showTypePicker() {
		// The options depend on the current tag. On confirm, the pick is stored and validation
		// runs with the new item, so the button state updates at once.
		context.showPickerDialog(
			title = "培训类型",
			confirmColor = R.color.C41335,
			list = HomeDataProvider.getTrainingOptions(tag)
		) { applyTypeBean(it.item);type5BeanValidate(binding?.apply5CompanyNameEdit.toStr(),it.item,binding?.apply5PeopleEdit.toStr(),binding?.apply5NameEdit.toStr(),binding?.apply5PhoneEdit.toStr(),binding?.apply5OtherEdit.toStr()) }

	}

	fun showSuccessDialog() {
		(context as? AppCompatActivity)?.let {
			// Shown only when the context is an AppCompatActivity. Tapping inside the dialog
			// finishes that activity.
			SuccessDialog.newInstance(6).apply {
				setDialogChildClickListener { _, _ -> it.finish() }
				show(it.supportFragmentManager, "SuccessDialog")
			}
		}
	}

	fun enableSubmit() {
		binding?.apply5Btn?.enableClick(true)
	}

	fun disableSubmit() {
		binding?.apply5Btn?.enableClick(false)
	}

	public override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Restores the binding cleared on detach, so the handlers act on the fields again.
		binding = inflatedBinding
	}

	public override fun onDetachedFromWindow() {
		// Cleared before super runs, so any callback that fires during the detach does nothing.
		binding = null
		super.onDetachedFromWindow()
	}

	public override fun onFinishInflate() {
		super.onFinishInflate()
		// The listeners are added here because the binding from init already exists, so the calls
		// inside reach the fields.
		bindListeners()
	}
}
