/*
 * Gives typed access to the two text views of the league success layout, whose root is a
 * FrameLayout. inflate builds the layout and calls bind. bind finds both views by id and passes
 * them to the private constructor; if a view is missing, it throws a NullPointerException naming
 * that view's id.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLeagueSuccessBinding implements ViewBinding {
    /**
     * Stored after a cast in bind, so the layout's root element must be a FrameLayout, or bind
     * throws ClassCastException.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final TextView lsBtn;

    @androidx.annotation.NonNull
    public final TextView lsCountTxt;

    private ActivityLeagueSuccessBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                         @androidx.annotation.NonNull TextView lsBtn, @androidx.annotation.NonNull TextView lsCountTxt) {
        this.rootView = rootView;
        this.lsBtn = lsBtn;
        this.lsCountTxt = lsCountTxt;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityLeagueSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityLeagueSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the return value is the layout's own root. A non-null
        // parent only shapes its LayoutParams, and attaching is done by the addView call below.
        View root = inflater.inflate(R.layout.activity_league_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityLeagueSuccessBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        // lsBtn is checked before lsCountTxt, so if both are missing the message names lsBtn.
        missingId:
        {
            id = R.id.lsBtn;
            TextView lsBtn = rootView.findViewById(id);
            if (lsBtn == null) {
                break missingId;
            }

            id = R.id.lsCountTxt;
            TextView lsCountTxt = rootView.findViewById(id);
            if (lsCountTxt == null) {
                break missingId;
            }

            return new ActivityLeagueSuccessBinding((FrameLayout) rootView, lsBtn, lsCountTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
