/*
 * Binds the activity_keeper_c layout. bind finds eight views by id under a LinearLayout root and
 * checks each for null in a fixed order. Only when all eight exist does it pass them, with the
 * root, to the private constructor. The inflate overloads inflate the layout, optionally add it to
 * a parent, then delegate to bind. A layout missing any of the eight views therefore fails at
 * binding time, not later when a field is used.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.keeper.KeeperBtnLayout;

public final class ActivityKeeperCBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is kept private, so callers reach it
   * through the ViewBinding method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText kcAddressEdit;

  @NonNull
  public final LinearLayout kcAreaLayout;

  @NonNull
  public final TextView kcAreaTxt;

  @NonNull
  public final KeeperBtnLayout kcBtnLayout;

  @NonNull
  public final EditText kcNameEdit;

  @NonNull
  public final EditText kcUNameEdit;

  @NonNull
  public final TextView kcUPhoneTxt;

  @NonNull
  public final TextView kodTitleTxt;

  /**
   * Fields are final and set only here, so a binding points at the same view objects for its whole
   * life.
   */
  private ActivityKeeperCBinding(@NonNull LinearLayout rootView,
      @NonNull EditText kcAddressEdit, @NonNull LinearLayout kcAreaLayout,
      @NonNull TextView kcAreaTxt, @NonNull KeeperBtnLayout kcBtnLayout,
      @NonNull EditText kcNameEdit, @NonNull EditText kcUNameEdit, @NonNull TextView kcUPhoneTxt,
      @NonNull TextView kodTitleTxt) {
    this.rootView = rootView;
    this.kcAddressEdit = kcAddressEdit;
    this.kcAreaLayout = kcAreaLayout;
    this.kcAreaTxt = kcAreaTxt;
    this.kcBtnLayout = kcBtnLayout;
    this.kcNameEdit = kcNameEdit;
    this.kcUNameEdit = kcUNameEdit;
    this.kcUPhoneTxt = kcUPhoneTxt;
    this.kodTitleTxt = kodTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeeperCBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the inflated root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeeperCBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for layout parameters. Attaching is done
    // separately below, so root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_keeper_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeeperCBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById searches rootView and all its descendants, so these views may sit at any depth
    // below the root.
    missingId: {
      EditText kcAddressEdit = rootView.findViewById(R.id.kcAddressEdit);
      if (kcAddressEdit == null) {
        id = R.id.kcAddressEdit;
        break missingId;
      }
      LinearLayout kcAreaLayout = rootView.findViewById(R.id.kcAreaLayout);
      if (kcAreaLayout == null) {
        id = R.id.kcAreaLayout;
        break missingId;
      }
      TextView kcAreaTxt = rootView.findViewById(R.id.kcAreaTxt);
      if (kcAreaTxt == null) {
        id = R.id.kcAreaTxt;
        break missingId;
      }
      KeeperBtnLayout kcBtnLayout = rootView.findViewById(R.id.kcBtnLayout);
      if (kcBtnLayout == null) {
        id = R.id.kcBtnLayout;
        break missingId;
      }
      EditText kcNameEdit = rootView.findViewById(R.id.kcNameEdit);
      if (kcNameEdit == null) {
        id = R.id.kcNameEdit;
        break missingId;
      }
      EditText kcUNameEdit = rootView.findViewById(R.id.kcUNameEdit);
      if (kcUNameEdit == null) {
        id = R.id.kcUNameEdit;
        break missingId;
      }
      TextView kcUPhoneTxt = rootView.findViewById(R.id.kcUPhoneTxt);
      if (kcUPhoneTxt == null) {
        id = R.id.kcUPhoneTxt;
        break missingId;
      }
      TextView kodTitleTxt = rootView.findViewById(R.id.kodTitleTxt);
      if (kodTitleTxt == null) {
        id = R.id.kodTitleTxt;
        break missingId;
      }
      return new ActivityKeeperCBinding((LinearLayout) rootView, kcAddressEdit, kcAreaLayout,
          kcAreaTxt, kcBtnLayout, kcNameEdit, kcUNameEdit, kcUPhoneTxt, kodTitleTxt);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
