/*
 * Binds the item_fsp layout, a LinearLayout root with four text views and one ShapeableImageView,
 * to final typed fields. The inflate overloads create the view hierarchy and delegate to bind.
 * bind looks up the five children in a fixed order and stops at the first one that is absent. A
 * binding is created only when every lookup succeeds, so callers can use any field without a null
 * check.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

public final class ItemFspBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemFspAddressTxt;

    @NonNull
    public final TextView itemFspNameTxt;

    @NonNull
    public final TextView itemFspNoTxt;

    /**
     * Typed as the Material ShapeableImageView, so the layout must declare that class for this id,
     * or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final ShapeableImageView itemFspPic;

    @NonNull
    public final TextView itemFspSexTxt;

    /**
     * Only bind calls this, after all five lookups have returned views.
     */
    private ItemFspBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFspAddressTxt,
            @NonNull TextView itemFspNameTxt, @NonNull TextView itemFspNoTxt,
            @NonNull ShapeableImageView itemFspPic, @NonNull TextView itemFspSexTxt) {
        this.rootView = rootView;
        this.itemFspAddressTxt = itemFspAddressTxt;
        this.itemFspNameTxt = itemFspNameTxt;
        this.itemFspNoTxt = itemFspNoTxt;
        this.itemFspPic = itemFspPic;
        this.itemFspSexTxt = itemFspSexTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches by itself. The explicit addView below runs only when
        // attachToParent is true, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_fsp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFspBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order: address, name, no, pic, sex. If, say, item_fsp_pic and
        // item_fsp_sexTxt are both missing, three lookups succeed, the fourth breaks out, and only
        // item_fsp_pic is reported.
        missingId: {
            id = R.id.item_fsp_addressTxt;
            TextView itemFspAddressTxt = rootView.findViewById(id);
            if (itemFspAddressTxt == null) {
                break missingId;
            }

            id = R.id.item_fsp_nameTxt;
            TextView itemFspNameTxt = rootView.findViewById(id);
            if (itemFspNameTxt == null) {
                break missingId;
            }

            id = R.id.item_fsp_noTxt;
            TextView itemFspNoTxt = rootView.findViewById(id);
            if (itemFspNoTxt == null) {
                break missingId;
            }

            id = R.id.item_fsp_pic;
            ShapeableImageView itemFspPic = rootView.findViewById(id);
            if (itemFspPic == null) {
                break missingId;
            }

            id = R.id.item_fsp_sexTxt;
            TextView itemFspSexTxt = rootView.findViewById(id);
            if (itemFspSexTxt == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A layout whose root is another class fails here
            // even though every child was found.
            return new ItemFspBinding((LinearLayout) rootView, itemFspAddressTxt, itemFspNameTxt,
                    itemFspNoTxt, itemFspPic, itemFspSexTxt);
        }
        // The id still holds the value from the failed step, and getResourceName resolves it to a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
