/*
 * Binds the pop_train_history_change layout: a LinearLayout root with one RecyclerView, popTHCRV.
 * The single-argument inflate forwards to the three-argument one. That overload inflates without
 * attaching, optionally adds the root to parent, then calls bind. bind can also be used on a view
 * that is already inflated.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class PopTrainHistoryChangeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView popTHCRV;

    private PopTrainHistoryChangeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView popTHCRV) {
        this.rootView = rootView;
        this.popTHCRV = popTHCRV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTrainHistoryChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTrainHistoryChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the returned View is the
        // layout root that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.pop_train_history_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTrainHistoryChangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.popTHCRV;
            RecyclerView popTHCRV = (RecyclerView) rootView.findViewById(id);
            if (popTHCRV == null) {
                break missingId;
            }

            return new PopTrainHistoryChangeBinding((LinearLayout) rootView, popTHCRV);
        }
        // id is R.id.popTHCRV here, the only ID checked. getResourceName renders it as a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
