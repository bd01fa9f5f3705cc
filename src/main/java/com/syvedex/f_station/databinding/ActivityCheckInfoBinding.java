/*
 * Wraps the activity_check_info layout as a set of typed view fields, filled by bind from a given
 * root or from a tree that either inflate overload creates. bind checks each id in declaration
 * order. The first null result breaks out of a labeled block and becomes a NullPointerException
 * naming that id; otherwise the private constructor receives all views at once. Nothing is cached
 * between calls, so each inflate or bind produces a separate binding over its own lookups.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.photo.PhotoListView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCheckInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which matches the cast made in bind.
   */
  private final LinearLayout rootView;

  public final LinearLayout ciLayout1;

  public final LinearLayout ciLayout2;

  /**
   * Typed as the AppCompat class, unlike the two plain LinearLayout fields above, so the view
   * under this id must be a LinearLayoutCompat or a subclass of it.
   */
  public final LinearLayoutCompat ciLayout3;

  public final PhotoListView ciPhotoView;

  public final TextView ciStateTxt;

  public final TextView ciXcclTxt;

  public final TextView ciXcdxTxt;

  public final TextView ciXclxTxt;

  public final TextView ciXcmcTxt;

  public final TextView ciXcryTxt;

  public final TextView ciXcsjTxt;

  private ActivityCheckInfoBinding(LinearLayout rootView,
      LinearLayout ciLayout1, LinearLayout ciLayout2,
      LinearLayoutCompat ciLayout3, PhotoListView ciPhotoView,
      TextView ciStateTxt, TextView ciXcclTxt, TextView ciXcdxTxt,
      TextView ciXclxTxt, TextView ciXcmcTxt, TextView ciXcryTxt,
      TextView ciXcsjTxt) {
    this.rootView = rootView;
    this.ciLayout1 = ciLayout1;
    this.ciLayout2 = ciLayout2;
    this.ciLayout3 = ciLayout3;
    this.ciPhotoView = ciPhotoView;
    this.ciStateTxt = ciStateTxt;
    this.ciXcclTxt = ciXcclTxt;
    this.ciXcdxTxt = ciXcdxTxt;
    this.ciXclxTxt = ciXclxTxt;
    this.ciXcmcTxt = ciXcmcTxt;
    this.ciXcryTxt = ciXcryTxt;
    this.ciXcsjTxt = ciXcsjTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller decides where getRoot()
   * goes.
   */
  public static ActivityCheckInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since the attach argument is fixed to false;
    // attachment happens just below when requested.
    View root = inflater.inflate(R.layout.activity_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckInfoBinding bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup is written as id assignment, find, cast, null check. Reordering the first two
    // steps would make the message name the wrong view.
    missingId: {
      id = R.id.ciLayout1;
      LinearLayout ciLayout1 = (LinearLayout) rootView.findViewById(id);
      if (ciLayout1 == null) {
        break missingId;
      }

      id = R.id.ciLayout2;
      LinearLayout ciLayout2 = (LinearLayout) rootView.findViewById(id);
      if (ciLayout2 == null) {
        break missingId;
      }

      id = R.id.ciLayout3;
      LinearLayoutCompat ciLayout3 = (LinearLayoutCompat) rootView.findViewById(id);
      if (ciLayout3 == null) {
        break missingId;
      }

      id = R.id.ciPhotoView;
      // PhotoListView is a library widget; bind only checks that the view is present and of this
      // type.
      PhotoListView ciPhotoView = (PhotoListView) rootView.findViewById(id);
      if (ciPhotoView == null) {
        break missingId;
      }

      id = R.id.ciStateTxt;
      TextView ciStateTxt = (TextView) rootView.findViewById(id);
      if (ciStateTxt == null) {
        break missingId;
      }

      id = R.id.ciXcclTxt;
      TextView ciXcclTxt = (TextView) rootView.findViewById(id);
      if (ciXcclTxt == null) {
        break missingId;
      }

      id = R.id.ciXcdxTxt;
      TextView ciXcdxTxt = (TextView) rootView.findViewById(id);
      if (ciXcdxTxt == null) {
        break missingId;
      }

      id = R.id.ciXclxTxt;
      TextView ciXclxTxt = (TextView) rootView.findViewById(id);
      if (ciXclxTxt == null) {
        break missingId;
      }

      id = R.id.ciXcmcTxt;
      TextView ciXcmcTxt = (TextView) rootView.findViewById(id);
      if (ciXcmcTxt == null) {
        break missingId;
      }

      id = R.id.ciXcryTxt;
      TextView ciXcryTxt = (TextView) rootView.findViewById(id);
      if (ciXcryTxt == null) {
        break missingId;
      }

      id = R.id.ciXcsjTxt;
      TextView ciXcsjTxt = (TextView) rootView.findViewById(id);
      if (ciXcsjTxt == null) {
        break missingId;
      }

      // Reached only when all lookups returned views, so the constructor never sees null. A root
      // that is not a LinearLayout throws ClassCastException here.
      return new ActivityCheckInfoBinding((LinearLayout) rootView, ciLayout1, ciLayout2, ciLayout3,
          ciPhotoView, ciStateTxt, ciXcclTxt, ciXcdxTxt, ciXclxTxt, ciXcmcTxt, ciXcryTxt,
          ciXcsjTxt);
    }
    // Example: if ciXcmcTxt is missing, the block exits with id equal to R.id.ciXcmcTxt, and the
    // thrown message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
