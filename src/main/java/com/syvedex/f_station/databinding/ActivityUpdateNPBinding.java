/*
 * Gives typed access to the activity_update_n_p layout: a FrameLayout, a plain View and two
 * ClearEditText fields under a ConstraintLayout root. Both inflate overloads pass the inflated
 * root to bind, which requires all four views and throws if any is missing.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.ClearEditText;

public final class ActivityUpdateNPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id t_include2; the field name is its camel-case form, as tUpdateNpBg is for
   * t_update_np_bg.
   */
  @NonNull
  public final FrameLayout tInclude2;

  @NonNull
  public final View tUpdateNpBg;

  @NonNull
  public final ClearEditText updateNpNameEdit;

  @NonNull
  public final ClearEditText updateNpPwdEdit;

  private ActivityUpdateNPBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tInclude2, @NonNull View tUpdateNpBg,
      @NonNull ClearEditText updateNpNameEdit, @NonNull ClearEditText updateNpPwdEdit) {
    this.rootView = rootView;
    this.tInclude2 = tInclude2;
    this.tUpdateNpBg = tUpdateNpBg;
    this.updateNpNameEdit = updateNpNameEdit;
    this.updateNpPwdEdit = updateNpPwdEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_update_n_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNPBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the block with id set to it; if updateNpNameEdit is absent,
    // updateNpPwdEdit is never searched.
    missingId: {
      id = R.id.t_include2;
      FrameLayout tInclude2 = rootView.findViewById(id);
      if (tInclude2 == null) {
        break missingId;
      }

      id = R.id.t_update_np_bg;
      // Typed as View, so any view class under this id satisfies the lookup.
      View tUpdateNpBg = rootView.findViewById(id);
      if (tUpdateNpBg == null) {
        break missingId;
      }

      id = R.id.updateNpNameEdit;
      ClearEditText updateNpNameEdit = rootView.findViewById(id);
      if (updateNpNameEdit == null) {
        break missingId;
      }

      id = R.id.updateNpPwdEdit;
      ClearEditText updateNpPwdEdit = rootView.findViewById(id);
      if (updateNpPwdEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityUpdateNPBinding((ConstraintLayout) rootView, tInclude2, tUpdateNpBg,
          updateNpNameEdit, updateNpPwdEdit);
    }
    // The resource name, not the raw int, is reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
