/*
 * Wraps a RecyclerView's child attach and detach events in two settable callbacks: the constructor
 * registers one listener that forwards each child view to onAttatched or onDetached, skipping
 * whichever is null.
 */
package com.syvedex.fs_lib.dsl

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DSLRVAttachChange(rv: RecyclerView) {
    var onAttatched: ((view: View) -> Unit)? = null
    var onDetached: ((view: View) -> Unit)? = null

    init {
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {
                onAttatched?.invoke(view)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
               onDetached?.invoke(view)
            }

        })
    }
}
