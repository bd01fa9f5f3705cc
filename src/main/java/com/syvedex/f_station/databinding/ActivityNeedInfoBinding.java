/*
 * Holds typed references to the root LinearLayout of the activity_need_info layout and twenty of
 * its child views, so callers can read and set them without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called on a tree
 * that was inflated elsewhere. bind looks up each child by ID in a fixed order and passes them to
 * the private constructor only when every one is found. The first absent ID ends the search with a
 * NullPointerException naming that ID. All fields are final, so a binding keeps the same views for
 * its whole life.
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

public final class ActivityNeedInfoBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot, which fixes its type as
   * LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView niContentTxt;

  @NonNull
  public final TextView niDateTxt;

  @NonNull
  public final TextView niLab0;

  @NonNull
  public final TextView niLab0Value;

  @NonNull
  public final TextView niLab1;

  @NonNull
  public final TextView niLab1Value;

  @NonNull
  public final TextView niLab2;

  @NonNull
  public final TextView niLab2Value;

  @NonNull
  public final TextView niLab3;

  @NonNull
  public final TextView niLab3Value;

  @NonNull
  public final TextView niLab4;

  @NonNull
  public final TextView niLab4Value;

  @NonNull
  public final TextView niLab5;

  /**
   * Unlike its neighbours this field is a LinearLayout rather than a TextView. bind assigns the
   * generic findViewById result to this type, so a different view class under this ID in the
   * layout would fail with ClassCastException rather than return null.
   */
  @NonNull
  public final LinearLayout niLab5Layout;

  @NonNull
  public final TextView niLab5Value;

  @NonNull
  public final TextView niLab6;

  /**
   * Same as niLab5Layout: the layout must declare a LinearLayout, or a subclass of it, for this
   * ID.
   */
  @NonNull
  public final LinearLayout niLab6Layout;

  @NonNull
  public final TextView niLab6Value;

  @NonNull
  public final TextView niStateTxt;

  @NonNull
  public final TextView niTypeTxt;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityNeedInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView niContentTxt,
              @NonNull TextView niDateTxt, @NonNull TextView niLab0, @NonNull TextView niLab0Value,
              @NonNull TextView niLab1, @NonNull TextView niLab1Value, @NonNull TextView niLab2,
              @NonNull TextView niLab2Value, @NonNull TextView niLab3, @NonNull TextView niLab3Value,
              @NonNull TextView niLab4, @NonNull TextView niLab4Value, @NonNull TextView niLab5,
              @NonNull LinearLayout niLab5Layout, @NonNull TextView niLab5Value,
              @NonNull TextView niLab6, @NonNull LinearLayout niLab6Layout,
              @NonNull TextView niLab6Value, @NonNull TextView niStateTxt,
              @NonNull TextView niTypeTxt) {
    this.rootView = rootView;
    this.niContentTxt = niContentTxt;
    this.niDateTxt = niDateTxt;
    this.niLab0 = niLab0;
    this.niLab0Value = niLab0Value;
    this.niLab1 = niLab1;
    this.niLab1Value = niLab1Value;
    this.niLab2 = niLab2;
    this.niLab2Value = niLab2Value;
    this.niLab3 = niLab3;
    this.niLab3Value = niLab3Value;
    this.niLab4 = niLab4;
    this.niLab4Value = niLab4Value;
    this.niLab5 = niLab5;
    this.niLab5Layout = niLab5Layout;
    this.niLab5Value = niLab5Value;
    this.niLab6 = niLab6;
    this.niLab6Layout = niLab6Layout;
    this.niLab6Value = niLab6Value;
    this.niStateTxt = niStateTxt;
    this.niTypeTxt = niTypeTxt;
  }

  /**
   * Returns the root captured at construction, so repeated calls yield the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * layout_* attributes are not applied.
   */
  @NonNull
  public static ActivityNeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters that suit the parent
    // but leaves attaching to the addView branch below. A true attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_need_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a missing child shows up here as a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Resolves every child of rootView by ID; findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityNeedInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the ID that failed. For
    // example, if niLab5Layout is absent, the search stops at the fifteenth lookup and niLab5Value
    // through niTypeTxt are never looked up.
    missingId: {
      id = R.id.niContentTxt;
      TextView niContentTxt = rootView.findViewById(id);
      if (niContentTxt == null) {
        break missingId;
      }

      id = R.id.niDateTxt;
      TextView niDateTxt = rootView.findViewById(id);
      if (niDateTxt == null) {
        break missingId;
      }

      id = R.id.niLab0;
      TextView niLab0 = rootView.findViewById(id);
      if (niLab0 == null) {
        break missingId;
      }

      id = R.id.niLab0Value;
      TextView niLab0Value = rootView.findViewById(id);
      if (niLab0Value == null) {
        break missingId;
      }

      id = R.id.niLab1;
      TextView niLab1 = rootView.findViewById(id);
      if (niLab1 == null) {
        break missingId;
      }

      id = R.id.niLab1Value;
      TextView niLab1Value = rootView.findViewById(id);
      if (niLab1Value == null) {
        break missingId;
      }

      id = R.id.niLab2;
      TextView niLab2 = rootView.findViewById(id);
      if (niLab2 == null) {
        break missingId;
      }

      id = R.id.niLab2Value;
      TextView niLab2Value = rootView.findViewById(id);
      if (niLab2Value == null) {
        break missingId;
      }

      id = R.id.niLab3;
      TextView niLab3 = rootView.findViewById(id);
      if (niLab3 == null) {
        break missingId;
      }

      id = R.id.niLab3Value;
      TextView niLab3Value = rootView.findViewById(id);
      if (niLab3Value == null) {
        break missingId;
      }

      id = R.id.niLab4;
      TextView niLab4 = rootView.findViewById(id);
      if (niLab4 == null) {
        break missingId;
      }

      id = R.id.niLab4Value;
      TextView niLab4Value = rootView.findViewById(id);
      if (niLab4Value == null) {
        break missingId;
      }

      id = R.id.niLab5;
      TextView niLab5 = rootView.findViewById(id);
      if (niLab5 == null) {
        break missingId;
      }

      id = R.id.niLab5Layout;
      LinearLayout niLab5Layout = rootView.findViewById(id);
      if (niLab5Layout == null) {
        break missingId;
      }

      id = R.id.niLab5Value;
      TextView niLab5Value = rootView.findViewById(id);
      if (niLab5Value == null) {
        break missingId;
      }

      id = R.id.niLab6;
      TextView niLab6 = rootView.findViewById(id);
      if (niLab6 == null) {
        break missingId;
      }

      id = R.id.niLab6Layout;
      LinearLayout niLab6Layout = rootView.findViewById(id);
      if (niLab6Layout == null) {
        break missingId;
      }

      id = R.id.niLab6Value;
      TextView niLab6Value = rootView.findViewById(id);
      if (niLab6Value == null) {
        break missingId;
      }

      id = R.id.niStateTxt;
      TextView niStateTxt = rootView.findViewById(id);
      if (niStateTxt == null) {
        break missingId;
      }

      id = R.id.niTypeTxt;
      TextView niTypeTxt = rootView.findViewById(id);
      if (niTypeTxt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityNeedInfoBinding((LinearLayout) rootView, niContentTxt, niDateTxt, niLab0,
          niLab0Value, niLab1, niLab1Value, niLab2, niLab2Value, niLab3, niLab3Value, niLab4,
          niLab4Value, niLab5, niLab5Layout, niLab5Value, niLab6, niLab6Layout, niLab6Value,
          niStateTxt, niTypeTxt);
    }
    // Turns the numeric ID into its resource name, e.g. com.syvedex.f_station:id/niTypeTxt, so
    // the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
