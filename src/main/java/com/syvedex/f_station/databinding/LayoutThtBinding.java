/*
 * Turns the layout_tht view tree into typed fields. inflate builds the tree and passes it to bind,
 * which finds the RecyclerView thtRv2 inside it. When thtRv2 is absent, bind throws a
 * NullPointerException naming that id, so no half-filled binding is ever returned.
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

/**
 * Holds the views of R.layout.layout_tht, each looked up once by id. Every field is non-null
 * after construction because bind() refuses to build an instance while any view is missing.
 */
public final class LayoutThtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView thtRv2;

  private LayoutThtBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView thtRv2) {
    this.rootView = rootView;
    this.thtRv2 = thtRv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout itself; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThtBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the block so that, after a break, the error message can name the view
    // that was missing.
    missingId: {
      id = R.id.thtRv2;
      RecyclerView thtRv2 = rootView.findViewById(id);
      if (thtRv2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutThtBinding((LinearLayout) rootView, thtRv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
