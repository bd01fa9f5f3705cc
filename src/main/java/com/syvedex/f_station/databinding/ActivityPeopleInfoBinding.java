/*
 * Inflates or binds the activity_people_info layout and keeps typed references to its root
 * LinearLayout, one ShapeableImageView and nineteen TextViews. Each inflate overload hands the
 * inflated view to bind. bind resolves all twenty children by id in a fixed order and builds the
 * binding only when every one is found. A missing child stops the search and raises
 * NullPointerException naming that child's resource, so callers never get a partly filled binding.
 * The fields are public final and set once, so code that fills this screen reads them directly
 * from the binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

public final class ActivityPeopleInfoBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot. bind casts whatever view it is
   * given to LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView piDhhmTxt;

  @NonNull
  public final TextView piDlmcTxt;

  @NonNull
  public final TextView piGhTxt;

  @NonNull
  public final TextView piGljsTxt;

  @NonNull
  public final TextView piGwlxTxt;

  @NonNull
  public final TextView piHyzkTxt;

  @NonNull
  public final TextView piJgTxt;

  @NonNull
  public final TextView piMzTxt;

  @NonNull
  public final TextView piNameTxt;

  @NonNull
  public final TextView piRzsjTxt;

  @NonNull
  public final TextView piSexTxt;

  @NonNull
  public final TextView piSfzcTxt;

  @NonNull
  public final TextView piSsWzTxt;

  /**
   * This is the only child that is not a TextView. bind assigns its lookup to a
   * ShapeableImageView, so a different view type under this id throws ClassCastException there.
   */
  @NonNull
  public final ShapeableImageView piUIcon;

  @NonNull
  public final TextView piXjbTxt;

  @NonNull
  public final TextView piXlTxt;

  @NonNull
  public final TextView piXwTxt;

  @NonNull
  public final TextView piZjhmTxt;

  @NonNull
  public final TextView piZzTxt;

  @NonNull
  public final TextView piZzmmTxt;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The argument order matches the call in bind and must be kept in step if fields are added,
   * since many arguments share the TextView type and a swap would still compile.
   */
  private ActivityPeopleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView piDhhmTxt,
      @NonNull TextView piDlmcTxt, @NonNull TextView piGhTxt, @NonNull TextView piGljsTxt,
      @NonNull TextView piGwlxTxt, @NonNull TextView piHyzkTxt, @NonNull TextView piJgTxt,
      @NonNull TextView piMzTxt, @NonNull TextView piNameTxt, @NonNull TextView piRzsjTxt,
      @NonNull TextView piSexTxt, @NonNull TextView piSfzcTxt, @NonNull TextView piSsWzTxt,
      @NonNull ShapeableImageView piUIcon, @NonNull TextView piXjbTxt, @NonNull TextView piXlTxt,
      @NonNull TextView piXwTxt, @NonNull TextView piZjhmTxt, @NonNull TextView piZzTxt,
      @NonNull TextView piZzmmTxt) {
    this.rootView = rootView;
    this.piDhhmTxt = piDhhmTxt;
    this.piDlmcTxt = piDlmcTxt;
    this.piGhTxt = piGhTxt;
    this.piGljsTxt = piGljsTxt;
    this.piGwlxTxt = piGwlxTxt;
    this.piHyzkTxt = piHyzkTxt;
    this.piJgTxt = piJgTxt;
    this.piMzTxt = piMzTxt;
    this.piNameTxt = piNameTxt;
    this.piRzsjTxt = piRzsjTxt;
    this.piSexTxt = piSexTxt;
    this.piSfzcTxt = piSfzcTxt;
    this.piSsWzTxt = piSsWzTxt;
    this.piUIcon = piUIcon;
    this.piXjbTxt = piXjbTxt;
    this.piXlTxt = piXlTxt;
    this.piXwTxt = piXwTxt;
    this.piZjhmTxt = piZjhmTxt;
    this.piZzTxt = piZzTxt;
    this.piZzmmTxt = piZzmmTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attach set to false gives the root the parent's layout params.
   * The root is then added by hand only when requested, and attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_people_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and names
    // the missing view in the message below.
    int id;
    missingId: {
      // Lookups run in the order listed, and the first null ends the search. For example, if
      // piDhhmTxt exists but piDlmcTxt does not, id stays at R.id.piDlmcTxt and the later views
      // are never searched.
      id = R.id.piDhhmTxt;
      TextView piDhhmTxt = rootView.findViewById(id);
      if (piDhhmTxt == null) {
        break missingId;
      }

      id = R.id.piDlmcTxt;
      TextView piDlmcTxt = rootView.findViewById(id);
      if (piDlmcTxt == null) {
        break missingId;
      }

      id = R.id.piGhTxt;
      TextView piGhTxt = rootView.findViewById(id);
      if (piGhTxt == null) {
        break missingId;
      }

      id = R.id.piGljsTxt;
      TextView piGljsTxt = rootView.findViewById(id);
      if (piGljsTxt == null) {
        break missingId;
      }

      id = R.id.piGwlxTxt;
      TextView piGwlxTxt = rootView.findViewById(id);
      if (piGwlxTxt == null) {
        break missingId;
      }

      id = R.id.piHyzkTxt;
      TextView piHyzkTxt = rootView.findViewById(id);
      if (piHyzkTxt == null) {
        break missingId;
      }

      id = R.id.piJgTxt;
      TextView piJgTxt = rootView.findViewById(id);
      if (piJgTxt == null) {
        break missingId;
      }

      id = R.id.piMzTxt;
      TextView piMzTxt = rootView.findViewById(id);
      if (piMzTxt == null) {
        break missingId;
      }

      id = R.id.piNameTxt;
      TextView piNameTxt = rootView.findViewById(id);
      if (piNameTxt == null) {
        break missingId;
      }

      id = R.id.piRzsjTxt;
      TextView piRzsjTxt = rootView.findViewById(id);
      if (piRzsjTxt == null) {
        break missingId;
      }

      id = R.id.piSexTxt;
      TextView piSexTxt = rootView.findViewById(id);
      if (piSexTxt == null) {
        break missingId;
      }

      id = R.id.piSfzcTxt;
      TextView piSfzcTxt = rootView.findViewById(id);
      if (piSfzcTxt == null) {
        break missingId;
      }

      id = R.id.piSsWzTxt;
      TextView piSsWzTxt = rootView.findViewById(id);
      if (piSsWzTxt == null) {
        break missingId;
      }

      // findViewById returns whatever view carries this id, cast to the declared type, so the
      // layout must put this id on a ShapeableImageView.
      id = R.id.piUIcon;
      ShapeableImageView piUIcon = rootView.findViewById(id);
      if (piUIcon == null) {
        break missingId;
      }

      id = R.id.piXjbTxt;
      TextView piXjbTxt = rootView.findViewById(id);
      if (piXjbTxt == null) {
        break missingId;
      }

      id = R.id.piXlTxt;
      TextView piXlTxt = rootView.findViewById(id);
      if (piXlTxt == null) {
        break missingId;
      }

      id = R.id.piXwTxt;
      TextView piXwTxt = rootView.findViewById(id);
      if (piXwTxt == null) {
        break missingId;
      }

      id = R.id.piZjhmTxt;
      TextView piZjhmTxt = rootView.findViewById(id);
      if (piZjhmTxt == null) {
        break missingId;
      }

      id = R.id.piZzTxt;
      TextView piZzTxt = rootView.findViewById(id);
      if (piZzTxt == null) {
        break missingId;
      }

      id = R.id.piZzmmTxt;
      TextView piZzmmTxt = rootView.findViewById(id);
      if (piZzmmTxt == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups returned non-null, so the binding never
      // holds a null field.
      return new ActivityPeopleInfoBinding((LinearLayout) rootView, piDhhmTxt, piDlmcTxt, piGhTxt,
          piGljsTxt, piGwlxTxt, piHyzkTxt, piJgTxt, piMzTxt, piNameTxt, piRzsjTxt, piSexTxt,
          piSfzcTxt, piSsWzTxt, piUIcon, piXjbTxt, piXlTxt, piXwTxt, piZjhmTxt, piZzTxt, piZzmmTxt);
    }
    // getResourceName turns the failing id into its full name, such as package:id/piZzmmTxt when
    // the last lookup fails. The NullPointerException carries that name as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
