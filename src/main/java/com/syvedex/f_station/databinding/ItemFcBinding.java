/*
 * Holds typed references to the nine child views of the item_fc layout, whose root is a
 * FrameLayout, so callers can fill in text and state without repeated lookups. A caller either
 * inflates the layout through one of the two inflate overloads or hands an already inflated view
 * to bind. Both paths end in bind, which looks up each child by id in a fixed order and builds an
 * instance only when all nine are found. All fields are final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.syvedex.f_station.R;

public final class ItemFcBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to FrameLayout, so a root of any other
     * class fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView itemFcAddressTxt;

    @NonNull
    public final TextView itemFcNameTxt;

    @NonNull
    public final TextView itemFcNoTxt;

    @NonNull
    public final TextView itemFcPpTxt;

    /**
     * The two state views are SuperTextView from the coorchice library rather than plain TextView.
     * The layout must declare that class under these ids, or the typed findViewById assignment in
     * bind throws a ClassCastException.
     */
    @NonNull
    public final SuperTextView itemFcState1;

    @NonNull
    public final SuperTextView itemFcState2;

    @NonNull
    public final TextView itemFcTimeTxt;

    @NonNull
    public final TextView itemFcTypeTxt;

    @NonNull
    public final TextView itemFcYearTxt;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after every
     * lookup has returned non-null.
     */
    private ItemFcBinding(@NonNull FrameLayout rootView, @NonNull TextView itemFcAddressTxt,
            @NonNull TextView itemFcNameTxt, @NonNull TextView itemFcNoTxt,
            @NonNull TextView itemFcPpTxt, @NonNull SuperTextView itemFcState1,
            @NonNull SuperTextView itemFcState2, @NonNull TextView itemFcTimeTxt,
            @NonNull TextView itemFcTypeTxt, @NonNull TextView itemFcYearTxt) {
        this.rootView = rootView;
        this.itemFcAddressTxt = itemFcAddressTxt;
        this.itemFcNameTxt = itemFcNameTxt;
        this.itemFcNoTxt = itemFcNoTxt;
        this.itemFcPpTxt = itemFcPpTxt;
        this.itemFcState1 = itemFcState1;
        this.itemFcState2 = itemFcState2;
        this.itemFcTimeTxt = itemFcTimeTxt;
        this.itemFcTypeTxt = itemFcTypeTxt;
        this.itemFcYearTxt = itemFcYearTxt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFcBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater does not resolve the root's layout_ attributes
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while always inflating with attach false lets the inflater build layout
        // params from parent without adding the view. The add happens separately below, and only
        // on request. When attachToParent is true, parent must be non-null because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.item_fc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a child is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemFcBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, leaving id
        // set to the view that was not found. For example, if item_fc_state1 is absent, the first
        // four lookups succeed, id holds R.id.item_fc_state1, and the exception below names that
        // entry.
        missingId: {
            id = R.id.item_fc_addressTxt;
            TextView itemFcAddressTxt = rootView.findViewById(id);
            if (itemFcAddressTxt == null) {
                break missingId;
            }

            id = R.id.item_fc_nameTxt;
            TextView itemFcNameTxt = rootView.findViewById(id);
            if (itemFcNameTxt == null) {
                break missingId;
            }

            id = R.id.item_fc_noTxt;
            TextView itemFcNoTxt = rootView.findViewById(id);
            if (itemFcNoTxt == null) {
                break missingId;
            }

            id = R.id.item_fc_ppTxt;
            TextView itemFcPpTxt = rootView.findViewById(id);
            if (itemFcPpTxt == null) {
                break missingId;
            }

            id = R.id.item_fc_state1;
            SuperTextView itemFcState1 = rootView.findViewById(id);
            if (itemFcState1 == null) {
                break missingId;
            }

            id = R.id.item_fc_state2;
            SuperTextView itemFcState2 = rootView.findViewById(id);
            if (itemFcState2 == null) {
                break missingId;
            }

            id = R.id.item_fc_timeTxt;
            TextView itemFcTimeTxt = rootView.findViewById(id);
            if (itemFcTimeTxt == null) {
                break missingId;
            }

            id = R.id.item_fc_typeTxt;
            TextView itemFcTypeTxt = rootView.findViewById(id);
            if (itemFcTypeTxt == null) {
                break missingId;
            }

            id = R.id.item_fc_yearTxt;
            TextView itemFcYearTxt = rootView.findViewById(id);
            if (itemFcYearTxt == null) {
                break missingId;
            }

            return new ItemFcBinding((FrameLayout) rootView, itemFcAddressTxt, itemFcNameTxt,
                    itemFcNoTxt, itemFcPpTxt, itemFcState1, itemFcState2, itemFcTimeTxt,
                    itemFcTypeTxt, itemFcYearTxt);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message names
        // the missing view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
