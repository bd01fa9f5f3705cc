/*
 * Gives Animator, RecyclerView and EditText configuration blocks: each function wraps the receiver
 * in its DSL object, runs the caller's block on that object, and returns the receiver so calls can
 * be chained. The blocks are crossinline because they run inside another lambda or are inlined,
 * which rules out non-local returns from them.
 */
package com.syvedex.fs_lib.extend

import android.animation.Animator
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.syvedex.fs_lib.dsl.DSLRVAttachChange
import com.syvedex.fs_lib.dsl.DslAnimator
import com.syvedex.fs_lib.dsl.DslTextWatcher

inline fun Animator.change(crossinline anim: DslAnimator.() -> Unit): Animator {
    DslAnimator(this).apply {
        anim()
    }
    return this
}

inline fun RecyclerView.onAttachChange(crossinline block: DSLRVAttachChange.() -> Unit): RecyclerView {
    DSLRVAttachChange(this).apply(block)
    return this
}

inline fun EditText.watcher(crossinline  textWatcher: DslTextWatcher.() -> Unit): EditText {
    val dslText = DslTextWatcher(this)
    // Calling the block directly has the same effect as the apply used by the other two functions.
    dslText.textWatcher()
    return this
}
