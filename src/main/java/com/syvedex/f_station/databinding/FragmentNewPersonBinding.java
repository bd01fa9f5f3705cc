/*
 * Wraps the fragment_new_person layout, whose root is a FrameLayout, and exposes its twenty-six
 * id-bearing views as public final fields. inflate builds the tree from
 * R.layout.fragment_new_person, adds it to a parent only on request, and passes the root to bind.
 * bind checks the ids one at a time in the order the fields are declared and stops at the first
 * one it cannot find, so a binding exists only when every view is present. Views are never looked
 * up again, so the fields refer to the tree that existed when bind ran.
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
import com.syvedex.f_station.widget.NewPersonHeaderView;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four ni-prefixed views are checked before all the np-prefixed ones, so if niWechat and
   * npExitBtn are both missing, the error names niWechat.
   */
  @NonNull
  public final TextView niWechat;

  @NonNull
  public final TextView niWechatBtn;

  @NonNull
  public final TextView niWechatName;

  @NonNull
  public final ShapeableImageView niWechatPic;

  @NonNull
  public final TextView npAqgjBtn;

  @NonNull
  public final FrameLayout npAqgjLayout;

  /**
   * findViewById returns whatever view has this id, and the assignment in bind casts it to
   * SuperTextView. A view of another class here throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SuperTextView npAqgjNOBtn;

  @NonNull
  public final TextView npExitBtn;

  /**
   * Typed as NewPersonHeaderView, so the layout must declare that class or a subclass under this
   * id.
   */
  @NonNull
  public final NewPersonHeaderView npHeaderView;

  @NonNull
  public final ShapeableImageView npIcon;

  @NonNull
  public final LinearLayout npLoginLayout;

  @NonNull
  public final ImageView npSetIcon;

  @NonNull
  public final LinearLayout npUDataLayout;

  @NonNull
  public final TextView npUNameTxt;

  @NonNull
  public final TextView npUPhoneTxt;

  @NonNull
  public final TextView npVipBtn;

  @NonNull
  public final LinearLayout npVipLayout;

  @NonNull
  public final FrameLayout npVipOpenClickLayout;

  @NonNull
  public final FrameLayout npVipOpenLayout;

  @NonNull
  public final TextView npVipRangTimeTxt;

  @NonNull
  public final ImageView npVipTagPic;

  /**
   * LinearLayoutCompat does not extend LinearLayout, so declaring this id as a plain LinearLayout
   * in the layout would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat npWechatLayout;

  @NonNull
  public final TextView npWzBtn;

  @NonNull
  public final FrameLayout npWzLayout;

  @NonNull
  public final SuperTextView npWzNOBtn;

  @NonNull
  public final FrameLayout npXQLayout;

  /**
   * Stores views that are already checked; called only from bind, which guarantees every argument
   * is non-null.
   */
  private FragmentNewPersonBinding(@NonNull FrameLayout rootView, @NonNull TextView niWechat,
      @NonNull TextView niWechatBtn, @NonNull TextView niWechatName,
      @NonNull ShapeableImageView niWechatPic, @NonNull TextView npAqgjBtn,
      @NonNull FrameLayout npAqgjLayout, @NonNull SuperTextView npAqgjNOBtn,
      @NonNull TextView npExitBtn, @NonNull NewPersonHeaderView npHeaderView,
      @NonNull ShapeableImageView npIcon, @NonNull LinearLayout npLoginLayout,
      @NonNull ImageView npSetIcon, @NonNull LinearLayout npUDataLayout, @NonNull TextView npUNameTxt,
      @NonNull TextView npUPhoneTxt, @NonNull TextView npVipBtn, @NonNull LinearLayout npVipLayout,
      @NonNull FrameLayout npVipOpenClickLayout, @NonNull FrameLayout npVipOpenLayout,
      @NonNull TextView npVipRangTimeTxt, @NonNull ImageView npVipTagPic,
      @NonNull LinearLayoutCompat npWechatLayout, @NonNull TextView npWzBtn,
      @NonNull FrameLayout npWzLayout, @NonNull SuperTextView npWzNOBtn,
      @NonNull FrameLayout npXQLayout) {
    this.rootView = rootView;
    this.niWechat = niWechat;
    this.niWechatBtn = niWechatBtn;
    this.niWechatName = niWechatName;
    this.niWechatPic = niWechatPic;
    this.npAqgjBtn = npAqgjBtn;
    this.npAqgjLayout = npAqgjLayout;
    this.npAqgjNOBtn = npAqgjNOBtn;
    this.npExitBtn = npExitBtn;
    this.npHeaderView = npHeaderView;
    this.npIcon = npIcon;
    this.npLoginLayout = npLoginLayout;
    this.npSetIcon = npSetIcon;
    this.npUDataLayout = npUDataLayout;
    this.npUNameTxt = npUNameTxt;
    this.npUPhoneTxt = npUPhoneTxt;
    this.npVipBtn = npVipBtn;
    this.npVipLayout = npVipLayout;
    this.npVipOpenClickLayout = npVipOpenClickLayout;
    this.npVipOpenLayout = npVipOpenLayout;
    this.npVipRangTimeTxt = npVipRangTimeTxt;
    this.npVipTagPic = npVipTagPic;
    this.npWechatLayout = npWechatLayout;
    this.npWzBtn = npWzBtn;
    this.npWzLayout = npWzLayout;
    this.npWzNOBtn = npWzNOBtn;
    this.npXQLayout = npXQLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. false keeps the
    // returned view as the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_person, parent, false);
    // Attaching happens only here, after inflation, and requires a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing and can be given any existing view whose subtree holds all twenty-six ids,
   * such as a root inflated elsewhere.
   */
  @NonNull
  public static FragmentNewPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the statements after it run only when some lookup broke out
    // with a null result.
    missingId: {
      id = R.id.niWechat;
      TextView niWechat = rootView.findViewById(id);
      if (niWechat == null) {
        break missingId;
      }

      id = R.id.niWechatBtn;
      TextView niWechatBtn = rootView.findViewById(id);
      if (niWechatBtn == null) {
        break missingId;
      }

      id = R.id.niWechatName;
      TextView niWechatName = rootView.findViewById(id);
      if (niWechatName == null) {
        break missingId;
      }

      id = R.id.niWechatPic;
      ShapeableImageView niWechatPic = rootView.findViewById(id);
      if (niWechatPic == null) {
        break missingId;
      }

      id = R.id.npAqgjBtn;
      TextView npAqgjBtn = rootView.findViewById(id);
      if (npAqgjBtn == null) {
        break missingId;
      }

      id = R.id.npAqgjLayout;
      FrameLayout npAqgjLayout = rootView.findViewById(id);
      if (npAqgjLayout == null) {
        break missingId;
      }

      id = R.id.npAqgjNOBtn;
      SuperTextView npAqgjNOBtn = rootView.findViewById(id);
      if (npAqgjNOBtn == null) {
        break missingId;
      }

      id = R.id.npExitBtn;
      TextView npExitBtn = rootView.findViewById(id);
      if (npExitBtn == null) {
        break missingId;
      }

      id = R.id.npHeaderView;
      NewPersonHeaderView npHeaderView = rootView.findViewById(id);
      if (npHeaderView == null) {
        break missingId;
      }

      id = R.id.npIcon;
      ShapeableImageView npIcon = rootView.findViewById(id);
      if (npIcon == null) {
        break missingId;
      }

      id = R.id.npLoginLayout;
      LinearLayout npLoginLayout = rootView.findViewById(id);
      if (npLoginLayout == null) {
        break missingId;
      }

      id = R.id.npSetIcon;
      ImageView npSetIcon = rootView.findViewById(id);
      if (npSetIcon == null) {
        break missingId;
      }

      id = R.id.npUDataLayout;
      LinearLayout npUDataLayout = rootView.findViewById(id);
      if (npUDataLayout == null) {
        break missingId;
      }

      id = R.id.npUNameTxt;
      TextView npUNameTxt = rootView.findViewById(id);
      if (npUNameTxt == null) {
        break missingId;
      }

      id = R.id.npUPhoneTxt;
      TextView npUPhoneTxt = rootView.findViewById(id);
      if (npUPhoneTxt == null) {
        break missingId;
      }

      id = R.id.npVipBtn;
      TextView npVipBtn = rootView.findViewById(id);
      if (npVipBtn == null) {
        break missingId;
      }

      id = R.id.npVipLayout;
      LinearLayout npVipLayout = rootView.findViewById(id);
      if (npVipLayout == null) {
        break missingId;
      }

      id = R.id.npVipOpenClickLayout;
      FrameLayout npVipOpenClickLayout = rootView.findViewById(id);
      if (npVipOpenClickLayout == null) {
        break missingId;
      }

      id = R.id.npVipOpenLayout;
      FrameLayout npVipOpenLayout = rootView.findViewById(id);
      if (npVipOpenLayout == null) {
        break missingId;
      }

      id = R.id.npVipRangTimeTxt;
      TextView npVipRangTimeTxt = rootView.findViewById(id);
      if (npVipRangTimeTxt == null) {
        break missingId;
      }

      id = R.id.npVipTagPic;
      ImageView npVipTagPic = rootView.findViewById(id);
      if (npVipTagPic == null) {
        break missingId;
      }

      id = R.id.npWechatLayout;
      LinearLayoutCompat npWechatLayout = rootView.findViewById(id);
      if (npWechatLayout == null) {
        break missingId;
      }

      id = R.id.npWzBtn;
      TextView npWzBtn = rootView.findViewById(id);
      if (npWzBtn == null) {
        break missingId;
      }

      id = R.id.npWzLayout;
      FrameLayout npWzLayout = rootView.findViewById(id);
      if (npWzLayout == null) {
        break missingId;
      }

      id = R.id.npWzNOBtn;
      SuperTextView npWzNOBtn = rootView.findViewById(id);
      if (npWzNOBtn == null) {
        break missingId;
      }

      // This is the last check: reaching the return below means all twenty-six lookups found a
      // view.
      id = R.id.npXQLayout;
      FrameLayout npXQLayout = rootView.findViewById(id);
      if (npXQLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a root of another class
      // is reported by ClassCastException rather than by the missing-view message.
      return new FragmentNewPersonBinding((FrameLayout) rootView, niWechat, niWechatBtn,
          niWechatName, niWechatPic, npAqgjBtn, npAqgjLayout, npAqgjNOBtn, npExitBtn, npHeaderView,
          npIcon, npLoginLayout, npSetIcon, npUDataLayout, npUNameTxt, npUPhoneTxt, npVipBtn,
          npVipLayout, npVipOpenClickLayout, npVipOpenLayout, npVipRangTimeTxt, npVipTagPic,
          npWechatLayout, npWzBtn, npWzLayout, npWzNOBtn, npXQLayout);
    }
    // Resources.getResourceName yields the package:type/entry form of id, so the message names the
    // layout entry. For example, it ends in id/npXQLayout when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
