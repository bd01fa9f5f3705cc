/*
 * Binds the code login layout, a ConstraintLayout root holding fifteen required views, to typed
 * public fields. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up each id in a fixed order and either hands every view to the private constructor or stops at
 * the first miss and throws a NullPointerException naming that id. The fields never change after
 * construction, and getRoot returns the root bind was given.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;
import com.syvedex.fs_lib.widget.basic.ClearEditText;
import com.syvedex.fs_lib.widget.other.VerificationCodeView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginCodeBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout's outermost element must be a
     * ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so an element of any class with this id satisfies the lookup, but
     * callers get only View methods unless they cast. The same holds for the other View-typed
     * fields.
     */
    @androidx.annotation.NonNull
    public final View codeLoginBackBg;

    @androidx.annotation.NonNull
    public final LinearLayout codeLoginBackLayout;

    @androidx.annotation.NonNull
    public final CheckBox codeLoginBox;

    @androidx.annotation.NonNull
    public final LinearLayout codeLoginBoxLayout;

    @androidx.annotation.NonNull
    public final SubmitLayout codeLoginBtn;

    @androidx.annotation.NonNull
    public final View codeLoginCodeBg;

    @androidx.annotation.NonNull
    public final EditText codeLoginCodeEdit;

    /**
     * VerificationCodeView from fs_lib. The element with this id must be that class or a subclass,
     * since the lookup result is assigned to this type.
     */
    @androidx.annotation.NonNull
    public final VerificationCodeView codeLoginCodeView;

    @androidx.annotation.NonNull
    public final View codeLoginLine1;

    @androidx.annotation.NonNull
    public final View codeLoginLine2;

    @androidx.annotation.NonNull
    public final View codeLoginPhoneBg;

    @androidx.annotation.NonNull
    public final ClearEditText codeLoginPhoneEdit;

    @androidx.annotation.NonNull
    public final TextView codeLoginXyTxt;

    @androidx.annotation.NonNull
    public final TextView codeLoginYsTxt;

    /**
     * A FrameLayout found under the id include. bind requires it like every other field, so a
     * layout without it fails to bind.
     */
    @androidx.annotation.NonNull
    public final FrameLayout include;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ActivityLoginCodeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                     @androidx.annotation.NonNull View codeLoginBackBg, @androidx.annotation.NonNull LinearLayout codeLoginBackLayout,
                                     @androidx.annotation.NonNull CheckBox codeLoginBox, @androidx.annotation.NonNull LinearLayout codeLoginBoxLayout,
                                     @androidx.annotation.NonNull SubmitLayout codeLoginBtn, @androidx.annotation.NonNull View codeLoginCodeBg,
                                     @androidx.annotation.NonNull EditText codeLoginCodeEdit,
                                     @androidx.annotation.NonNull VerificationCodeView codeLoginCodeView, @androidx.annotation.NonNull View codeLoginLine1,
                                     @androidx.annotation.NonNull View codeLoginLine2, @androidx.annotation.NonNull View codeLoginPhoneBg,
                                     @androidx.annotation.NonNull ClearEditText codeLoginPhoneEdit, @androidx.annotation.NonNull TextView codeLoginXyTxt,
                                     @androidx.annotation.NonNull TextView codeLoginYsTxt, @androidx.annotation.NonNull FrameLayout include) {
        this.rootView = rootView;
        this.codeLoginBackBg = codeLoginBackBg;
        this.codeLoginBackLayout = codeLoginBackLayout;
        this.codeLoginBox = codeLoginBox;
        this.codeLoginBoxLayout = codeLoginBoxLayout;
        this.codeLoginBtn = codeLoginBtn;
        this.codeLoginCodeBg = codeLoginCodeBg;
        this.codeLoginCodeEdit = codeLoginCodeEdit;
        this.codeLoginCodeView = codeLoginCodeView;
        this.codeLoginLine1 = codeLoginLine1;
        this.codeLoginLine2 = codeLoginLine2;
        this.codeLoginPhoneBg = codeLoginPhoneBg;
        this.codeLoginPhoneEdit = codeLoginPhoneEdit;
        this.codeLoginXyTxt = codeLoginXyTxt;
        this.codeLoginYsTxt = codeLoginYsTxt;
        this.include = include;
    }

    /**
     * Returns the ConstraintLayout root that bind received.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityLoginCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at parent.addView, so a parent must be supplied
     * whenever attaching is requested.
     */
    @androidx.annotation.NonNull
    public static ActivityLoginCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, which
        // bind then casts. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_login_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityLoginCodeBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        // Fifteen lookups in sequence. When several views are missing, the message names only the
        // first in this order, so adding a view means inserting a lookup, a constructor parameter
        // and a field together.
        missingId:
        {
            // The id constant is code_login_backBg while the field is codeLoginBackBg. The lookup
            // goes by the R.id constant, so the field name and the XML id need not match character
            // for character.
            id = R.id.code_login_backBg;
            View codeLoginBackBg = rootView.findViewById(id);
            if (codeLoginBackBg == null) {
                break missingId;
            }

            id = R.id.codeLoginBackLayout;
            LinearLayout codeLoginBackLayout = rootView.findViewById(id);
            if (codeLoginBackLayout == null) {
                break missingId;
            }

            id = R.id.codeLoginBox;
            CheckBox codeLoginBox = rootView.findViewById(id);
            if (codeLoginBox == null) {
                break missingId;
            }

            id = R.id.codeLoginBoxLayout;
            LinearLayout codeLoginBoxLayout = rootView.findViewById(id);
            if (codeLoginBoxLayout == null) {
                break missingId;
            }

            id = R.id.codeLoginBtn;
            SubmitLayout codeLoginBtn = rootView.findViewById(id);
            if (codeLoginBtn == null) {
                break missingId;
            }

            id = R.id.codeLoginCodeBg;
            View codeLoginCodeBg = rootView.findViewById(id);
            if (codeLoginCodeBg == null) {
                break missingId;
            }

            id = R.id.codeLoginCodeEdit;
            EditText codeLoginCodeEdit = rootView.findViewById(id);
            if (codeLoginCodeEdit == null) {
                break missingId;
            }

            id = R.id.codeLoginCodeView;
            VerificationCodeView codeLoginCodeView = rootView.findViewById(id);
            if (codeLoginCodeView == null) {
                break missingId;
            }

            // The two line views also use underscored id constants (code_login_line1 and
            // code_login_line2).
            id = R.id.code_login_line1;
            View codeLoginLine1 = rootView.findViewById(id);
            if (codeLoginLine1 == null) {
                break missingId;
            }

            id = R.id.code_login_line2;
            View codeLoginLine2 = rootView.findViewById(id);
            if (codeLoginLine2 == null) {
                break missingId;
            }

            id = R.id.codeLoginPhoneBg;
            View codeLoginPhoneBg = rootView.findViewById(id);
            if (codeLoginPhoneBg == null) {
                break missingId;
            }

            id = R.id.codeLoginPhoneEdit;
            ClearEditText codeLoginPhoneEdit = rootView.findViewById(id);
            if (codeLoginPhoneEdit == null) {
                break missingId;
            }

            id = R.id.codeLoginXyTxt;
            TextView codeLoginXyTxt = rootView.findViewById(id);
            if (codeLoginXyTxt == null) {
                break missingId;
            }

            id = R.id.codeLoginYsTxt;
            TextView codeLoginYsTxt = rootView.findViewById(id);
            if (codeLoginYsTxt == null) {
                break missingId;
            }

            // The last lookup. If only this view is missing, the fourteen before it were all
            // found, and the message names include.
            id = R.id.include;
            FrameLayout include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }

            // Reached only when all fifteen views were found, so every constructor argument is
            // non-null.
            return new ActivityLoginCodeBinding((ConstraintLayout) rootView, codeLoginBackBg,
                    codeLoginBackLayout, codeLoginBox, codeLoginBoxLayout, codeLoginBtn,
                    codeLoginCodeBg, codeLoginCodeEdit, codeLoginCodeView, codeLoginLine1,
                    codeLoginLine2, codeLoginPhoneBg, codeLoginPhoneEdit, codeLoginXyTxt,
                    codeLoginYsTxt, include);
        }
        // Example: a missing first view yields "com.syvedex.f_station:id/code_login_backBg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
