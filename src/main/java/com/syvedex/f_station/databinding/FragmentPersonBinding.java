/*
 * Gives typed access to the twenty-eight views of the fragment_person layout, rooted in a
 * MyNestedScrollView. inflate builds the view tree, optionally adds it to a parent, and passes it
 * to bind. bind looks every id up in turn under the root and either returns a binding holding all
 * of them or throws on the first one missing. The constructor is private and only bind calls it,
 * so each instance has every field set to a non-null view. The fields are final, so they keep
 * pointing at the same views for the binding's whole life.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.MyNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as MyNestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @NonNull
  private final MyNestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat person3;

  @NonNull
  public final FrameLayout personAboutLayout;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup; only View methods are
   * available through the field.
   */
  @NonNull
  public final View personBg;

  @NonNull
  public final TextView personBindWechatBtn;

  @NonNull
  public final TextView personBindWechatTxt;

  @NonNull
  public final TextView personBindWechatTxt2;

  @NonNull
  public final LinearLayout personCountLayout;

  @NonNull
  public final TextView personExitBtn;

  @NonNull
  public final FrameLayout personHelpLayout;

  /**
   * ShapeableImageView is stricter than ImageView: a plain ImageView under this id would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView personIcon;

  @NonNull
  public final LinearLayoutCompat personLayout1;

  @NonNull
  public final LinearLayoutCompat personLayout2;

  @NonNull
  public final View personLine1;

  @NonNull
  public final ImageView personPhoneIcon;

  @NonNull
  public final TextView personPhoneTxt;

  @NonNull
  public final TextView personStudyCoreTxt;

  @NonNull
  public final TextView personStudyCountTxt;

  @NonNull
  public final TextView personStudyTimeTxt;

  @NonNull
  public final TextView personUnameTxt;

  @NonNull
  public final FrameLayout personUpdateNameLayout;

  @NonNull
  public final FrameLayout personUpdatePhoneLayout;

  @NonNull
  public final FrameLayout personUpdatePwdLayout;

  @NonNull
  public final FrameLayout personVipHistoryLayout;

  @NonNull
  public final LinearLayoutCompat personVipLayout;

  @NonNull
  public final ImageView personVipTagPic;

  @NonNull
  public final TextView personVipTimeTxt;

  @NonNull
  public final ShapeableImageView personWechatPic;

  @NonNull
  public final SuperTextView personXfBtn;

  /**
   * Private, so bind is the only caller. Its argument order must match the call in bind exactly,
   * because many neighbouring parameters share a type, such as the TextViews, and a swapped pair
   * would still compile while binding the wrong views.
   */
  private FragmentPersonBinding(@NonNull MyNestedScrollView rootView,
      @NonNull LinearLayoutCompat person3, @NonNull FrameLayout personAboutLayout,
      @NonNull View personBg, @NonNull TextView personBindWechatBtn,
      @NonNull TextView personBindWechatTxt, @NonNull TextView personBindWechatTxt2,
      @NonNull LinearLayout personCountLayout, @NonNull TextView personExitBtn,
      @NonNull FrameLayout personHelpLayout, @NonNull ShapeableImageView personIcon,
      @NonNull LinearLayoutCompat personLayout1, @NonNull LinearLayoutCompat personLayout2,
      @NonNull View personLine1, @NonNull ImageView personPhoneIcon,
      @NonNull TextView personPhoneTxt, @NonNull TextView personStudyCoreTxt,
      @NonNull TextView personStudyCountTxt, @NonNull TextView personStudyTimeTxt,
      @NonNull TextView personUnameTxt, @NonNull FrameLayout personUpdateNameLayout,
      @NonNull FrameLayout personUpdatePhoneLayout, @NonNull FrameLayout personUpdatePwdLayout,
      @NonNull FrameLayout personVipHistoryLayout, @NonNull LinearLayoutCompat personVipLayout,
      @NonNull ImageView personVipTagPic, @NonNull TextView personVipTimeTxt,
      @NonNull ShapeableImageView personWechatPic, @NonNull SuperTextView personXfBtn) {
    this.rootView = rootView;
    this.person3 = person3;
    this.personAboutLayout = personAboutLayout;
    this.personBg = personBg;
    this.personBindWechatBtn = personBindWechatBtn;
    this.personBindWechatTxt = personBindWechatTxt;
    this.personBindWechatTxt2 = personBindWechatTxt2;
    this.personCountLayout = personCountLayout;
    this.personExitBtn = personExitBtn;
    this.personHelpLayout = personHelpLayout;
    this.personIcon = personIcon;
    this.personLayout1 = personLayout1;
    this.personLayout2 = personLayout2;
    this.personLine1 = personLine1;
    this.personPhoneIcon = personPhoneIcon;
    this.personPhoneTxt = personPhoneTxt;
    this.personStudyCoreTxt = personStudyCoreTxt;
    this.personStudyCountTxt = personStudyCountTxt;
    this.personStudyTimeTxt = personStudyTimeTxt;
    this.personUnameTxt = personUnameTxt;
    this.personUpdateNameLayout = personUpdateNameLayout;
    this.personUpdatePhoneLayout = personUpdatePhoneLayout;
    this.personUpdatePwdLayout = personUpdatePwdLayout;
    this.personVipHistoryLayout = personVipHistoryLayout;
    this.personVipLayout = personVipLayout;
    this.personVipTagPic = personVipTagPic;
    this.personVipTimeTxt = personVipTimeTxt;
    this.personWechatPic = personWechatPic;
    this.personXfBtn = personXfBtn;
  }

  @Override
  @NonNull
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root; the
   * root's layout attributes get no LayoutParams until it is added.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because inflate with attach true returns the parent, not the layout
    // root, and bind must receive the root; the parent is still passed so the root's LayoutParams
    // are built from it.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // Adding the root after inflation gives the same end state as attaching during inflation,
    // while keeping the root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order the fields are declared, from person3 to personXfBtn, and needs
   * all twenty-eight. The first missing one ends the search, so the exception reports only that id
   * even if later ones are missing too.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each break leaves this labelled block with id still set to the view just looked up, which is
    // how the code after the block knows which resource to report.
    missingId: {
      id = R.id.person3;
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayoutCompat person3 = rootView.findViewById(id);
      if (person3 == null) {
        break missingId;
      }

      id = R.id.personAboutLayout;
      FrameLayout personAboutLayout = rootView.findViewById(id);
      if (personAboutLayout == null) {
        break missingId;
      }

      id = R.id.personBg;
      // With a plain View type, this lookup can only fail by the id being absent, never by a type
      // mismatch.
      View personBg = rootView.findViewById(id);
      if (personBg == null) {
        break missingId;
      }

      id = R.id.personBindWechatBtn;
      TextView personBindWechatBtn = rootView.findViewById(id);
      if (personBindWechatBtn == null) {
        break missingId;
      }

      id = R.id.personBindWechatTxt;
      TextView personBindWechatTxt = rootView.findViewById(id);
      if (personBindWechatTxt == null) {
        break missingId;
      }

      id = R.id.personBindWechatTxt2;
      TextView personBindWechatTxt2 = rootView.findViewById(id);
      if (personBindWechatTxt2 == null) {
        break missingId;
      }

      id = R.id.personCountLayout;
      LinearLayout personCountLayout = rootView.findViewById(id);
      if (personCountLayout == null) {
        break missingId;
      }

      id = R.id.personExitBtn;
      TextView personExitBtn = rootView.findViewById(id);
      if (personExitBtn == null) {
        break missingId;
      }

      id = R.id.personHelpLayout;
      FrameLayout personHelpLayout = rootView.findViewById(id);
      if (personHelpLayout == null) {
        break missingId;
      }

      id = R.id.personIcon;
      ShapeableImageView personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.personLayout1;
      LinearLayoutCompat personLayout1 = rootView.findViewById(id);
      if (personLayout1 == null) {
        break missingId;
      }

      id = R.id.personLayout2;
      LinearLayoutCompat personLayout2 = rootView.findViewById(id);
      if (personLayout2 == null) {
        break missingId;
      }

      id = R.id.personLine1;
      View personLine1 = rootView.findViewById(id);
      if (personLine1 == null) {
        break missingId;
      }

      id = R.id.personPhoneIcon;
      ImageView personPhoneIcon = rootView.findViewById(id);
      if (personPhoneIcon == null) {
        break missingId;
      }

      id = R.id.personPhoneTxt;
      TextView personPhoneTxt = rootView.findViewById(id);
      if (personPhoneTxt == null) {
        break missingId;
      }

      id = R.id.personStudyCoreTxt;
      TextView personStudyCoreTxt = rootView.findViewById(id);
      if (personStudyCoreTxt == null) {
        break missingId;
      }

      id = R.id.personStudyCountTxt;
      TextView personStudyCountTxt = rootView.findViewById(id);
      if (personStudyCountTxt == null) {
        break missingId;
      }

      id = R.id.personStudyTimeTxt;
      TextView personStudyTimeTxt = rootView.findViewById(id);
      if (personStudyTimeTxt == null) {
        break missingId;
      }

      id = R.id.personUnameTxt;
      TextView personUnameTxt = rootView.findViewById(id);
      if (personUnameTxt == null) {
        break missingId;
      }

      id = R.id.personUpdateNameLayout;
      FrameLayout personUpdateNameLayout = rootView.findViewById(id);
      if (personUpdateNameLayout == null) {
        break missingId;
      }

      id = R.id.personUpdatePhoneLayout;
      FrameLayout personUpdatePhoneLayout = rootView.findViewById(id);
      if (personUpdatePhoneLayout == null) {
        break missingId;
      }

      id = R.id.personUpdatePwdLayout;
      FrameLayout personUpdatePwdLayout = rootView.findViewById(id);
      if (personUpdatePwdLayout == null) {
        break missingId;
      }

      id = R.id.personVipHistoryLayout;
      FrameLayout personVipHistoryLayout = rootView.findViewById(id);
      if (personVipHistoryLayout == null) {
        break missingId;
      }

      id = R.id.personVipLayout;
      LinearLayoutCompat personVipLayout = rootView.findViewById(id);
      if (personVipLayout == null) {
        break missingId;
      }

      id = R.id.personVipTagPic;
      ImageView personVipTagPic = rootView.findViewById(id);
      if (personVipTagPic == null) {
        break missingId;
      }

      id = R.id.personVipTimeTxt;
      TextView personVipTimeTxt = rootView.findViewById(id);
      if (personVipTimeTxt == null) {
        break missingId;
      }

      id = R.id.personWechatPic;
      ShapeableImageView personWechatPic = rootView.findViewById(id);
      if (personWechatPic == null) {
        break missingId;
      }

      id = R.id.personXfBtn;
      // personXfBtn is the last required view; once it is found every local is non-null and the
      // block can only be left by the return below.
      SuperTextView personXfBtn = rootView.findViewById(id);
      if (personXfBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a MyNestedScrollView; a layout with
      // another root class throws ClassCastException here after all lookups succeed.
      return new FragmentPersonBinding((MyNestedScrollView) rootView, person3, personAboutLayout,
          personBg, personBindWechatBtn, personBindWechatTxt, personBindWechatTxt2,
          personCountLayout, personExitBtn, personHelpLayout, personIcon, personLayout1,
          personLayout2, personLine1, personPhoneIcon, personPhoneTxt, personStudyCoreTxt,
          personStudyCountTxt, personStudyTimeTxt, personUnameTxt, personUpdateNameLayout,
          personUpdatePhoneLayout, personUpdatePwdLayout, personVipHistoryLayout, personVipLayout,
          personVipTagPic, personVipTimeTxt, personWechatPic, personXfBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failure on
    // personUnameTxt reports a name ending in id/personUnameTxt rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind's result never needs a null check; a layout
    // change that drops any of these ids fails here the first time the binding is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
