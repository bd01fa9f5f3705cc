/*
 * Binds the pop_change layout: a LinearLayout root holding a TextView, popChangeBtn, and a
 * RecyclerView, popChangeRV. Callers get it through inflate or by passing an already inflated view
 * to bind. bind looks up both views under the root and returns the binding. If either is absent,
 * it throws NullPointerException with the resource name of the first ID it could not find.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class PopChangeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popChangeBtn;

    @NonNull
    public final RecyclerView popChangeRV;

    private PopChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView popChangeBtn,
            @NonNull RecyclerView popChangeRV) {
        this.rootView = rootView;
        this.popChangeBtn = popChangeBtn;
        this.popChangeRV = popChangeRV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChangeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run popChangeBtn first, then popChangeRV. If both are missing, only popChangeBtn
        // is named in the exception, because the break happens at the first null.
        missingId: {
            id = R.id.popChangeBtn;
            TextView popChangeBtn = (TextView) rootView.findViewById(id);
            if (popChangeBtn == null) {
                break missingId;
            }

            id = R.id.popChangeRV;
            RecyclerView popChangeRV = (RecyclerView) rootView.findViewById(id);
            if (popChangeRV == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root view
            // is of another type.
            return new PopChangeBinding((LinearLayout) rootView, popChangeBtn, popChangeRV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
