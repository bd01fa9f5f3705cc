/*
 * Binds the activity_vip_pay_select layout, which has a FrameLayout root, to fourteen public final
 * fields: a CheckBox, a LinearLayout, a SubmitTextView, an ImageView, a ShapeableImageView, two
 * RecyclerViews and seven TextViews. Callers inflate through either inflate overload, which routes
 * the new root into bind, or call bind on a root they already have. bind requires all fourteen ids
 * to resolve under the root and throws at the first that does not, so a returned binding never
 * holds a null field.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityVipPaySelectBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose FrameLayout return type narrows
   * the View declared by ViewBinding.
   */
  private final FrameLayout rootView;

  public final CheckBox vpsBox;

  public final LinearLayout vpsBoxLayout;

  public final SubmitTextView vpsBtn;

  public final ImageView vpsClosePic;

  public final TextView vpsNameTxt;

  public final TextView vpsPhoneTxt;

  public final ShapeableImageView vpsPic;

  public final RecyclerView vpsRv1;

  public final RecyclerView vpsRv2;

  public final TextView vpsTxt1;

  public final TextView vpsTxt2;

  public final TextView vpsTxt3;

  public final TextView vpsVipYearTxt;

  public final TextView vpsXyTxt;

  private ActivityVipPaySelectBinding(FrameLayout rootView, CheckBox vpsBox,
      LinearLayout vpsBoxLayout, SubmitTextView vpsBtn,
      ImageView vpsClosePic, TextView vpsNameTxt, TextView vpsPhoneTxt,
      ShapeableImageView vpsPic, RecyclerView vpsRv1,
      RecyclerView vpsRv2, TextView vpsTxt1, TextView vpsTxt2,
      TextView vpsTxt3, TextView vpsVipYearTxt, TextView vpsXyTxt) {
    this.rootView = rootView;
    this.vpsBox = vpsBox;
    this.vpsBoxLayout = vpsBoxLayout;
    this.vpsBtn = vpsBtn;
    this.vpsClosePic = vpsClosePic;
    this.vpsNameTxt = vpsNameTxt;
    this.vpsPhoneTxt = vpsPhoneTxt;
    this.vpsPic = vpsPic;
    this.vpsRv1 = vpsRv1;
    this.vpsRv2 = vpsRv2;
    this.vpsTxt1 = vpsTxt1;
    this.vpsTxt2 = vpsTxt2;
    this.vpsTxt3 = vpsTxt3;
    this.vpsVipYearTxt = vpsVipYearTxt;
    this.vpsXyTxt = vpsXyTxt;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVipPaySelectBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the caller to place
    // getRoot in a window or container.
    return inflate(inflater, null, false);
  }

  public static ActivityVipPaySelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root. Attachment is left to
    // addView so that the inflater returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_vip_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipPaySelectBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The fourteen lookups run in sequence, and each assigns id before searching so that a break
    // leaves id naming the view that was not found. For example, in a layout lacking vpsRv2, the
    // break comes right after vpsRv1 succeeds, with id equal to R.id.vpsRv2.
    missingId: {
      id = R.id.vpsBox;
      CheckBox vpsBox = rootView.findViewById(id);
      if (vpsBox == null) {
        break missingId;
      }

      id = R.id.vpsBoxLayout;
      LinearLayout vpsBoxLayout = rootView.findViewById(id);
      if (vpsBoxLayout == null) {
        break missingId;
      }

      id = R.id.vpsBtn;
      SubmitTextView vpsBtn = rootView.findViewById(id);
      if (vpsBtn == null) {
        break missingId;
      }

      id = R.id.vpsClosePic;
      ImageView vpsClosePic = rootView.findViewById(id);
      if (vpsClosePic == null) {
        break missingId;
      }

      id = R.id.vpsNameTxt;
      TextView vpsNameTxt = rootView.findViewById(id);
      if (vpsNameTxt == null) {
        break missingId;
      }

      id = R.id.vpsPhoneTxt;
      TextView vpsPhoneTxt = rootView.findViewById(id);
      if (vpsPhoneTxt == null) {
        break missingId;
      }

      id = R.id.vpsPic;
      ShapeableImageView vpsPic = rootView.findViewById(id);
      if (vpsPic == null) {
        break missingId;
      }

      id = R.id.vpsRv1;
      RecyclerView vpsRv1 = rootView.findViewById(id);
      if (vpsRv1 == null) {
        break missingId;
      }

      id = R.id.vpsRv2;
      RecyclerView vpsRv2 = rootView.findViewById(id);
      if (vpsRv2 == null) {
        break missingId;
      }

      id = R.id.vpsTxt1;
      TextView vpsTxt1 = rootView.findViewById(id);
      if (vpsTxt1 == null) {
        break missingId;
      }

      id = R.id.vpsTxt2;
      TextView vpsTxt2 = rootView.findViewById(id);
      if (vpsTxt2 == null) {
        break missingId;
      }

      id = R.id.vpsTxt3;
      TextView vpsTxt3 = rootView.findViewById(id);
      if (vpsTxt3 == null) {
        break missingId;
      }

      id = R.id.vpsVipYearTxt;
      TextView vpsVipYearTxt = rootView.findViewById(id);
      if (vpsVipYearTxt == null) {
        break missingId;
      }

      id = R.id.vpsXyTxt;
      TextView vpsXyTxt = rootView.findViewById(id);
      if (vpsXyTxt == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all the lookups
      // have passed.
      return new ActivityVipPaySelectBinding((FrameLayout) rootView, vpsBox, vpsBoxLayout, vpsBtn,
          vpsClosePic, vpsNameTxt, vpsPhoneTxt, vpsPic, vpsRv1, vpsRv2, vpsTxt1, vpsTxt2, vpsTxt3,
          vpsVipYearTxt, vpsXyTxt);
    }
    // The message joins the fixed prefix with the resource name, such as one ending in
    // id/vpsXyTxt. The error is thrown as a NullPointerException instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
