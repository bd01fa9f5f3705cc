/*
 * Binds the activity_permission layout, whose single required child is a RecyclerView, and exposes
 * that child alongside the root LinearLayout. Both inflate overloads lead into bind, which checks
 * that one child directly instead of using a labeled block.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView permissionRV;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView permissionRV) {
    this.rootView = rootView;
    this.permissionRV = permissionRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id = R.id.permissionRV;
    RecyclerView permissionRV = (RecyclerView) rootView.findViewById(id);
    // A missing RecyclerView throws NullPointerException with the id's resource name, for example
    // ending in id/permissionRV, instead of returning a binding with a null field.
    if (permissionRV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityPermissionBinding((LinearLayout) rootView, permissionRV);
  }
}
