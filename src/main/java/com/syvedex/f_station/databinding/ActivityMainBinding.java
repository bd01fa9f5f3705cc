/*
 * Binds the main layout: a ConstraintLayout root holding a BottomNavigationView and a MyViewPager.
 * inflate builds the view tree and defers to bind. bind finds both views by id and returns a
 * binding, or throws a NullPointerException naming the first id it could not find. The root is
 * cast in bind, so the layout must start with a ConstraintLayout.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyViewPager;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final BottomNavigationView mainBNV;

    /**
     * MyViewPager from fs_lib. The lookup result is assigned to this type, so the element with id
     * mainVp must be that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final MyViewPager mainVp;

    private ActivityMainBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                @androidx.annotation.NonNull BottomNavigationView mainBNV, @androidx.annotation.NonNull MyViewPager mainVp) {
        this.rootView = rootView;
        this.mainBNV = mainBNV;
        this.mainVp = mainVp;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout root that bind
        // expects. The parent, if any, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityMainBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        // mainBNV is looked up before mainVp, so if both are missing the message names mainBNV.
        missingId:
        {
            id = R.id.mainBNV;
            BottomNavigationView mainBNV = rootView.findViewById(id);
            if (mainBNV == null) {
                break missingId;
            }

            id = R.id.mainVp;
            MyViewPager mainVp = rootView.findViewById(id);
            if (mainVp == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, mainBNV, mainVp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
