/*
 * Gives typed, final references to the 24 id-bearing views of the activity_danger_info layout, so
 * screen code reads fields instead of calling findViewById. Either inflate overload builds the
 * tree from R.layout.activity_danger_info and passes its root to bind, and bind can also wrap a
 * tree inflated elsewhere. bind resolves each id in a fixed order and hands the results to the
 * private constructor, which only stores them. If any id is absent, bind throws instead of
 * returning a partly filled binding, so every field of an existing instance is non-null.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.photo.PhotoListView;
import com.syvedex.fs_lib.widget.basic.SubmitTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDangerInfoBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot. bind casts the passed view to LinearLayout, so
   * changing the root element type of the layout makes bind fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a binding stays tied to
   * the single view tree it was bound from. Binding a new tree needs a new instance.
   */
  @NonNull
  public final Space diBg;

  @NonNull
  public final SubmitTextView diBtn;

  @NonNull
  public final SubmitTextView diBtn2;

  @NonNull
  public final LinearLayout diBtnLayout;

  @NonNull
  public final TextView diLxdhTxt;

  @NonNull
  public final PhotoListView diPhotoView;

  @NonNull
  public final PhotoListView diPhotoView2;

  @NonNull
  public final TextView diSbryTxt;

  @NonNull
  public final TextView diSbsjTxt;

  @NonNull
  public final TextView diSbwzTxt;

  @NonNull
  public final TextView diTitleTxt;

  @NonNull
  public final TextView diTjrTxt;

  @NonNull
  public final TextView diTjsjTxt;

  @NonNull
  public final TextView diXctpspTxt;

  @NonNull
  public final TextView diYhdxTxt;

  @NonNull
  public final TextView diYhdzTxt;

  @NonNull
  public final TextView diYhlyTxt;

  @NonNull
  public final TextView diYhmsTxt;

  @NonNull
  public final LinearLayout diYhxqLayout;

  @NonNull
  public final TextView diYhxqTxt;

  @NonNull
  public final TextView diZgjgTxt;

  @NonNull
  public final TextView diZgsjTxt;

  @NonNull
  public final TextView diZgztTxt;

  @NonNull
  public final TextView diZzlxTxt;

  /**
   * Called only from bind after all lookups succeeded. Most arguments share the TextView type, so
   * the order here and in the call in bind must match exactly; a swap would still compile and
   * point fields at the wrong views.
   */
  private ActivityDangerInfoBinding(@NonNull LinearLayout rootView, @NonNull Space diBg,
      @NonNull SubmitTextView diBtn, @NonNull SubmitTextView diBtn2,
      @NonNull LinearLayout diBtnLayout, @NonNull TextView diLxdhTxt,
      @NonNull PhotoListView diPhotoView, @NonNull PhotoListView diPhotoView2,
      @NonNull TextView diSbryTxt, @NonNull TextView diSbsjTxt, @NonNull TextView diSbwzTxt,
      @NonNull TextView diTitleTxt, @NonNull TextView diTjrTxt, @NonNull TextView diTjsjTxt,
      @NonNull TextView diXctpspTxt, @NonNull TextView diYhdxTxt, @NonNull TextView diYhdzTxt,
      @NonNull TextView diYhlyTxt, @NonNull TextView diYhmsTxt,
      @NonNull LinearLayout diYhxqLayout, @NonNull TextView diYhxqTxt,
      @NonNull TextView diZgjgTxt, @NonNull TextView diZgsjTxt, @NonNull TextView diZgztTxt,
      @NonNull TextView diZzlxTxt) {
    this.rootView = rootView;
    this.diBg = diBg;
    this.diBtn = diBtn;
    this.diBtn2 = diBtn2;
    this.diBtnLayout = diBtnLayout;
    this.diLxdhTxt = diLxdhTxt;
    this.diPhotoView = diPhotoView;
    this.diPhotoView2 = diPhotoView2;
    this.diSbryTxt = diSbryTxt;
    this.diSbsjTxt = diSbsjTxt;
    this.diSbwzTxt = diSbwzTxt;
    this.diTitleTxt = diTitleTxt;
    this.diTjrTxt = diTjrTxt;
    this.diTjsjTxt = diTjsjTxt;
    this.diXctpspTxt = diXctpspTxt;
    this.diYhdxTxt = diYhdxTxt;
    this.diYhdzTxt = diYhdzTxt;
    this.diYhlyTxt = diYhlyTxt;
    this.diYhmsTxt = diYhmsTxt;
    this.diYhxqLayout = diYhxqLayout;
    this.diYhxqTxt = diYhxqTxt;
    this.diZgjgTxt = diZgjgTxt;
    this.diZgsjTxt = diZgsjTxt;
    this.diZgztTxt = diZgztTxt;
    this.diZzlxTxt = diZzlxTxt;
  }

  /**
   * Returns the view given to bind, so after the one-argument inflate it is a detached tree ready
   * for setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root. Attaching is kept
    // separate so the return value is the layout root; inflating with true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_danger_info, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that findViewById cannot find in rootView's tree, so only that id is
   * reported and later ones are not checked. For example, if diBg is found but diBtn is not, the
   * message names diBtn.
   */
  @NonNull
  public static ActivityDangerInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return below and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.diBg;
      Space diBg = (Space) rootView.findViewById(id);
      if (diBg == null) {
        break missingId;
      }

      id = R.id.diBtn;
      SubmitTextView diBtn = (SubmitTextView) rootView.findViewById(id);
      if (diBtn == null) {
        break missingId;
      }

      id = R.id.diBtn2;
      SubmitTextView diBtn2 = (SubmitTextView) rootView.findViewById(id);
      if (diBtn2 == null) {
        break missingId;
      }

      id = R.id.diBtnLayout;
      LinearLayout diBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (diBtnLayout == null) {
        break missingId;
      }

      id = R.id.diLxdhTxt;
      TextView diLxdhTxt = (TextView) rootView.findViewById(id);
      if (diLxdhTxt == null) {
        break missingId;
      }

      id = R.id.diPhotoView;
      PhotoListView diPhotoView = (PhotoListView) rootView.findViewById(id);
      if (diPhotoView == null) {
        break missingId;
      }

      id = R.id.diPhotoView2;
      PhotoListView diPhotoView2 = (PhotoListView) rootView.findViewById(id);
      if (diPhotoView2 == null) {
        break missingId;
      }

      id = R.id.diSbryTxt;
      TextView diSbryTxt = (TextView) rootView.findViewById(id);
      if (diSbryTxt == null) {
        break missingId;
      }

      id = R.id.diSbsjTxt;
      TextView diSbsjTxt = (TextView) rootView.findViewById(id);
      if (diSbsjTxt == null) {
        break missingId;
      }

      id = R.id.diSbwzTxt;
      TextView diSbwzTxt = (TextView) rootView.findViewById(id);
      if (diSbwzTxt == null) {
        break missingId;
      }

      id = R.id.diTitleTxt;
      TextView diTitleTxt = (TextView) rootView.findViewById(id);
      if (diTitleTxt == null) {
        break missingId;
      }

      id = R.id.diTjrTxt;
      TextView diTjrTxt = (TextView) rootView.findViewById(id);
      if (diTjrTxt == null) {
        break missingId;
      }

      id = R.id.diTjsjTxt;
      TextView diTjsjTxt = (TextView) rootView.findViewById(id);
      if (diTjsjTxt == null) {
        break missingId;
      }

      id = R.id.diXctpspTxt;
      TextView diXctpspTxt = (TextView) rootView.findViewById(id);
      if (diXctpspTxt == null) {
        break missingId;
      }

      id = R.id.diYhdxTxt;
      TextView diYhdxTxt = (TextView) rootView.findViewById(id);
      if (diYhdxTxt == null) {
        break missingId;
      }

      id = R.id.diYhdzTxt;
      TextView diYhdzTxt = (TextView) rootView.findViewById(id);
      if (diYhdzTxt == null) {
        break missingId;
      }

      id = R.id.diYhlyTxt;
      TextView diYhlyTxt = (TextView) rootView.findViewById(id);
      if (diYhlyTxt == null) {
        break missingId;
      }

      id = R.id.diYhmsTxt;
      TextView diYhmsTxt = (TextView) rootView.findViewById(id);
      if (diYhmsTxt == null) {
        break missingId;
      }

      id = R.id.diYhxqLayout;
      LinearLayout diYhxqLayout = (LinearLayout) rootView.findViewById(id);
      if (diYhxqLayout == null) {
        break missingId;
      }

      id = R.id.diYhxqTxt;
      TextView diYhxqTxt = (TextView) rootView.findViewById(id);
      if (diYhxqTxt == null) {
        break missingId;
      }

      id = R.id.diZgjgTxt;
      TextView diZgjgTxt = (TextView) rootView.findViewById(id);
      if (diZgjgTxt == null) {
        break missingId;
      }

      id = R.id.diZgsjTxt;
      TextView diZgsjTxt = (TextView) rootView.findViewById(id);
      if (diZgsjTxt == null) {
        break missingId;
      }

      id = R.id.diZgztTxt;
      TextView diZgztTxt = (TextView) rootView.findViewById(id);
      if (diZgztTxt == null) {
        break missingId;
      }

      id = R.id.diZzlxTxt;
      TextView diZzlxTxt = (TextView) rootView.findViewById(id);
      if (diZzlxTxt == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityDangerInfoBinding((LinearLayout) rootView, diBg, diBtn, diBtn2,
          diBtnLayout, diLxdhTxt, diPhotoView, diPhotoView2, diSbryTxt, diSbsjTxt, diSbwzTxt,
          diTitleTxt, diTjrTxt, diTjsjTxt, diXctpspTxt, diYhdxTxt, diYhdzTxt, diYhlyTxt, diYhmsTxt,
          diYhxqLayout, diYhxqTxt, diZgjgTxt, diZgsjTxt, diZgztTxt, diZzlxTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the example
    // above the message ends in id/diBtn instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception makes a mismatch between this class and the layout show up when bind
    // runs, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
