/*
 * Binds the nine named views of the layout_apply5 layout to final fields: a SubmitLayout, five
 * EditText fields, two TextViews and an inner LinearLayout, all under a LinearLayout root.
 * Inflation goes through inflate, which always finishes in bind, while bind alone serves a root
 * that is already inflated. bind resolves the children one at a time and reaches the private
 * constructor only when every lookup returned a view, so no field is null after construction.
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

public final class LayoutApply5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitLayout apply5Btn;

  @NonNull
  public final EditText apply5CompanyNameEdit;

  @NonNull
  public final TextView apply5CountTxt;

  @NonNull
  public final EditText apply5NameEdit;

  @NonNull
  public final EditText apply5OtherEdit;

  @NonNull
  public final EditText apply5PeopleEdit;

  @NonNull
  public final EditText apply5PhoneEdit;

  /**
   * Declared and cast as a TextView rather than an EditText, so the cast in bind accepts a
   * TextView or any subclass of it under this ID.
   */
  @NonNull
  public final TextView apply5TypeEdit;

  @NonNull
  public final LinearLayout apply5TypeLayout;

  private LayoutApply5Binding(@NonNull LinearLayout rootView, @NonNull SubmitLayout apply5Btn,
      @NonNull EditText apply5CompanyNameEdit, @NonNull TextView apply5CountTxt,
      @NonNull EditText apply5NameEdit, @NonNull EditText apply5OtherEdit,
      @NonNull EditText apply5PeopleEdit, @NonNull EditText apply5PhoneEdit,
      @NonNull TextView apply5TypeEdit, @NonNull LinearLayout apply5TypeLayout) {
    this.rootView = rootView;
    this.apply5Btn = apply5Btn;
    this.apply5CompanyNameEdit = apply5CompanyNameEdit;
    this.apply5CountTxt = apply5CountTxt;
    this.apply5NameEdit = apply5NameEdit;
    this.apply5OtherEdit = apply5OtherEdit;
    this.apply5PeopleEdit = apply5PeopleEdit;
    this.apply5PhoneEdit = apply5PhoneEdit;
    this.apply5TypeEdit = apply5TypeEdit;
    this.apply5TypeLayout = apply5TypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApply5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApply5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params for the
    // root. Attachment is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_apply5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApply5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order and stop at the first null. Example: if apply5CountTxt is
    // missing, apply5Btn and apply5CompanyNameEdit are found and id holds R.id.apply5CountTxt at
    // the break. The exception text then ends with that resource's name, and the remaining six
    // views are never searched.
    missingId: {
      id = R.id.apply5Btn;
      SubmitLayout apply5Btn = (SubmitLayout) rootView.findViewById(id);
      if (apply5Btn == null) {
        break missingId;
      }

      id = R.id.apply5CompanyNameEdit;
      EditText apply5CompanyNameEdit = (EditText) rootView.findViewById(id);
      if (apply5CompanyNameEdit == null) {
        break missingId;
      }

      id = R.id.apply5CountTxt;
      TextView apply5CountTxt = (TextView) rootView.findViewById(id);
      if (apply5CountTxt == null) {
        break missingId;
      }

      id = R.id.apply5NameEdit;
      EditText apply5NameEdit = (EditText) rootView.findViewById(id);
      if (apply5NameEdit == null) {
        break missingId;
      }

      id = R.id.apply5OtherEdit;
      EditText apply5OtherEdit = (EditText) rootView.findViewById(id);
      if (apply5OtherEdit == null) {
        break missingId;
      }

      id = R.id.apply5PeopleEdit;
      EditText apply5PeopleEdit = (EditText) rootView.findViewById(id);
      if (apply5PeopleEdit == null) {
        break missingId;
      }

      id = R.id.apply5PhoneEdit;
      EditText apply5PhoneEdit = (EditText) rootView.findViewById(id);
      if (apply5PhoneEdit == null) {
        break missingId;
      }

      id = R.id.apply5TypeEdit;
      TextView apply5TypeEdit = (TextView) rootView.findViewById(id);
      if (apply5TypeEdit == null) {
        break missingId;
      }

      id = R.id.apply5TypeLayout;
      LinearLayout apply5TypeLayout = (LinearLayout) rootView.findViewById(id);
      if (apply5TypeLayout == null) {
        break missingId;
      }

      // Arguments are positional and several share the EditText type, so their order must match
      // the constructor's parameter list or fields would be swapped without any error.
      return new LayoutApply5Binding((LinearLayout) rootView, apply5Btn, apply5CompanyNameEdit,
          apply5CountTxt, apply5NameEdit, apply5OtherEdit, apply5PeopleEdit, apply5PhoneEdit,
          apply5TypeEdit, apply5TypeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
