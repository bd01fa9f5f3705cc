/*
 * Inflates or wraps the dialog_pic_info layout and holds its root FrameLayout, a TextView and a
 * ViewPager. The inflate overloads funnel into bind, which finds both children by ID and either
 * returns a complete holder or throws. The holder itself sets no text or adapter; callers fill the
 * views.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvedex.fs_lib.R;

public final class DialogPicInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView piCountTxt;

  @NonNull
  public final ViewPager piViewPager;

  private DialogPicInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView piCountTxt,
      @NonNull ViewPager piViewPager) {
    this.rootView = rootView;
    this.piCountTxt = piCountTxt;
    this.piViewPager = piViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent adds the root afterwards and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when pi_viewPager is absent but pi_countTxt exists,
    // the message names pi_viewPager.
    missingId: {
      id = R.id.pi_countTxt;
      TextView piCountTxt = rootView.findViewById(id);
      if (piCountTxt == null) {
        break missingId;
      }

      id = R.id.pi_viewPager;
      ViewPager piViewPager = rootView.findViewById(id);
      if (piViewPager == null) {
        break missingId;
      }

      return new DialogPicInfoBinding((FrameLayout) rootView, piCountTxt, piViewPager);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
