/*
 * Binds the item_home2 layout, a ConstraintLayout root with a count text, a picture and a title
 * text, to final typed fields. Both inflate overloads delegate to bind. bind looks up the three
 * children in order and returns a binding only when all are present; otherwise it reports the
 * first missing id through a NullPointerException.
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

public final class ItemHome2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemHome2CountTxt;

    @NonNull
    public final ImageView itemHome2Pic;

    @NonNull
    public final TextView itemHome2TitleTxt;

    private ItemHome2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemHome2CountTxt, @NonNull ImageView itemHome2Pic,
            @NonNull TextView itemHome2TitleTxt) {
        this.rootView = rootView;
        this.itemHome2CountTxt = itemHome2CountTxt;
        this.itemHome2Pic = itemHome2Pic;
        this.itemHome2TitleTxt = itemHome2TitleTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent controls only the explicit addView. When it is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_home2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHome2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Order is count, pic, title. With both count and title missing, the first lookup
            // breaks out and only item_home2_countTxt is named.
            id = R.id.item_home2_countTxt;
            TextView itemHome2CountTxt = rootView.findViewById(id);
            if (itemHome2CountTxt == null) {
                break missingId;
            }

            // The same id name is also looked up by ItemHome1Binding in its own layout. The int is
            // shared, but each binding searches only inside its own root.
            id = R.id.item_home2_pic;
            ImageView itemHome2Pic = rootView.findViewById(id);
            if (itemHome2Pic == null) {
                break missingId;
            }

            id = R.id.item_home2_titleTxt;
            TextView itemHome2TitleTxt = rootView.findViewById(id);
            if (itemHome2TitleTxt == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after all lookups have
            // passed.
            return new ItemHome2Binding((ConstraintLayout) rootView, itemHome2CountTxt,
                    itemHome2Pic, itemHome2TitleTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
