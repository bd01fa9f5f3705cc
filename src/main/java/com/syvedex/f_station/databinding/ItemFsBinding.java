/*
 * Wraps the item_fs layout, a ConstraintLayout holding one image and one title text, in two typed
 * fields. Both inflate overloads pass the inflated root to bind. bind finds the two children by id
 * and either returns a binding whose fields stay fixed or throws a NullPointerException naming the
 * missing child.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ItemFsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemFsPic;

    @NonNull
    public final TextView itemFsTitleTxt;

    private ItemFsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemFsPic,
            @NonNull TextView itemFsTitleTxt) {
        this.rootView = rootView;
        this.itemFsPic = itemFsPic;
        this.itemFsTitleTxt = itemFsTitleTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets attach false, and the view is added to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_fs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The picture is looked up first, so if both children are missing the message names
        // item_fs_pic. The label lets any miss jump past the return straight to the error path.
        missingId: {
            id = R.id.item_fs_pic;
            ImageView itemFsPic = rootView.findViewById(id);
            if (itemFsPic == null) {
                break missingId;
            }

            id = R.id.item_fs_titleTxt;
            TextView itemFsTitleTxt = rootView.findViewById(id);
            if (itemFsTitleTxt == null) {
                break missingId;
            }

            // The cast assumes the item_fs root is a ConstraintLayout. Any other root class fails
            // here after both lookups have succeeded.
            return new ItemFsBinding((ConstraintLayout) rootView, itemFsPic, itemFsTitleTxt);
        }
        // Uses the id left by the last attempted lookup, which is always the one that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
