/*
 * Wraps the root of layout_submit_view, a FrameLayout, in a binding that exposes no child views.
 * Inflating delegates to bind, which only checks for null and casts, so the binding holds just the
 * root reference.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.fs_lib.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSubmitViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    
    private LayoutSubmitViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LayoutSubmitViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LayoutSubmitViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params; attaching is done by addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_submit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LayoutSubmitViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // Throws ClassCastException if the view is not a FrameLayout.
        return new LayoutSubmitViewBinding((FrameLayout) rootView);
    }
}
