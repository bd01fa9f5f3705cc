/*
 * Inflates or wraps the layout_date_select layout and holds its root LinearLayout and ten
 * children: three TextViews, six WheelView instances and a nested LinearLayout. Both inflate
 * overloads pass the inflated root to bind. bind looks up every child by ID and either builds the
 * holder with all ten or throws naming the first one missing. The holder sets no ranges, labels or
 * listeners on the wheels; callers configure them through the public fields.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.syvedex.fs_lib.R;

public final class LayoutDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateCancelTxt;

  @NonNull
  public final TextView dateDownTxt;

  @NonNull
  public final TextView dateTitleTxt;

  /**
   * The six wheel fields carry the bare names of their IDs: day, hour, min, month, second and
   * year.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * A LinearLayout found by its own ID inside the root, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Takes the root plus the ten children in the same order bind finds them; the argument order
   * must match the field types because several share WheelView.
   */
  private LayoutDateSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView dateCancelTxt,
      @NonNull TextView dateDownTxt, @NonNull TextView dateTitleTxt, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.dateCancelTxt = dateCancelTxt;
    this.dateDownTxt = dateDownTxt;
    this.dateTitleTxt = dateTitleTxt;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. The manual add that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order date_cancelTxt, date_downTxt, date_titleTxt, day, hour, min, month,
    // second, timepicker, year, which is not the on-screen order. If both hour and year were
    // missing, id would hold hour at the break and the message would name hour.
    missingId: {
      id = R.id.date_cancelTxt;
      TextView dateCancelTxt = rootView.findViewById(id);
      if (dateCancelTxt == null) {
        break missingId;
      }

      id = R.id.date_downTxt;
      TextView dateDownTxt = rootView.findViewById(id);
      if (dateDownTxt == null) {
        break missingId;
      }

      id = R.id.date_titleTxt;
      TextView dateTitleTxt = rootView.findViewById(id);
      if (dateTitleTxt == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new LayoutDateSelectBinding((LinearLayout) rootView, dateCancelTxt, dateDownTxt,
          dateTitleTxt, day, hour, min, month, second, timepicker, year);
    }
    // Resolves the stored int ID to its resource name so the message identifies which of the ten
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
