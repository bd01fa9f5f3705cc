/*
 * Binds the activity_set layout to a holder with a LinearLayout root, ten FrameLayout children and
 * one TextView. The two inflate overloads build the tree from the layout resource and forward it
 * to bind. bind makes eleven ID lookups in a fixed order and either returns a complete holder or
 * throws NullPointerException naming the first absent ID. Every field is final and set once in the
 * private constructor. Adding or renaming a view therefore means changing the field, the
 * constructor parameter and the lookup in bind together.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout setAboutLayout;

  @NonNull
  public final FrameLayout setAdCodeLayout;

  @NonNull
  public final FrameLayout setCarcheLayout;

  /**
   * The one child typed as TextView, so TextView methods such as setText work on it without a
   * cast.
   */
  @NonNull
  public final TextView setCarcheSizeTxt;

  @NonNull
  public final FrameLayout setFwxyLayout;

  @NonNull
  public final FrameLayout setMsgLayout;

  @NonNull
  public final FrameLayout setPerssionLayout;

  @NonNull
  public final FrameLayout setSVipXyLayout;

  @NonNull
  public final FrameLayout setSafetyLayout;

  @NonNull
  public final FrameLayout setVipXyLayout;

  @NonNull
  public final FrameLayout setYszcLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references it has
   * checked against null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout setAboutLayout,
      @NonNull FrameLayout setAdCodeLayout, @NonNull FrameLayout setCarcheLayout,
      @NonNull TextView setCarcheSizeTxt, @NonNull FrameLayout setFwxyLayout,
      @NonNull FrameLayout setMsgLayout, @NonNull FrameLayout setPerssionLayout,
      @NonNull FrameLayout setSVipXyLayout, @NonNull FrameLayout setSafetyLayout,
      @NonNull FrameLayout setVipXyLayout, @NonNull FrameLayout setYszcLayout) {
    this.rootView = rootView;
    this.setAboutLayout = setAboutLayout;
    this.setAdCodeLayout = setAdCodeLayout;
    this.setCarcheLayout = setCarcheLayout;
    this.setCarcheSizeTxt = setCarcheSizeTxt;
    this.setFwxyLayout = setFwxyLayout;
    this.setMsgLayout = setMsgLayout;
    this.setPerssionLayout = setPerssionLayout;
    this.setSVipXyLayout = setSVipXyLayout;
    this.setSafetyLayout = setSafetyLayout;
    this.setVipXyLayout = setVipXyLayout;
    this.setYszcLayout = setYszcLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout attributes on the root have no parent to build params from
   * until the root is added somewhere.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout root. With true it would
    // return parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. For example, a tree missing both setMsgLayout and setYszcLayout
   * fails on setMsgLayout, the sixth check, and never reaches the rest.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.setAboutLayout;
      FrameLayout setAboutLayout = rootView.findViewById(id);
      if (setAboutLayout == null) {
        break missingId;
      }

      id = R.id.setAdCodeLayout;
      FrameLayout setAdCodeLayout = rootView.findViewById(id);
      if (setAdCodeLayout == null) {
        break missingId;
      }

      id = R.id.setCarcheLayout;
      FrameLayout setCarcheLayout = rootView.findViewById(id);
      if (setCarcheLayout == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to TextView inserts a cast. A
      // non-TextView under this ID therefore fails with ClassCastException instead of the
      // missing-view error.
      id = R.id.setCarcheSizeTxt;
      TextView setCarcheSizeTxt = rootView.findViewById(id);
      if (setCarcheSizeTxt == null) {
        break missingId;
      }

      id = R.id.setFwxyLayout;
      FrameLayout setFwxyLayout = rootView.findViewById(id);
      if (setFwxyLayout == null) {
        break missingId;
      }

      id = R.id.setMsgLayout;
      FrameLayout setMsgLayout = rootView.findViewById(id);
      if (setMsgLayout == null) {
        break missingId;
      }

      id = R.id.setPerssionLayout;
      FrameLayout setPerssionLayout = rootView.findViewById(id);
      if (setPerssionLayout == null) {
        break missingId;
      }

      id = R.id.setSVipXyLayout;
      FrameLayout setSVipXyLayout = rootView.findViewById(id);
      if (setSVipXyLayout == null) {
        break missingId;
      }

      id = R.id.setSafetyLayout;
      FrameLayout setSafetyLayout = rootView.findViewById(id);
      if (setSafetyLayout == null) {
        break missingId;
      }

      id = R.id.setVipXyLayout;
      FrameLayout setVipXyLayout = rootView.findViewById(id);
      if (setVipXyLayout == null) {
        break missingId;
      }

      id = R.id.setYszcLayout;
      FrameLayout setYszcLayout = rootView.findViewById(id);
      if (setYszcLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's declared return type.
      return new ActivitySetBinding((LinearLayout) rootView, setAboutLayout, setAdCodeLayout,
          setCarcheLayout, setCarcheSizeTxt, setFwxyLayout, setMsgLayout, setPerssionLayout,
          setSVipXyLayout, setSafetyLayout, setVipXyLayout, setYszcLayout);
    }
    // Reached only through a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
