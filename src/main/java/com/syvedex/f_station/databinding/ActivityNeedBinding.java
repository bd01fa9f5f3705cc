/*
 * Binds the need layout, a LinearLayout root with a SwipeRefreshLayout, a RecyclerView, a
 * StateView and a TabLayout, to typed public fields. Both inflate overloads pass the inflated root
 * to bind. bind finds the four views by id in a fixed order, stops at the first one missing and
 * throws with its resource name; otherwise it passes them all to the private constructor. Once
 * built, the fields stay the same for the binding's lifetime.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

import androidx.viewbinding.ViewBinding;

public final class ActivityNeedBinding implements ViewBinding {
    /**
     * Stored after a cast in bind, so the layout's outermost element has to be a LinearLayout, or
     * bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout needRefreshLayout;

    @androidx.annotation.NonNull
    public final RecyclerView needRv;

    /**
     * StateView comes from the fs_lib widget package. The lookup assigns to this type directly, so
     * the XML element must be that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final StateView needStateView;

    @androidx.annotation.NonNull
    public final TabLayout needTabLayout;

    private ActivityNeedBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                @androidx.annotation.NonNull SwipeRefreshLayout needRefreshLayout, @androidx.annotation.NonNull RecyclerView needRv,
                                @androidx.annotation.NonNull StateView needStateView, @androidx.annotation.NonNull TabLayout needTabLayout) {
        this.rootView = rootView;
        this.needRefreshLayout = needRefreshLayout;
        this.needRv = needRv;
        this.needStateView = needStateView;
        this.needTabLayout = needTabLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityNeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent cannot be null, because parent.addView runs without a
     * check.
     */
    @androidx.annotation.NonNull
    public static ActivityNeedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the inflater returns the layout's root, which bind
        // casts to LinearLayout, rather than parent.
        View root = inflater.inflate(R.layout.activity_need, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityNeedBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        // The lookup order is needRefreshLayout, needRv, needStateView, needTabLayout. For
        // example, with needRv and needTabLayout both absent, the loop stops at needRv and only
        // that id is reported.
        missingId:
        {
            id = R.id.needRefreshLayout;
            SwipeRefreshLayout needRefreshLayout = rootView.findViewById(id);
            if (needRefreshLayout == null) {
                break missingId;
            }

            id = R.id.needRv;
            RecyclerView needRv = rootView.findViewById(id);
            if (needRv == null) {
                break missingId;
            }

            id = R.id.needStateView;
            StateView needStateView = rootView.findViewById(id);
            if (needStateView == null) {
                break missingId;
            }

            id = R.id.needTabLayout;
            TabLayout needTabLayout = rootView.findViewById(id);
            if (needTabLayout == null) {
                break missingId;
            }

            // Reached only after all four lookups found their views.
            return new ActivityNeedBinding((LinearLayout) rootView, needRefreshLayout, needRv,
                    needStateView, needTabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
