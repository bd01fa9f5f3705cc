/*
 * Binds the item_hd_day layout, a LinearLayout root with two text views named tvDayName and
 * tvDayNumber. Inflating goes through bind, which finds both children by id and throws a
 * NullPointerException naming the first one that is missing. The resulting binding keeps fixed,
 * non-null references for callers to fill in.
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

import com.syvedex.f_station.R;

public final class ItemHdDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDayName;

    @NonNull
    public final TextView tvDayNumber;

    private ItemHdDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDayName,
            @NonNull TextView tvDayNumber) {
        this.rootView = rootView;
        this.tvDayName = tvDayName;
        this.tvDayNumber = tvDayNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHdDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHdDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is added to parent only when attachToParent is true. That case needs a non-null
        // parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_hd_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHdDayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // These ids carry no layout prefix. R.id values are shared across the whole app, so
            // any other layout using the same id names resolves to the same ints.
            id = R.id.tvDayName;
            TextView tvDayName = rootView.findViewById(id);
            if (tvDayName == null) {
                break missingId;
            }

            id = R.id.tvDayNumber;
            TextView tvDayNumber = rootView.findViewById(id);
            if (tvDayNumber == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root must be a LinearLayout, or the cast
            // throws.
            return new ItemHdDayBinding((LinearLayout) rootView, tvDayName, tvDayNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
