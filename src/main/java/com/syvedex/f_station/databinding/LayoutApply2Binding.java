/*
 * Binds the layout_apply2 layout, a LinearLayout root with a SubmitLayout and three EditTexts, to
 * final typed fields. inflate builds the tree, attaches it to parent only on request, then calls
 * bind. bind looks up the four children by ID and builds the holder only when none is missing.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutApply2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared first, so it is also the first ID bind checks and the one reported when every child
   * is absent.
   */
  @NonNull
  public final SubmitLayout apply2Btn;

  @NonNull
  public final EditText apply2ContentEdit;

  @NonNull
  public final EditText apply2NameEdit;

  @NonNull
  public final EditText apply2PhoneEdit;

  private LayoutApply2Binding(@NonNull LinearLayout rootView, @NonNull SubmitLayout apply2Btn,
      @NonNull EditText apply2ContentEdit, @NonNull EditText apply2NameEdit,
      @NonNull EditText apply2PhoneEdit) {
    this.rootView = rootView;
    this.apply2Btn = apply2Btn;
    this.apply2ContentEdit = apply2ContentEdit;
    this.apply2NameEdit = apply2NameEdit;
    this.apply2PhoneEdit = apply2PhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApply2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the returned root is not placed
    // in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_apply2, parent, false);
    // parent must be non-null when attachToParent is true; addView is used instead of letting the
    // inflater attach so the returned view stays the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApply2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.apply2Btn;
      SubmitLayout apply2Btn = rootView.findViewById(id);
      if (apply2Btn == null) {
        break missingId;
      }

      id = R.id.apply2ContentEdit;
      EditText apply2ContentEdit = rootView.findViewById(id);
      if (apply2ContentEdit == null) {
        break missingId;
      }

      id = R.id.apply2NameEdit;
      EditText apply2NameEdit = rootView.findViewById(id);
      if (apply2NameEdit == null) {
        break missingId;
      }

      id = R.id.apply2PhoneEdit;
      EditText apply2PhoneEdit = rootView.findViewById(id);
      if (apply2PhoneEdit == null) {
        break missingId;
      }

      // The root cast comes after the four lookups; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-ID error.
      return new LayoutApply2Binding((LinearLayout) rootView, apply2Btn, apply2ContentEdit,
          apply2NameEdit, apply2PhoneEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
