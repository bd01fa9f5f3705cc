/*
 * Binds the item_index_news layout, a LinearLayout root holding two parallel groups of views: a
 * nested layout plus time, title and zy texts, with the second group carrying the suffix 2. There
 * is only one image, itemInPic, with no second counterpart. The inflate overloads create the
 * hierarchy and pass it to bind. bind looks up all nine children in a fixed order and returns a
 * binding only when every one exists, otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ItemIndexNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both nested layouts are children found by id inside the root, so they are distinct objects
     * from rootView.
     */
    @NonNull
    public final LinearLayout itemInLayout;

    @NonNull
    public final LinearLayout itemInLayout2;

    /**
     * The only image field, typed as the Material ShapeableImageView. The layout must use that
     * class under this id, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final ShapeableImageView itemInPic;

    @NonNull
    public final TextView itemInTimeTxt;

    @NonNull
    public final TextView itemInTimeTxt2;

    @NonNull
    public final TextView itemInTitleTxt;

    @NonNull
    public final TextView itemInTitleTxt2;

    @NonNull
    public final TextView itemInZyTxt;

    @NonNull
    public final TextView itemInZyTxt2;

    /**
     * Private, and called only from bind once all nine lookups have returned views.
     */
    private ItemIndexNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemInLayout,
            @NonNull LinearLayout itemInLayout2, @NonNull ShapeableImageView itemInPic,
            @NonNull TextView itemInTimeTxt, @NonNull TextView itemInTimeTxt2,
            @NonNull TextView itemInTitleTxt, @NonNull TextView itemInTitleTxt2,
            @NonNull TextView itemInZyTxt, @NonNull TextView itemInZyTxt2) {
        this.rootView = rootView;
        this.itemInLayout = itemInLayout;
        this.itemInLayout2 = itemInLayout2;
        this.itemInPic = itemInPic;
        this.itemInTimeTxt = itemInTimeTxt;
        this.itemInTimeTxt2 = itemInTimeTxt2;
        this.itemInTitleTxt = itemInTitleTxt;
        this.itemInTitleTxt2 = itemInTitleTxt2;
        this.itemInZyTxt = itemInZyTxt;
        this.itemInZyTxt2 = itemInZyTxt2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is attached only by the explicit addView below, when attachToParent is true and
        // parent is non-null.
        View root = inflater.inflate(R.layout.item_index_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Example: if item_in_titleTxt2 is the missing view, six lookups succeed (the two layouts,
        // pic, both time texts and the first title), the seventh breaks out, and id holds
        // R.id.item_in_titleTxt2 for the message.
        missingId: {
            id = R.id.item_in_layout;
            LinearLayout itemInLayout = rootView.findViewById(id);
            if (itemInLayout == null) {
                break missingId;
            }

            id = R.id.item_in_layout2;
            LinearLayout itemInLayout2 = rootView.findViewById(id);
            if (itemInLayout2 == null) {
                break missingId;
            }

            id = R.id.item_in_pic;
            ShapeableImageView itemInPic = rootView.findViewById(id);
            if (itemInPic == null) {
                break missingId;
            }

            id = R.id.item_in_timeTxt;
            TextView itemInTimeTxt = rootView.findViewById(id);
            if (itemInTimeTxt == null) {
                break missingId;
            }

            id = R.id.item_in_timeTxt2;
            TextView itemInTimeTxt2 = rootView.findViewById(id);
            if (itemInTimeTxt2 == null) {
                break missingId;
            }

            id = R.id.item_in_titleTxt;
            TextView itemInTitleTxt = rootView.findViewById(id);
            if (itemInTitleTxt == null) {
                break missingId;
            }

            id = R.id.item_in_titleTxt2;
            TextView itemInTitleTxt2 = rootView.findViewById(id);
            if (itemInTitleTxt2 == null) {
                break missingId;
            }

            id = R.id.item_in_zyTxt;
            TextView itemInZyTxt = rootView.findViewById(id);
            if (itemInZyTxt == null) {
                break missingId;
            }

            id = R.id.item_in_zyTxt2;
            TextView itemInZyTxt2 = rootView.findViewById(id);
            if (itemInZyTxt2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout. This cast runs only after every child has been
            // found.
            return new ItemIndexNewsBinding((LinearLayout) rootView, itemInLayout, itemInLayout2,
                    itemInPic, itemInTimeTxt, itemInTimeTxt2, itemInTitleTxt, itemInTitleTxt2,
                    itemInZyTxt, itemInZyTxt2);
        }
        // getResourceName turns the id of the failed lookup into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
