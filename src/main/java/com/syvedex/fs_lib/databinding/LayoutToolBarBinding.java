/*
 * Binds layout_tool_bar, whose root view is itself a MyToolBar, so the single public field and
 * getRoot return the same object. Inflating delegates to bind, which checks for null and casts
 * without any child lookups.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.fs_lib.R;
import com.syvedex.fs_lib.widget.other.MyToolBar;

import androidx.viewbinding.ViewBinding;

public final class LayoutToolBarBinding implements ViewBinding {
	@NonNull
	private final MyToolBar rootView;
	
	@NonNull
	public final MyToolBar myToolBar;
	
	private LayoutToolBarBinding(@NonNull MyToolBar rootView, @NonNull MyToolBar myToolBar) {
		this.rootView = rootView;
		this.myToolBar = myToolBar;
	}
	
	@Override
	@NonNull
	public MyToolBar getRoot() {
		return rootView;
	}
	
	@NonNull
	public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used for layout params only; the addView below needs a non-null parent
		// when attaching.
		View root = inflater.inflate(R.layout.layout_tool_bar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static LayoutToolBarBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		
		// The cast throws ClassCastException if the layout root is not a MyToolBar.
		MyToolBar myToolBar = (MyToolBar) rootView;
		
		return new LayoutToolBarBinding((MyToolBar) rootView, myToolBar);
	}
}
