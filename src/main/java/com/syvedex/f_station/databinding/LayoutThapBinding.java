/*
 * Turns the layout_thap view tree into typed fields. inflate builds the tree and passes it to
 * bind, which finds the name text view and reuses the root as thapRootLayout. If a view is
 * missing, bind throws with the resource name of the id it failed on.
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

/**
 * Holds the views of R.layout.layout_thap, each looked up once by id. Every field is non-null
 * after construction because bind() refuses to build an instance while any view is missing.
 */
public final class LayoutThapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView thapNameTxt;

  @NonNull
  public final LinearLayout thapRootLayout;

  private LayoutThapBinding(@NonNull LinearLayout rootView, @NonNull TextView thapNameTxt,
      @NonNull LinearLayout thapRootLayout) {
    this.rootView = rootView;
    this.thapNameTxt = thapNameTxt;
    this.thapRootLayout = thapRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only then added to parent, so root is the
    // inflated layout itself, not parent.
    View root = inflater.inflate(R.layout.layout_thap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id that
    // was not found.
    missingId: {
      id = R.id.thapNameTxt;
      TextView thapNameTxt = rootView.findViewById(id);
      if (thapNameTxt == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself is thapRootLayout. rootView must be a
      // LinearLayout, or the cast throws.
      LinearLayout thapRootLayout = (LinearLayout) rootView;

      return new LayoutThapBinding((LinearLayout) rootView, thapNameTxt, thapRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
