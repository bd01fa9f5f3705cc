/*
 * Binds the layout_x_text layout, whose LinearLayout root must contain a TextView with ID xText.
 * inflate inflates the layout and passes the root to bind, which either returns the binding with
 * both references set or throws NullPointerException naming the missing ID.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutXTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView xText;

    private LayoutXTextBinding(@NonNull LinearLayout rootView, @NonNull TextView xText) {
        this.rootView = rootView;
        this.xText = xText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here. Attaching happens below when
        // attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_x_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.xText;
            TextView xText = (TextView) rootView.findViewById(id);
            if (xText == null) {
                break missingId;
            }

            return new LayoutXTextBinding((LinearLayout) rootView, xText);
        }
        // Reached only through the break above, so id still holds R.id.xText for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
