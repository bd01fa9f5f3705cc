/*
 * Holds typed references to the views of the layout_train_shop layout, whose root must be a
 * LinearLayout. The layout has two matching sets of views, suffixed 1 and 2, and each set is a
 * ConstraintLayout, a ShapeableImageView, an ImageView and four TextViews. Both inflate overloads
 * end in bind, which looks up every view by ID and either returns a complete binding or throws.
 * Callers keep the binding, read the public fields to fill in or react to the views, and use
 * getRoot to place the hierarchy on screen.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind. Every public field is therefore a
 * non-null view found under rootView.
 */
public final class LayoutTrainShopBinding implements ViewBinding {

    /**
     * This is the View passed to bind, kept as a LinearLayout so that getRoot can return it
     * without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tsaBuyBtn1;

    @NonNull
    public final TextView tsaBuyBtn2;

    @NonNull
    public final ImageView tsaClosePic1;

    @NonNull
    public final ImageView tsaClosePic2;

    @NonNull
    public final TextView tsaJeTxt1;

    @NonNull
    public final TextView tsaJeTxt2;

    /**
     * bind requires all fourteen IDs. Removing any one of them from the layout makes binding throw
     * rather than leave a field null.
     */
    @NonNull
    public final ConstraintLayout tsaLayout1;

    @NonNull
    public final ConstraintLayout tsaLayout2;

    @NonNull
    public final ShapeableImageView tsaPic1;

    @NonNull
    public final ShapeableImageView tsaPic2;

    @NonNull
    public final TextView tsaPriceTxt1;

    @NonNull
    public final TextView tsaPriceTxt2;

    @NonNull
    public final TextView tsaTitleTxt1;

    @NonNull
    public final TextView tsaTitleTxt2;

    private LayoutTrainShopBinding(@NonNull LinearLayout rootView, @NonNull TextView tsaBuyBtn1,
            @NonNull TextView tsaBuyBtn2, @NonNull ImageView tsaClosePic1,
            @NonNull ImageView tsaClosePic2, @NonNull TextView tsaJeTxt1,
            @NonNull TextView tsaJeTxt2, @NonNull ConstraintLayout tsaLayout1,
            @NonNull ConstraintLayout tsaLayout2, @NonNull ShapeableImageView tsaPic1,
            @NonNull ShapeableImageView tsaPic2, @NonNull TextView tsaPriceTxt1,
            @NonNull TextView tsaPriceTxt2, @NonNull TextView tsaTitleTxt1,
            @NonNull TextView tsaTitleTxt2) {
        this.rootView = rootView;
        this.tsaBuyBtn1 = tsaBuyBtn1;
        this.tsaBuyBtn2 = tsaBuyBtn2;
        this.tsaClosePic1 = tsaClosePic1;
        this.tsaClosePic2 = tsaClosePic2;
        this.tsaJeTxt1 = tsaJeTxt1;
        this.tsaJeTxt2 = tsaJeTxt2;
        this.tsaLayout1 = tsaLayout1;
        this.tsaLayout2 = tsaLayout2;
        this.tsaPic1 = tsaPic1;
        this.tsaPic2 = tsaPic2;
        this.tsaPriceTxt1 = tsaPriceTxt1;
        this.tsaPriceTxt2 = tsaPriceTxt2;
        this.tsaTitleTxt1 = tsaTitleTxt1;
        this.tsaTitleTxt2 = tsaTitleTxt2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTrainShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached. The caller must add it to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrainShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, and attaching is done separately below. The parent only
        // supplies layout params, and inflate still returns the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.layout_train_shop, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTrainShopBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block, each lookup writes its ID to id before searching. A break skips
        // the constructor call and leaves id naming the view that was not found. Lookups run in
        // field order, so only the first missing view is reported.
        missingId: {
            id = R.id.tsaBuyBtn1;
            // findViewById searches rootView and its descendants. The cast throws
            // ClassCastException if the ID exists but belongs to a view of another type.
            TextView tsaBuyBtn1 = (TextView) rootView.findViewById(id);
            if (tsaBuyBtn1 == null) {
                break missingId;
            }

            id = R.id.tsaBuyBtn2;
            TextView tsaBuyBtn2 = (TextView) rootView.findViewById(id);
            if (tsaBuyBtn2 == null) {
                break missingId;
            }

            id = R.id.tsaClosePic1;
            ImageView tsaClosePic1 = (ImageView) rootView.findViewById(id);
            if (tsaClosePic1 == null) {
                break missingId;
            }

            id = R.id.tsaClosePic2;
            ImageView tsaClosePic2 = (ImageView) rootView.findViewById(id);
            if (tsaClosePic2 == null) {
                break missingId;
            }

            id = R.id.tsaJeTxt1;
            TextView tsaJeTxt1 = (TextView) rootView.findViewById(id);
            if (tsaJeTxt1 == null) {
                break missingId;
            }

            id = R.id.tsaJeTxt2;
            TextView tsaJeTxt2 = (TextView) rootView.findViewById(id);
            if (tsaJeTxt2 == null) {
                break missingId;
            }

            id = R.id.tsaLayout1;
            ConstraintLayout tsaLayout1 = (ConstraintLayout) rootView.findViewById(id);
            if (tsaLayout1 == null) {
                break missingId;
            }

            id = R.id.tsaLayout2;
            ConstraintLayout tsaLayout2 = (ConstraintLayout) rootView.findViewById(id);
            if (tsaLayout2 == null) {
                break missingId;
            }

            id = R.id.tsaPic1;
            ShapeableImageView tsaPic1 = (ShapeableImageView) rootView.findViewById(id);
            if (tsaPic1 == null) {
                break missingId;
            }

            id = R.id.tsaPic2;
            ShapeableImageView tsaPic2 = (ShapeableImageView) rootView.findViewById(id);
            if (tsaPic2 == null) {
                break missingId;
            }

            id = R.id.tsaPriceTxt1;
            TextView tsaPriceTxt1 = (TextView) rootView.findViewById(id);
            if (tsaPriceTxt1 == null) {
                break missingId;
            }

            id = R.id.tsaPriceTxt2;
            TextView tsaPriceTxt2 = (TextView) rootView.findViewById(id);
            if (tsaPriceTxt2 == null) {
                break missingId;
            }

            id = R.id.tsaTitleTxt1;
            TextView tsaTitleTxt1 = (TextView) rootView.findViewById(id);
            if (tsaTitleTxt1 == null) {
                break missingId;
            }

            id = R.id.tsaTitleTxt2;
            TextView tsaTitleTxt2 = (TextView) rootView.findViewById(id);
            if (tsaTitleTxt2 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast requires the root itself
            // to be a LinearLayout.
            return new LayoutTrainShopBinding((LinearLayout) rootView, tsaBuyBtn1, tsaBuyBtn2,
                    tsaClosePic1, tsaClosePic2, tsaJeTxt1, tsaJeTxt2, tsaLayout1, tsaLayout2,
                    tsaPic1, tsaPic2, tsaPriceTxt1, tsaPriceTxt2, tsaTitleTxt1, tsaTitleTxt2);
        }
        // getResourceName turns the numeric ID into a readable string of the form package:id/name,
        // so a missing tsaPic2 is reported by its name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
