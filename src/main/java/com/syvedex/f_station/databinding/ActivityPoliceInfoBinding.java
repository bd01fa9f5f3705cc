/*
 * Inflates or binds the activity_police_info layout and keeps typed references to twenty-eight
 * children under a LinearLayout root. These are twenty-one TextViews, five LinearLayouts, one
 * LinearLayoutCompat and one PhotoListView. Both inflate overloads pass the inflated view to bind,
 * which looks up every child by id in a fixed order and builds the binding only after all are
 * found. The first absent child ends the search and raises NullPointerException naming that
 * child's resource, so a returned binding has no null fields. Fields are public final and set once
 * in the private constructor, so code that fills or toggles parts of this screen reads them
 * straight from the binding.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.photo.PhotoListView;

public final class ActivityPoliceInfoBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as LinearLayout rather than TextView. The layout must declare this id on a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout piCallPhone;

  @NonNull
  public final TextView piCjlxTxt;

  @NonNull
  public final TextView piCjrsTxt;

  @NonNull
  public final TextView piCjsjTxt;

  @NonNull
  public final TextView piCjwzTxt;

  @NonNull
  public final TextView piCzgcTxt;

  @NonNull
  public final TextView piDcsjTxt;

  @NonNull
  public final TextView piFdsjTxt;

  @NonNull
  public final TextView piJjsjTxt;

  @NonNull
  public final TextView piJqdz2Txt;

  @NonNull
  public final TextView piJqdzTxt;

  @NonNull
  public final TextView piJqlxTxt;

  @NonNull
  public final TextView piJqlyTxt;

  @NonNull
  public final TextView piJqmsTxt;

  @NonNull
  public final TextView piJqsjTxt;

  @NonNull
  public final LinearLayout piJqxqLayout;

  @NonNull
  public final TextView piJqxqTxt;

  @NonNull
  public final LinearLayout piLayout1;

  @NonNull
  public final LinearLayout piLayout2;

  @NonNull
  public final LinearLayout piLayout3;

  /**
   * This field is declared as LinearLayoutCompat, while piLayout1 to piLayout3 are plain
   * LinearLayouts. Changing either type in the layout means changing the field, the constructor
   * parameter and the bind lookup together.
   */
  @NonNull
  public final LinearLayoutCompat piLayout4;

  @NonNull
  public final TextView piLxdhTxt;

  /**
   * This is a PhotoListView from the com.syvedex.fs_lib.photo package. The binding only holds the
   * reference and does nothing with its contents.
   */
  @NonNull
  public final PhotoListView piPhotoView;

  @NonNull
  public final TextView piSfcsTxt;

  @NonNull
  public final TextView piSfdcTxt;

  @NonNull
  public final TextView piStateTxt;

  @NonNull
  public final TextView piZlsjTxt;

  @NonNull
  public final TextView piZzlxTxt;

  /**
   * The constructor is private, so bind is the only way to get an instance. The twenty-nine
   * arguments follow the field order and must match the call in bind position by position. Most
   * share the TextView type, so a swapped pair would compile and quietly point a field at the
   * wrong view.
   */
  private ActivityPoliceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout piCallPhone, @NonNull TextView piCjlxTxt, @NonNull TextView piCjrsTxt,
      @NonNull TextView piCjsjTxt, @NonNull TextView piCjwzTxt, @NonNull TextView piCzgcTxt,
      @NonNull TextView piDcsjTxt, @NonNull TextView piFdsjTxt, @NonNull TextView piJjsjTxt,
      @NonNull TextView piJqdz2Txt, @NonNull TextView piJqdzTxt, @NonNull TextView piJqlxTxt,
      @NonNull TextView piJqlyTxt, @NonNull TextView piJqmsTxt, @NonNull TextView piJqsjTxt,
      @NonNull LinearLayout piJqxqLayout, @NonNull TextView piJqxqTxt,
      @NonNull LinearLayout piLayout1, @NonNull LinearLayout piLayout2,
      @NonNull LinearLayout piLayout3, @NonNull LinearLayoutCompat piLayout4,
      @NonNull TextView piLxdhTxt, @NonNull PhotoListView piPhotoView, @NonNull TextView piSfcsTxt,
      @NonNull TextView piSfdcTxt, @NonNull TextView piStateTxt, @NonNull TextView piZlsjTxt,
      @NonNull TextView piZzlxTxt) {
    this.rootView = rootView;
    this.piCallPhone = piCallPhone;
    this.piCjlxTxt = piCjlxTxt;
    this.piCjrsTxt = piCjrsTxt;
    this.piCjsjTxt = piCjsjTxt;
    this.piCjwzTxt = piCjwzTxt;
    this.piCzgcTxt = piCzgcTxt;
    this.piDcsjTxt = piDcsjTxt;
    this.piFdsjTxt = piFdsjTxt;
    this.piJjsjTxt = piJjsjTxt;
    this.piJqdz2Txt = piJqdz2Txt;
    this.piJqdzTxt = piJqdzTxt;
    this.piJqlxTxt = piJqlxTxt;
    this.piJqlyTxt = piJqlyTxt;
    this.piJqmsTxt = piJqmsTxt;
    this.piJqsjTxt = piJqsjTxt;
    this.piJqxqLayout = piJqxqLayout;
    this.piJqxqTxt = piJqxqTxt;
    this.piLayout1 = piLayout1;
    this.piLayout2 = piLayout2;
    this.piLayout3 = piLayout3;
    this.piLayout4 = piLayout4;
    this.piLxdhTxt = piLxdhTxt;
    this.piPhotoView = piPhotoView;
    this.piSfcsTxt = piSfcsTxt;
    this.piSfdcTxt = piSfdcTxt;
    this.piStateTxt = piStateTxt;
    this.piZlsjTxt = piZlsjTxt;
    this.piZzlxTxt = piZzlxTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attach set to false lets the parent's layout params reach the
   * root. The root is added by hand afterwards only when requested, and attachToParent true with a
   * null parent throws at addView.
   */
  @NonNull
  public static ActivityPoliceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_police_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliceInfoBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the message below needs.
    int id;
    missingId: {
      // For example, if piCallPhone is present but piCjlxTxt is missing, the break leaves id at
      // R.id.piCjlxTxt. The message then names piCjlxTxt, and none of the twenty-six later lookups
      // run.
      id = R.id.piCallPhone;
      LinearLayout piCallPhone = rootView.findViewById(id);
      if (piCallPhone == null) {
        break missingId;
      }

      id = R.id.piCjlxTxt;
      TextView piCjlxTxt = rootView.findViewById(id);
      if (piCjlxTxt == null) {
        break missingId;
      }

      id = R.id.piCjrsTxt;
      TextView piCjrsTxt = rootView.findViewById(id);
      if (piCjrsTxt == null) {
        break missingId;
      }

      id = R.id.piCjsjTxt;
      TextView piCjsjTxt = rootView.findViewById(id);
      if (piCjsjTxt == null) {
        break missingId;
      }

      id = R.id.piCjwzTxt;
      TextView piCjwzTxt = rootView.findViewById(id);
      if (piCjwzTxt == null) {
        break missingId;
      }

      id = R.id.piCzgcTxt;
      TextView piCzgcTxt = rootView.findViewById(id);
      if (piCzgcTxt == null) {
        break missingId;
      }

      id = R.id.piDcsjTxt;
      TextView piDcsjTxt = rootView.findViewById(id);
      if (piDcsjTxt == null) {
        break missingId;
      }

      id = R.id.piFdsjTxt;
      TextView piFdsjTxt = rootView.findViewById(id);
      if (piFdsjTxt == null) {
        break missingId;
      }

      id = R.id.piJjsjTxt;
      TextView piJjsjTxt = rootView.findViewById(id);
      if (piJjsjTxt == null) {
        break missingId;
      }

      // Lookup order follows the field order, with piJqdz2Txt checked before piJqdzTxt. When
      // several views are missing, only the first in this order is reported.
      id = R.id.piJqdz2Txt;
      TextView piJqdz2Txt = rootView.findViewById(id);
      if (piJqdz2Txt == null) {
        break missingId;
      }

      id = R.id.piJqdzTxt;
      TextView piJqdzTxt = rootView.findViewById(id);
      if (piJqdzTxt == null) {
        break missingId;
      }

      id = R.id.piJqlxTxt;
      TextView piJqlxTxt = rootView.findViewById(id);
      if (piJqlxTxt == null) {
        break missingId;
      }

      id = R.id.piJqlyTxt;
      TextView piJqlyTxt = rootView.findViewById(id);
      if (piJqlyTxt == null) {
        break missingId;
      }

      id = R.id.piJqmsTxt;
      TextView piJqmsTxt = rootView.findViewById(id);
      if (piJqmsTxt == null) {
        break missingId;
      }

      id = R.id.piJqsjTxt;
      TextView piJqsjTxt = rootView.findViewById(id);
      if (piJqsjTxt == null) {
        break missingId;
      }

      id = R.id.piJqxqLayout;
      LinearLayout piJqxqLayout = rootView.findViewById(id);
      if (piJqxqLayout == null) {
        break missingId;
      }

      id = R.id.piJqxqTxt;
      TextView piJqxqTxt = rootView.findViewById(id);
      if (piJqxqTxt == null) {
        break missingId;
      }

      id = R.id.piLayout1;
      LinearLayout piLayout1 = rootView.findViewById(id);
      if (piLayout1 == null) {
        break missingId;
      }

      id = R.id.piLayout2;
      LinearLayout piLayout2 = rootView.findViewById(id);
      if (piLayout2 == null) {
        break missingId;
      }

      id = R.id.piLayout3;
      LinearLayout piLayout3 = rootView.findViewById(id);
      if (piLayout3 == null) {
        break missingId;
      }

      // This lookup is assigned as LinearLayoutCompat, so a plain LinearLayout under this id fails
      // the cast at this assignment.
      id = R.id.piLayout4;
      LinearLayoutCompat piLayout4 = rootView.findViewById(id);
      if (piLayout4 == null) {
        break missingId;
      }

      id = R.id.piLxdhTxt;
      TextView piLxdhTxt = rootView.findViewById(id);
      if (piLxdhTxt == null) {
        break missingId;
      }

      id = R.id.piPhotoView;
      PhotoListView piPhotoView = rootView.findViewById(id);
      if (piPhotoView == null) {
        break missingId;
      }

      id = R.id.piSfcsTxt;
      TextView piSfcsTxt = rootView.findViewById(id);
      if (piSfcsTxt == null) {
        break missingId;
      }

      id = R.id.piSfdcTxt;
      TextView piSfdcTxt = rootView.findViewById(id);
      if (piSfdcTxt == null) {
        break missingId;
      }

      id = R.id.piStateTxt;
      TextView piStateTxt = rootView.findViewById(id);
      if (piStateTxt == null) {
        break missingId;
      }

      id = R.id.piZlsjTxt;
      TextView piZlsjTxt = rootView.findViewById(id);
      if (piZlsjTxt == null) {
        break missingId;
      }

      id = R.id.piZzlxTxt;
      TextView piZzlxTxt = rootView.findViewById(id);
      if (piZzlxTxt == null) {
        break missingId;
      }

      // This line is reached only when all twenty-eight lookups succeeded.
      return new ActivityPoliceInfoBinding((LinearLayout) rootView, piCallPhone, piCjlxTxt,
          piCjrsTxt, piCjsjTxt, piCjwzTxt, piCzgcTxt, piDcsjTxt, piFdsjTxt, piJjsjTxt, piJqdz2Txt,
          piJqdzTxt, piJqlxTxt, piJqlyTxt, piJqmsTxt, piJqsjTxt, piJqxqLayout, piJqxqTxt,
          piLayout1, piLayout2, piLayout3, piLayout4, piLxdhTxt, piPhotoView, piSfcsTxt, piSfdcTxt,
          piStateTxt, piZlsjTxt, piZzlxTxt);
    }
    // getResourceName expands the id to package:type/entry form, for example ending in
    // id/piZzlxTxt when the last lookup fails. That name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
