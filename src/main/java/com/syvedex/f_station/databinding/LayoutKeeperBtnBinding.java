/*
 * Binds the three views of layout_keeper_btn to fields: kBtn1, kBtn2 (a SubmitTextView) and kBtn3.
 * The inflate overloads create the tree and delegate to bind. bind checks each id in order and
 * throws a NullPointerException naming the first one that is absent. It also needs the root to be
 * a LinearLayout, since it casts it.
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
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

/**
 * A view binding class for the layout <code>layout_keeper_btn.xml</code>.
 */
public final class LayoutKeeperBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kBtn1;

  @NonNull
  public final SubmitTextView kBtn2;

  @NonNull
  public final TextView kBtn3;

  private LayoutKeeperBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView kBtn1,
      @NonNull SubmitTextView kBtn2, @NonNull TextView kBtn3) {
    this.rootView = rootView;
    this.kBtn1 = kBtn1;
    this.kBtn2 = kBtn2;
    this.kBtn3 = kBtn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned view is the new layout
    // rather than the parent; the addView call below attaches it. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_keeper_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order kBtn1, kBtn2, kBtn3. If kBtn1 and kBtn2 exist but kBtn3 does not,
      // the error names kBtn3. If kBtn2 is found but is not a SubmitTextView, the assignment
      // throws ClassCastException instead.
      id = R.id.kBtn1;
      TextView kBtn1 = rootView.findViewById(id);
      if (kBtn1 == null) {
        break missingId;
      }

      id = R.id.kBtn2;
      SubmitTextView kBtn2 = rootView.findViewById(id);
      if (kBtn2 == null) {
        break missingId;
      }

      id = R.id.kBtn3;
      TextView kBtn3 = rootView.findViewById(id);
      if (kBtn3 == null) {
        break missingId;
      }

      return new LayoutKeeperBtnBinding((LinearLayout) rootView, kBtn1, kBtn2, kBtn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
