/*
 * Gives typed access to the layout_apply4 layout, whose LinearLayout root must contain a
 * SubmitLayout and two EditText fields. The inflate overloads inflate the resource and delegate to
 * bind. bind looks up the three children in field order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

public final class LayoutApply4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitLayout apply4Btn;

  @NonNull
  public final EditText apply4NameEdit;

  @NonNull
  public final EditText apply4PhoneEdit;

  private LayoutApply4Binding(@NonNull LinearLayout rootView, @NonNull SubmitLayout apply4Btn,
      @NonNull EditText apply4NameEdit, @NonNull EditText apply4PhoneEdit) {
    this.rootView = rootView;
    this.apply4Btn = apply4Btn;
    this.apply4NameEdit = apply4NameEdit;
    this.apply4PhoneEdit = apply4PhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApply4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApply4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apply4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApply4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if apply4NameEdit is absent, the first lookup succeeds and id still holds
    // R.id.apply4NameEdit at the break. The message then names that resource, and apply4PhoneEdit
    // is never checked.
    missingId: {
      id = R.id.apply4Btn;
      SubmitLayout apply4Btn = (SubmitLayout) rootView.findViewById(id);
      if (apply4Btn == null) {
        break missingId;
      }

      id = R.id.apply4NameEdit;
      EditText apply4NameEdit = (EditText) rootView.findViewById(id);
      if (apply4NameEdit == null) {
        break missingId;
      }

      id = R.id.apply4PhoneEdit;
      EditText apply4PhoneEdit = (EditText) rootView.findViewById(id);
      if (apply4PhoneEdit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new LayoutApply4Binding((LinearLayout) rootView, apply4Btn, apply4NameEdit,
          apply4PhoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
