/*
 * Binds the item_hpv layout, a LinearLayout root, exposing only that root and no child views. bind
 * rejects a null view and otherwise casts it, and the inflate overloads route through bind like
 * the other bindings.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ItemHpvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemHpvBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHpvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHpvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hpv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHpvBinding bind(@NonNull View rootView) {
        // This check is the only validation, because there are no child lookups that could report
        // a missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than LinearLayout throws a ClassCastException here.
        return new ItemHpvBinding((LinearLayout) rootView);
    }
}
