/*
 * Binds the views of the activity_class_pay_select layout, whose root is a FrameLayout, to typed
 * final fields, so callers reach each child without their own findViewById calls. Both inflate
 * overloads lead into bind. bind looks up every required child id in a fixed order, then either
 * builds the binding through the private constructor or throws for the first missing id. A caller
 * must go through inflate or bind before any field can be read. The binding keeps strong
 * references to the views it holds, so while the binding is kept, that view tree is kept too.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private, so every
 * instance has passed all the null checks in bind.
 */
public final class ActivityClassPaySelectBinding implements ViewBinding {
  /**
   * Stored as a FrameLayout because bind casts the root it is given to that type; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null after a successful bind,
   * so callers need no null checks. Each declared type must match the widget used in the layout,
   * or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final TextView cpsAllLab1;

  @NonNull
  public final TextView cpsAllPriceTxt;

  @NonNull
  public final TextView cpsAllSPriceTxt;

  @NonNull
  public final CheckBox cpsBox;

  @NonNull
  public final LinearLayout cpsBoxLayout;

  @NonNull
  public final ImageView cpsClosePic;

  @NonNull
  public final TextView cpsContentTxt;

  @NonNull
  public final LinearLayout cpsLayout;

  @NonNull
  public final ConstraintLayout cpsLayout2;

  @NonNull
  public final TextView cpsNameTxt;

  /**
   * A ConstraintLayout Group has no children of its own; changing its visibility applies to the
   * views it references inside the enclosing ConstraintLayout.
   */
  @NonNull
  public final Group cpsNoVipGroup;

  @NonNull
  public final TextView cpsPayBcjTxt;

  @NonNull
  public final CheckBox cpsPayBox;

  /**
   * Declared as a TextView, so click handling is attached through the TextView's own
   * setOnClickListener.
   */
  @NonNull
  public final TextView cpsPayBtn;

  @NonNull
  public final TextView cpsPayFh;

  @NonNull
  public final TextView cpsPayPriceTxt;

  @NonNull
  public final TextView cpsPayS1;

  @NonNull
  public final TextView cpsPaySPriceTxt;

  @NonNull
  public final TextView cpsPayTimeTxt;

  @NonNull
  public final TextView cpsPayTitleTxt;

  @NonNull
  public final TextView cpsPayVipFh;

  @NonNull
  public final TextView cpsPayVipLab;

  @NonNull
  public final TextView cpsPayVipPriceTxt;

  @NonNull
  public final TextView cpsPhoneTxt;

  /**
   * A Material ImageView whose outline shape comes from its shape appearance; it is still an
   * ImageView, so the usual ImageView setters load images into it.
   */
  @NonNull
  public final ShapeableImageView cpsPic;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView cpsRv2;

  @NonNull
  public final TextView cpsTitleTxt;

  @NonNull
  public final TextView cpsTxt3;

  /**
   * Behaves like cpsNoVipGroup: its visibility is applied to the views it references.
   */
  @NonNull
  public final Group cpsVipGroup;

  @NonNull
  public final TextView cpsVipOldPriceTxt;

  @NonNull
  public final ImageView cpsVipTagPic;

  @NonNull
  public final ImageView cpsVipTagPic2;

  @NonNull
  public final TextView cpsVipedHintTxt;

  @NonNull
  public final TextView cpsXyTxt;

  /**
   * Receives only views that bind has already checked for null. Many neighbouring parameters share
   * the TextView type, so a swapped order would still compile; the argument list in bind must
   * follow this exact order.
   */
  private ActivityClassPaySelectBinding(@NonNull FrameLayout rootView, @NonNull TextView cpsAllLab1,
      @NonNull TextView cpsAllPriceTxt, @NonNull TextView cpsAllSPriceTxt, @NonNull CheckBox cpsBox,
      @NonNull LinearLayout cpsBoxLayout, @NonNull ImageView cpsClosePic,
      @NonNull TextView cpsContentTxt, @NonNull LinearLayout cpsLayout,
      @NonNull ConstraintLayout cpsLayout2, @NonNull TextView cpsNameTxt,
      @NonNull Group cpsNoVipGroup, @NonNull TextView cpsPayBcjTxt, @NonNull CheckBox cpsPayBox,
      @NonNull TextView cpsPayBtn, @NonNull TextView cpsPayFh, @NonNull TextView cpsPayPriceTxt,
      @NonNull TextView cpsPayS1, @NonNull TextView cpsPaySPriceTxt,
      @NonNull TextView cpsPayTimeTxt, @NonNull TextView cpsPayTitleTxt,
      @NonNull TextView cpsPayVipFh, @NonNull TextView cpsPayVipLab,
      @NonNull TextView cpsPayVipPriceTxt, @NonNull TextView cpsPhoneTxt,
      @NonNull ShapeableImageView cpsPic, @NonNull RecyclerView cpsRv2, @NonNull TextView cpsTitleTxt,
      @NonNull TextView cpsTxt3, @NonNull Group cpsVipGroup, @NonNull TextView cpsVipOldPriceTxt,
      @NonNull ImageView cpsVipTagPic, @NonNull ImageView cpsVipTagPic2,
      @NonNull TextView cpsVipedHintTxt, @NonNull TextView cpsXyTxt) {
    this.rootView = rootView;
    this.cpsAllLab1 = cpsAllLab1;
    this.cpsAllPriceTxt = cpsAllPriceTxt;
    this.cpsAllSPriceTxt = cpsAllSPriceTxt;
    this.cpsBox = cpsBox;
    this.cpsBoxLayout = cpsBoxLayout;
    this.cpsClosePic = cpsClosePic;
    this.cpsContentTxt = cpsContentTxt;
    this.cpsLayout = cpsLayout;
    this.cpsLayout2 = cpsLayout2;
    this.cpsNameTxt = cpsNameTxt;
    this.cpsNoVipGroup = cpsNoVipGroup;
    this.cpsPayBcjTxt = cpsPayBcjTxt;
    this.cpsPayBox = cpsPayBox;
    this.cpsPayBtn = cpsPayBtn;
    this.cpsPayFh = cpsPayFh;
    this.cpsPayPriceTxt = cpsPayPriceTxt;
    this.cpsPayS1 = cpsPayS1;
    this.cpsPaySPriceTxt = cpsPaySPriceTxt;
    this.cpsPayTimeTxt = cpsPayTimeTxt;
    this.cpsPayTitleTxt = cpsPayTitleTxt;
    this.cpsPayVipFh = cpsPayVipFh;
    this.cpsPayVipLab = cpsPayVipLab;
    this.cpsPayVipPriceTxt = cpsPayVipPriceTxt;
    this.cpsPhoneTxt = cpsPhoneTxt;
    this.cpsPic = cpsPic;
    this.cpsRv2 = cpsRv2;
    this.cpsTitleTxt = cpsTitleTxt;
    this.cpsTxt3 = cpsTxt3;
    this.cpsVipGroup = cpsVipGroup;
    this.cpsVipOldPriceTxt = cpsVipOldPriceTxt;
    this.cpsVipTagPic = cpsVipTagPic;
    this.cpsVipTagPic2 = cpsVipTagPic2;
    this.cpsVipedHintTxt = cpsVipedHintTxt;
    this.cpsXyTxt = cpsXyTxt;
  }

  /**
   * Returns the same FrameLayout that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any
   * container, and the view comes back unattached.
   */
  @NonNull
  public static ActivityClassPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityClassPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater but still passes parent, so layout params are built for
    // the parent's type, while the adding happens on the next line if it was asked for.
    View root = inflater.inflate(R.layout.activity_class_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is, or contains, the required ids; findViewById searches the view itself
   * and its descendants.
   */
  @NonNull
  public static ActivityClassPaySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block gives failures a single exit. Every break skips the return and lands on
    // the error path after the block, so only the first missing id in lookup order is reported.
    missingId: {
      id = R.id.cpsAllLab1;
      TextView cpsAllLab1 = rootView.findViewById(id);
      if (cpsAllLab1 == null) {
        break missingId;
      }

      id = R.id.cpsAllPriceTxt;
      TextView cpsAllPriceTxt = rootView.findViewById(id);
      if (cpsAllPriceTxt == null) {
        break missingId;
      }

      id = R.id.cpsAllSPriceTxt;
      TextView cpsAllSPriceTxt = rootView.findViewById(id);
      if (cpsAllSPriceTxt == null) {
        break missingId;
      }

      id = R.id.cpsBox;
      CheckBox cpsBox = rootView.findViewById(id);
      // Example: if the layout lacks cpsBox, the first three lookups succeed and this one returns
      // null. id still holds R.id.cpsBox, so the thrown message names that entry, ending in
      // id/cpsBox.
      if (cpsBox == null) {
        break missingId;
      }

      id = R.id.cpsBoxLayout;
      LinearLayout cpsBoxLayout = rootView.findViewById(id);
      if (cpsBoxLayout == null) {
        break missingId;
      }

      id = R.id.cpsClosePic;
      ImageView cpsClosePic = rootView.findViewById(id);
      if (cpsClosePic == null) {
        break missingId;
      }

      id = R.id.cpsContentTxt;
      TextView cpsContentTxt = rootView.findViewById(id);
      if (cpsContentTxt == null) {
        break missingId;
      }

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = rootView.findViewById(id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = R.id.cpsLayout2;
      ConstraintLayout cpsLayout2 = rootView.findViewById(id);
      if (cpsLayout2 == null) {
        break missingId;
      }

      id = R.id.cpsNameTxt;
      TextView cpsNameTxt = rootView.findViewById(id);
      if (cpsNameTxt == null) {
        break missingId;
      }

      id = R.id.cpsNoVipGroup;
      Group cpsNoVipGroup = rootView.findViewById(id);
      if (cpsNoVipGroup == null) {
        break missingId;
      }

      id = R.id.cpsPayBcjTxt;
      TextView cpsPayBcjTxt = rootView.findViewById(id);
      if (cpsPayBcjTxt == null) {
        break missingId;
      }

      id = R.id.cpsPayBox;
      CheckBox cpsPayBox = rootView.findViewById(id);
      if (cpsPayBox == null) {
        break missingId;
      }

      id = R.id.cpsPayBtn;
      TextView cpsPayBtn = rootView.findViewById(id);
      if (cpsPayBtn == null) {
        break missingId;
      }

      id = R.id.cpsPayFh;
      TextView cpsPayFh = rootView.findViewById(id);
      if (cpsPayFh == null) {
        break missingId;
      }

      id = R.id.cpsPayPriceTxt;
      TextView cpsPayPriceTxt = rootView.findViewById(id);
      if (cpsPayPriceTxt == null) {
        break missingId;
      }

      id = R.id.cpsPayS1;
      TextView cpsPayS1 = rootView.findViewById(id);
      if (cpsPayS1 == null) {
        break missingId;
      }

      id = R.id.cpsPaySPriceTxt;
      TextView cpsPaySPriceTxt = rootView.findViewById(id);
      if (cpsPaySPriceTxt == null) {
        break missingId;
      }

      id = R.id.cpsPayTimeTxt;
      TextView cpsPayTimeTxt = rootView.findViewById(id);
      if (cpsPayTimeTxt == null) {
        break missingId;
      }

      id = R.id.cpsPayTitleTxt;
      TextView cpsPayTitleTxt = rootView.findViewById(id);
      if (cpsPayTitleTxt == null) {
        break missingId;
      }

      id = R.id.cpsPayVipFh;
      TextView cpsPayVipFh = rootView.findViewById(id);
      if (cpsPayVipFh == null) {
        break missingId;
      }

      id = R.id.cpsPayVipLab;
      TextView cpsPayVipLab = rootView.findViewById(id);
      if (cpsPayVipLab == null) {
        break missingId;
      }

      id = R.id.cpsPayVipPriceTxt;
      TextView cpsPayVipPriceTxt = rootView.findViewById(id);
      if (cpsPayVipPriceTxt == null) {
        break missingId;
      }

      id = R.id.cpsPhoneTxt;
      TextView cpsPhoneTxt = rootView.findViewById(id);
      if (cpsPhoneTxt == null) {
        break missingId;
      }

      id = R.id.cpsPic;
      ShapeableImageView cpsPic = rootView.findViewById(id);
      if (cpsPic == null) {
        break missingId;
      }

      id = R.id.cpsRv2;
      RecyclerView cpsRv2 = rootView.findViewById(id);
      if (cpsRv2 == null) {
        break missingId;
      }

      id = R.id.cpsTitleTxt;
      TextView cpsTitleTxt = rootView.findViewById(id);
      if (cpsTitleTxt == null) {
        break missingId;
      }

      id = R.id.cpsTxt3;
      TextView cpsTxt3 = rootView.findViewById(id);
      if (cpsTxt3 == null) {
        break missingId;
      }

      id = R.id.cpsVipGroup;
      Group cpsVipGroup = rootView.findViewById(id);
      if (cpsVipGroup == null) {
        break missingId;
      }

      id = R.id.cpsVipOldPriceTxt;
      TextView cpsVipOldPriceTxt = rootView.findViewById(id);
      if (cpsVipOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.cpsVipTagPic;
      ImageView cpsVipTagPic = rootView.findViewById(id);
      if (cpsVipTagPic == null) {
        break missingId;
      }

      id = R.id.cpsVipTagPic2;
      ImageView cpsVipTagPic2 = rootView.findViewById(id);
      if (cpsVipTagPic2 == null) {
        break missingId;
      }

      id = R.id.cpsVipedHintTxt;
      TextView cpsVipedHintTxt = rootView.findViewById(id);
      if (cpsVipedHintTxt == null) {
        break missingId;
      }

      id = R.id.cpsXyTxt;
      TextView cpsXyTxt = rootView.findViewById(id);
      if (cpsXyTxt == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type gets past every lookup
      // and then fails here with ClassCastException.
      return new ActivityClassPaySelectBinding((FrameLayout) rootView, cpsAllLab1, cpsAllPriceTxt,
          cpsAllSPriceTxt, cpsBox, cpsBoxLayout, cpsClosePic, cpsContentTxt, cpsLayout,
          cpsLayout2, cpsNameTxt, cpsNoVipGroup, cpsPayBcjTxt, cpsPayBox, cpsPayBtn, cpsPayFh,
          cpsPayPriceTxt, cpsPayS1, cpsPaySPriceTxt, cpsPayTimeTxt, cpsPayTitleTxt, cpsPayVipFh,
          cpsPayVipLab, cpsPayVipPriceTxt, cpsPhoneTxt, cpsPic, cpsRv2, cpsTitleTxt, cpsTxt3,
          cpsVipGroup, cpsVipOldPriceTxt, cpsVipTagPic, cpsVipTagPic2, cpsVipedHintTxt, cpsXyTxt);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
