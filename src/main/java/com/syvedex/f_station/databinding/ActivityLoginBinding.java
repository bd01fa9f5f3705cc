/*
 * Collects typed references to the eleven views of the login layout, whose root is a FrameLayout.
 * Both inflate overloads end in bind. bind looks each view up by id in a fixed order and stops at
 * the first one not found, throwing with its resource name; otherwise it hands all of them to the
 * private constructor. The fields are public and final, so screen code reads them directly, and
 * they refer to the same views for the binding's whole lifetime.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.ClearEditText;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast, so bind throws ClassCastException if the root
     * is anything other than a FrameLayout.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final CheckBox loginBox;

    @androidx.annotation.NonNull
    public final LinearLayout loginBoxLayout;

    /**
     * SubmitTextView and ClearEditText come from the fs_lib widget package. bind assigns
     * findViewById results straight to these declared types, so the XML elements with these ids
     * must be those classes or subclasses, or the assignment throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final SubmitTextView loginBtn;

    @androidx.annotation.NonNull
    public final TextView loginCodeTxt;

    @androidx.annotation.NonNull
    public final TextView loginForgetPwdTxt;

    @androidx.annotation.NonNull
    public final ImageView loginLookPwdPic;

    @androidx.annotation.NonNull
    public final ClearEditText loginMobileEdit;

    @androidx.annotation.NonNull
    public final EditText loginPwdEdit;

    @androidx.annotation.NonNull
    public final ImageView loginWechat;

    @androidx.annotation.NonNull
    public final TextView loginXyTxt;

    @androidx.annotation.NonNull
    public final TextView loginYsTxt;

    /**
     * Receives only views that bind has already checked for null, and performs no checks of its
     * own.
     */
    private ActivityLoginBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                 @androidx.annotation.NonNull CheckBox loginBox, @androidx.annotation.NonNull LinearLayout loginBoxLayout,
                                 @androidx.annotation.NonNull SubmitTextView loginBtn, @androidx.annotation.NonNull TextView loginCodeTxt,
                                 @androidx.annotation.NonNull TextView loginForgetPwdTxt, @androidx.annotation.NonNull ImageView loginLookPwdPic,
                                 @androidx.annotation.NonNull ClearEditText loginMobileEdit, @androidx.annotation.NonNull EditText loginPwdEdit,
                                 @androidx.annotation.NonNull ImageView loginWechat, @androidx.annotation.NonNull TextView loginXyTxt, @androidx.annotation.NonNull TextView loginYsTxt) {
        this.rootView = rootView;
        this.loginBox = loginBox;
        this.loginBoxLayout = loginBoxLayout;
        this.loginBtn = loginBtn;
        this.loginCodeTxt = loginCodeTxt;
        this.loginForgetPwdTxt = loginForgetPwdTxt;
        this.loginLookPwdPic = loginLookPwdPic;
        this.loginMobileEdit = loginMobileEdit;
        this.loginPwdEdit = loginPwdEdit;
        this.loginWechat = loginWechat;
        this.loginXyTxt = loginXyTxt;
        this.loginYsTxt = loginYsTxt;
    }

    /**
     * Same root instance that bind received, typed as FrameLayout.
     */
    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check.
     */
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because the inflater would otherwise return parent
        // instead of the login root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityLoginBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        // The lookup order matches the constructor's parameter order, from loginBox to loginYsTxt.
        // For example, if loginBox and loginYsTxt are both missing, the loop stops at loginBox and
        // only that id appears in the message.
        missingId:
        {
            id = R.id.loginBox;
            CheckBox loginBox = rootView.findViewById(id);
            if (loginBox == null) {
                break missingId;
            }

            id = R.id.loginBoxLayout;
            LinearLayout loginBoxLayout = rootView.findViewById(id);
            if (loginBoxLayout == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            SubmitTextView loginBtn = rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.loginCodeTxt;
            TextView loginCodeTxt = rootView.findViewById(id);
            if (loginCodeTxt == null) {
                break missingId;
            }

            id = R.id.loginForgetPwdTxt;
            TextView loginForgetPwdTxt = rootView.findViewById(id);
            if (loginForgetPwdTxt == null) {
                break missingId;
            }

            id = R.id.loginLookPwdPic;
            ImageView loginLookPwdPic = rootView.findViewById(id);
            if (loginLookPwdPic == null) {
                break missingId;
            }

            id = R.id.loginMobileEdit;
            ClearEditText loginMobileEdit = rootView.findViewById(id);
            if (loginMobileEdit == null) {
                break missingId;
            }

            id = R.id.loginPwdEdit;
            EditText loginPwdEdit = rootView.findViewById(id);
            if (loginPwdEdit == null) {
                break missingId;
            }

            id = R.id.loginWechat;
            ImageView loginWechat = rootView.findViewById(id);
            if (loginWechat == null) {
                break missingId;
            }

            id = R.id.loginXyTxt;
            TextView loginXyTxt = rootView.findViewById(id);
            if (loginXyTxt == null) {
                break missingId;
            }

            id = R.id.loginYsTxt;
            TextView loginYsTxt = rootView.findViewById(id);
            if (loginYsTxt == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views.
            return new ActivityLoginBinding((FrameLayout) rootView, loginBox, loginBoxLayout,
                    loginBtn, loginCodeTxt, loginForgetPwdTxt, loginLookPwdPic, loginMobileEdit,
                    loginPwdEdit, loginWechat, loginXyTxt, loginYsTxt);
        }
        // Example message ending: "com.syvedex.f_station:id/loginPwdEdit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
