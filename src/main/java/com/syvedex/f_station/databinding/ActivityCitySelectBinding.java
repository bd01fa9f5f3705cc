/*
 * Collects the views of the activity_city_select layout into final fields, including a search edit
 * with its clear icon, a result area with a list and an empty-state label, and a toolbar. inflate
 * creates the tree, attaches it only on request and delegates to bind. bind resolves each id under
 * the root, stopping at the first absent one with an exception that names it. Only the private
 * constructor stores views, and only bind calls it.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.other.MyToolBar;

import androidx.viewbinding.ViewBinding;

public final class ActivityCitySelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout csFragmetLayout;

  public final ImageView csSearchClearPic;

  public final EditText csSearchEdit;

  public final FrameLayout csSearchResultLayout;

  public final TextView cssEmptyTxt;

  public final RecyclerView cssRV;

  /**
   * MyToolBar is the library toolbar class; bind requires the view under this id to be of that
   * type.
   */
  public final MyToolBar myToolBar;

  private ActivityCitySelectBinding(LinearLayout rootView,
      LinearLayout csFragmetLayout, ImageView csSearchClearPic,
      EditText csSearchEdit, FrameLayout csSearchResultLayout,
      TextView cssEmptyTxt, RecyclerView cssRV,
      MyToolBar myToolBar) {
    this.rootView = rootView;
    this.csFragmetLayout = csFragmetLayout;
    this.csSearchClearPic = csSearchClearPic;
    this.csSearchEdit = csSearchEdit;
    this.csSearchResultLayout = csSearchResultLayout;
    this.cssEmptyTxt = cssEmptyTxt;
    this.cssRV = cssRV;
    this.myToolBar = myToolBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCitySelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCitySelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; with attachToParent true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root, attached or not.
    return bind(root);
  }

  public static ActivityCitySelectBinding bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Labeled block: each null check leaves it early with id still set to the failed lookup, while
    // the success path returns from inside and never reaches the code after it.
    missingId: {
      id = R.id.csFragmetLayout;
      LinearLayout csFragmetLayout = (LinearLayout) rootView.findViewById(id);
      if (csFragmetLayout == null) {
        break missingId;
      }

      id = R.id.csSearchClearPic;
      ImageView csSearchClearPic = (ImageView) rootView.findViewById(id);
      if (csSearchClearPic == null) {
        break missingId;
      }

      id = R.id.csSearchEdit;
      EditText csSearchEdit = (EditText) rootView.findViewById(id);
      if (csSearchEdit == null) {
        break missingId;
      }

      id = R.id.csSearchResultLayout;
      FrameLayout csSearchResultLayout = (FrameLayout) rootView.findViewById(id);
      if (csSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.cssEmptyTxt;
      TextView cssEmptyTxt = (TextView) rootView.findViewById(id);
      if (cssEmptyTxt == null) {
        break missingId;
      }

      id = R.id.cssRV;
      // The list is looked up like any other view; bind does not configure it, so adapters and
      // layout managers must be set by the caller.
      RecyclerView cssRV = (RecyclerView) rootView.findViewById(id);
      if (cssRV == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      MyToolBar myToolBar = (MyToolBar) rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. Casting the root to LinearLayout throws
      // ClassCastException if the root is some other type.
      return new ActivityCitySelectBinding((LinearLayout) rootView, csFragmetLayout,
          csSearchClearPic, csSearchEdit, csSearchResultLayout, cssEmptyTxt, cssRV, myToolBar);
    }
    // Example: with no view under csSearchEdit, the message ends in that id's resource name, of
    // the form package:id/csSearchEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
