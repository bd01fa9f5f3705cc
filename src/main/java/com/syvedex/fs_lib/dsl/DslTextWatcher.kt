package com.syvedex.fs_lib.dsl

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Adds itself as a TextWatcher of the EditText and forwards each text change to the textChanged
 * callback, if one is set.
 */
class DslTextWatcher(editText: EditText) {

    private var textChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChanged?.invoke(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun textChanged(block: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        textChanged = block
    }
}
