/*
 * Wraps the views of the layout_apply3 layout in final typed fields: a LinearLayout root holding a
 * SubmitLayout, four EditText fields and a TextView. Both inflate overloads end in bind, and bind
 * is also the entry point for a root that was inflated elsewhere. bind finds each child by ID and
 * calls the private constructor only after all six are found. So any instance that exists has
 * every field set, and a layout missing one of the IDs fails at bind time instead of leaving a
 * null field.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

public final class LayoutApply3Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitLayout apply3Btn;

  @NonNull
  public final EditText apply3CityEdit;

  @NonNull
  public final EditText apply3ContentEdit;

  @NonNull
  public final TextView apply3CountTxt;

  @NonNull
  public final EditText apply3NameEdit;

  @NonNull
  public final EditText apply3PhoneEdit;

  private LayoutApply3Binding(@NonNull LinearLayout rootView, @NonNull SubmitLayout apply3Btn,
      @NonNull EditText apply3CityEdit, @NonNull EditText apply3ContentEdit,
      @NonNull TextView apply3CountTxt, @NonNull EditText apply3NameEdit,
      @NonNull EditText apply3PhoneEdit) {
    this.rootView = rootView;
    this.apply3Btn = apply3Btn;
    this.apply3CityEdit = apply3CityEdit;
    this.apply3ContentEdit = apply3ContentEdit;
    this.apply3CountTxt = apply3CountTxt;
    this.apply3NameEdit = apply3NameEdit;
    this.apply3PhoneEdit = apply3PhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApply3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApply3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params, and attaching happens below
    // instead; that way bind sees the same root in both cases. With attachToParent true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_apply3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApply3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes its ID to id before the null check, so on a break id names the view that
    // was not found.
    missingId: {
      id = R.id.apply3Btn;
      SubmitLayout apply3Btn = (SubmitLayout) rootView.findViewById(id);
      if (apply3Btn == null) {
        break missingId;
      }

      id = R.id.apply3CityEdit;
      EditText apply3CityEdit = (EditText) rootView.findViewById(id);
      if (apply3CityEdit == null) {
        break missingId;
      }

      id = R.id.apply3ContentEdit;
      EditText apply3ContentEdit = (EditText) rootView.findViewById(id);
      if (apply3ContentEdit == null) {
        break missingId;
      }

      id = R.id.apply3CountTxt;
      TextView apply3CountTxt = (TextView) rootView.findViewById(id);
      if (apply3CountTxt == null) {
        break missingId;
      }

      id = R.id.apply3NameEdit;
      EditText apply3NameEdit = (EditText) rootView.findViewById(id);
      if (apply3NameEdit == null) {
        break missingId;
      }

      id = R.id.apply3PhoneEdit;
      EditText apply3PhoneEdit = (EditText) rootView.findViewById(id);
      if (apply3PhoneEdit == null) {
        break missingId;
      }

      return new LayoutApply3Binding((LinearLayout) rootView, apply3Btn, apply3CityEdit,
          apply3ContentEdit, apply3CountTxt, apply3NameEdit, apply3PhoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
