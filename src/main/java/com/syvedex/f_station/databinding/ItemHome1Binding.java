/*
 * Binds the item_home1 layout, a FrameLayout whose root also appears as itemHome1RootLayout,
 * together with two images and a title text. The inflate overloads create the hierarchy and call
 * bind. bind finds the three children by id, reuses the root for the layout field, and throws a
 * NullPointerException naming the first missing child. Once built, the binding's fields never
 * change.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ItemHome1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView itemHome1Pic;

    /**
     * Same object as the value getRoot returns. bind fills it from the root rather than by id
     * lookup.
     */
    @NonNull
    public final FrameLayout itemHome1RootLayout;

    @NonNull
    public final TextView itemHome1TitleTxt;

    /**
     * Looked up by the id item_home2_pic, the same id name that ItemHome2Binding uses. Since R.id
     * is app-wide, both resolve to the same int.
     */
    @NonNull
    public final ImageView itemHome2Pic;

    private ItemHome1Binding(@NonNull FrameLayout rootView, @NonNull ImageView itemHome1Pic,
            @NonNull FrameLayout itemHome1RootLayout, @NonNull TextView itemHome1TitleTxt,
            @NonNull ImageView itemHome2Pic) {
        this.rootView = rootView;
        this.itemHome1Pic = itemHome1Pic;
        this.itemHome1RootLayout = itemHome1RootLayout;
        this.itemHome1TitleTxt = itemHome1TitleTxt;
        this.itemHome2Pic = itemHome2Pic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false. The manual addView runs only when requested and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHome1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_home1_pic;
            ImageView itemHome1Pic = rootView.findViewById(id);
            if (itemHome1Pic == null) {
                break missingId;
            }

            // This step needs no lookup and cannot fail, so it does not update id. Any later miss
            // overwrites id before the error path reads it.
            FrameLayout itemHome1RootLayout = (FrameLayout) rootView;

            id = R.id.item_home1_titleTxt;
            TextView itemHome1TitleTxt = rootView.findViewById(id);
            if (itemHome1TitleTxt == null) {
                break missingId;
            }

            // If this is the only missing child, the earlier steps succeed and the message names
            // item_home2_pic.
            id = R.id.item_home2_pic;
            ImageView itemHome2Pic = rootView.findViewById(id);
            if (itemHome2Pic == null) {
                break missingId;
            }

            return new ItemHome1Binding((FrameLayout) rootView, itemHome1Pic, itemHome1RootLayout,
                    itemHome1TitleTxt, itemHome2Pic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
