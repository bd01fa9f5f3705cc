/*
 * Binds the layout_apply1 layout, a LinearLayout root holding three EditTexts, a SubmitLayout, a
 * RadioGroup and two RadioButtons, to final typed fields. Callers reach bind either directly with
 * an existing tree or through inflate. bind resolves all seven children by ID in declaration order
 * and only then casts the root. inflate builds a new tree on each call, while bind on an already
 * bound tree returns a second holder over the same views.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutApply1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText apply1AgeEdit;

  /**
   * SubmitLayout comes from the widget package; the lookup casts to it, so a different view type
   * under this ID throws ClassCastException.
   */
  @NonNull
  public final SubmitLayout apply1Btn;

  @NonNull
  public final EditText apply1NameEdit;

  @NonNull
  public final EditText apply1PhoneEdit;

  @NonNull
  public final RadioGroup apply1RadioGroup;

  /**
   * Both radio buttons are located from the root, not from apply1RadioGroup, so bind does not
   * check that they sit inside that group.
   */
  @NonNull
  public final RadioButton apply1RadioHas;

  @NonNull
  public final RadioButton apply1RadioNo;

  private LayoutApply1Binding(@NonNull LinearLayout rootView, @NonNull EditText apply1AgeEdit,
      @NonNull SubmitLayout apply1Btn, @NonNull EditText apply1NameEdit,
      @NonNull EditText apply1PhoneEdit, @NonNull RadioGroup apply1RadioGroup,
      @NonNull RadioButton apply1RadioHas, @NonNull RadioButton apply1RadioNo) {
    this.rootView = rootView;
    this.apply1AgeEdit = apply1AgeEdit;
    this.apply1Btn = apply1Btn;
    this.apply1NameEdit = apply1NameEdit;
    this.apply1PhoneEdit = apply1PhoneEdit;
    this.apply1RadioGroup = apply1RadioGroup;
    this.apply1RadioHas = apply1RadioHas;
    this.apply1RadioNo = apply1RadioNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApply1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApply1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the inflated root, not parent,
    // which bind needs as its LinearLayout.
    View root = inflater.inflate(R.layout.layout_apply1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApply1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.apply1AgeEdit;
      EditText apply1AgeEdit = rootView.findViewById(id);
      if (apply1AgeEdit == null) {
        break missingId;
      }

      id = R.id.apply1Btn;
      SubmitLayout apply1Btn = rootView.findViewById(id);
      if (apply1Btn == null) {
        break missingId;
      }

      id = R.id.apply1NameEdit;
      EditText apply1NameEdit = rootView.findViewById(id);
      if (apply1NameEdit == null) {
        break missingId;
      }

      id = R.id.apply1PhoneEdit;
      EditText apply1PhoneEdit = rootView.findViewById(id);
      if (apply1PhoneEdit == null) {
        break missingId;
      }

      id = R.id.apply1RadioGroup;
      RadioGroup apply1RadioGroup = rootView.findViewById(id);
      if (apply1RadioGroup == null) {
        break missingId;
      }

      id = R.id.apply1RadioHas;
      RadioButton apply1RadioHas = rootView.findViewById(id);
      if (apply1RadioHas == null) {
        break missingId;
      }

      id = R.id.apply1RadioNo;
      RadioButton apply1RadioNo = rootView.findViewById(id);
      if (apply1RadioNo == null) {
        break missingId;
      }

      // Seven successful lookups lead here; the LinearLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new LayoutApply1Binding((LinearLayout) rootView, apply1AgeEdit, apply1Btn,
          apply1NameEdit, apply1PhoneEdit, apply1RadioGroup, apply1RadioHas, apply1RadioNo);
    }
    // Example: with apply1PhoneEdit absent, the first three lookups pass, id is left at
    // R.id.apply1PhoneEdit, and the radio views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
