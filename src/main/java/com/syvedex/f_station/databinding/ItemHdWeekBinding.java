/*
 * Binds the item_hd_week layout, whose root is itself a RecyclerView, so there are no child
 * lookups at all. Both inflate overloads hand the root to bind, which rejects null and returns a
 * binding that exposes the same RecyclerView through getRoot and through weekRecyclerView.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ItemHdWeekBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView weekRecyclerView;

    private ItemHdWeekBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView weekRecyclerView) {
        this.rootView = rootView;
        this.weekRecyclerView = weekRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHdWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHdWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hd_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHdWeekBinding bind(@NonNull View rootView) {
        // With no findViewById step to fail, this null check is the only guard. A null would pass
        // the casts below unchanged and produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // weekRecyclerView is the root itself, not a child, so both fields refer to one object. An
        // adapter or layout manager set through either one affects the same view.
        RecyclerView weekRecyclerView = (RecyclerView) rootView;

        return new ItemHdWeekBinding((RecyclerView) rootView, weekRecyclerView);
    }
}
