/*
 * Wraps one inflated copy of the layout_new_persion_header layout and exposes twenty of its child
 * views as typed public final fields, so callers need no findViewById calls of their own. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every child by ID
 * in a fixed order, then either builds the instance through the private constructor or throws,
 * naming the first ID it could not find. The instance holds only view references, so each inflated
 * tree needs its own binding.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.NewPersonTagView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNewPersionHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers of the ViewBinding contract get the
   * concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind that has already
   * passed its null check, so code holding a binding can use the fields without checking for null.
   */
  @NonNull
  public final View nphCompanyBg;

  @NonNull
  public final LinearLayout nphCompanyLayout;

  @NonNull
  public final TextView nphCompanyNameNoneTxt;

  @NonNull
  public final TextView nphCompanyNameTxt;

  @NonNull
  public final TextView nphCompanyPNameTxt;

  @NonNull
  public final TextView nphCompanyPTTxt;

  /**
   * The seven company tag views share the NewPersonTagView type but each has its own ID, so any
   * one of them missing from the layout makes bind fail.
   */
  @NonNull
  public final NewPersonTagView nphCompanyTagPGBG;

  @NonNull
  public final NewPersonTagView nphCompanyTagPXYL;

  @NonNull
  public final NewPersonTagView nphCompanyTagQYFW;

  @NonNull
  public final NewPersonTagView nphCompanyTagQYPG;

  @NonNull
  public final NewPersonTagView nphCompanyTagWZTY;

  @NonNull
  public final NewPersonTagView nphCompanyTagXYAQLPX;

  @NonNull
  public final NewPersonTagView nphCompanyTagZYZXKC;

  @NonNull
  public final TextView nphCompanyTxt;

  @NonNull
  public final View nphPersonBg;

  @NonNull
  public final LinearLayout nphPersonLayout;

  /**
   * Only located by bind; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView nphPersonRV;

  @NonNull
  public final NewPersonTagView nphPersonTagZYZM;

  @NonNull
  public final NewPersonTagView nphPersonTagZZFW;

  @NonNull
  public final TextView nphPersonTxt;

  /**
   * Private so every instance comes from bind, where each argument has already been found in the
   * tree.
   */
  private LayoutNewPersionHeaderBinding(@NonNull FrameLayout rootView, @NonNull View nphCompanyBg,
      @NonNull LinearLayout nphCompanyLayout, @NonNull TextView nphCompanyNameNoneTxt,
      @NonNull TextView nphCompanyNameTxt, @NonNull TextView nphCompanyPNameTxt,
      @NonNull TextView nphCompanyPTTxt, @NonNull NewPersonTagView nphCompanyTagPGBG,
      @NonNull NewPersonTagView nphCompanyTagPXYL, @NonNull NewPersonTagView nphCompanyTagQYFW,
      @NonNull NewPersonTagView nphCompanyTagQYPG, @NonNull NewPersonTagView nphCompanyTagWZTY,
      @NonNull NewPersonTagView nphCompanyTagXYAQLPX, @NonNull NewPersonTagView nphCompanyTagZYZXKC,
      @NonNull TextView nphCompanyTxt, @NonNull View nphPersonBg,
      @NonNull LinearLayout nphPersonLayout, @NonNull RecyclerView nphPersonRV,
      @NonNull NewPersonTagView nphPersonTagZYZM, @NonNull NewPersonTagView nphPersonTagZZFW,
      @NonNull TextView nphPersonTxt) {
    this.rootView = rootView;
    this.nphCompanyBg = nphCompanyBg;
    this.nphCompanyLayout = nphCompanyLayout;
    this.nphCompanyNameNoneTxt = nphCompanyNameNoneTxt;
    this.nphCompanyNameTxt = nphCompanyNameTxt;
    this.nphCompanyPNameTxt = nphCompanyPNameTxt;
    this.nphCompanyPTTxt = nphCompanyPTTxt;
    this.nphCompanyTagPGBG = nphCompanyTagPGBG;
    this.nphCompanyTagPXYL = nphCompanyTagPXYL;
    this.nphCompanyTagQYFW = nphCompanyTagQYFW;
    this.nphCompanyTagQYPG = nphCompanyTagQYPG;
    this.nphCompanyTagWZTY = nphCompanyTagWZTY;
    this.nphCompanyTagXYAQLPX = nphCompanyTagXYAQLPX;
    this.nphCompanyTagZYZXKC = nphCompanyTagZYZXKC;
    this.nphCompanyTxt = nphCompanyTxt;
    this.nphPersonBg = nphPersonBg;
    this.nphPersonLayout = nphPersonLayout;
    this.nphPersonRV = nphPersonRV;
    this.nphPersonTagZYZM = nphPersonTagZYZM;
    this.nphPersonTagZZFW = nphPersonTagZZFW;
    this.nphPersonTxt = nphPersonTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewPersionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams; use the
    // three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewPersionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build
    // LayoutParams of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.layout_new_persion_header, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewPersionHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and leaves this block on a null result, so afterwards id names the
    // first missing view, and later views are not searched once one fails.
    missingId: {
      id = R.id.nphCompanyBg;
      // findViewById also tests the root itself. Its generic result is cast to the variable's
      // type, so a view of another class under this ID throws ClassCastException instead of
      // returning null.
      View nphCompanyBg = rootView.findViewById(id);
      if (nphCompanyBg == null) {
        break missingId;
      }

      id = R.id.nphCompanyLayout;
      LinearLayout nphCompanyLayout = rootView.findViewById(id);
      if (nphCompanyLayout == null) {
        break missingId;
      }

      id = R.id.nphCompanyNameNoneTxt;
      TextView nphCompanyNameNoneTxt = rootView.findViewById(id);
      if (nphCompanyNameNoneTxt == null) {
        break missingId;
      }

      id = R.id.nphCompanyNameTxt;
      TextView nphCompanyNameTxt = rootView.findViewById(id);
      if (nphCompanyNameTxt == null) {
        break missingId;
      }

      id = R.id.nphCompanyPNameTxt;
      TextView nphCompanyPNameTxt = rootView.findViewById(id);
      if (nphCompanyPNameTxt == null) {
        break missingId;
      }

      id = R.id.nphCompanyPTTxt;
      TextView nphCompanyPTTxt = rootView.findViewById(id);
      if (nphCompanyPTTxt == null) {
        break missingId;
      }

      id = R.id.nphCompanyTagPGBG;
      NewPersonTagView nphCompanyTagPGBG = rootView.findViewById(id);
      if (nphCompanyTagPGBG == null) {
        break missingId;
      }

      id = R.id.nphCompanyTagPXYL;
      NewPersonTagView nphCompanyTagPXYL = rootView.findViewById(id);
      if (nphCompanyTagPXYL == null) {
        break missingId;
      }

      id = R.id.nphCompanyTagQYFW;
      NewPersonTagView nphCompanyTagQYFW = rootView.findViewById(id);
      if (nphCompanyTagQYFW == null) {
        break missingId;
      }

      id = R.id.nphCompanyTagQYPG;
      NewPersonTagView nphCompanyTagQYPG = rootView.findViewById(id);
      if (nphCompanyTagQYPG == null) {
        break missingId;
      }

      id = R.id.nphCompanyTagWZTY;
      NewPersonTagView nphCompanyTagWZTY = rootView.findViewById(id);
      if (nphCompanyTagWZTY == null) {
        break missingId;
      }

      id = R.id.nphCompanyTagXYAQLPX;
      NewPersonTagView nphCompanyTagXYAQLPX = rootView.findViewById(id);
      if (nphCompanyTagXYAQLPX == null) {
        break missingId;
      }

      id = R.id.nphCompanyTagZYZXKC;
      NewPersonTagView nphCompanyTagZYZXKC = rootView.findViewById(id);
      if (nphCompanyTagZYZXKC == null) {
        break missingId;
      }

      id = R.id.nphCompanyTxt;
      TextView nphCompanyTxt = rootView.findViewById(id);
      if (nphCompanyTxt == null) {
        break missingId;
      }

      id = R.id.nphPersonBg;
      View nphPersonBg = rootView.findViewById(id);
      if (nphPersonBg == null) {
        break missingId;
      }

      id = R.id.nphPersonLayout;
      LinearLayout nphPersonLayout = rootView.findViewById(id);
      if (nphPersonLayout == null) {
        break missingId;
      }

      id = R.id.nphPersonRV;
      RecyclerView nphPersonRV = rootView.findViewById(id);
      if (nphPersonRV == null) {
        break missingId;
      }

      id = R.id.nphPersonTagZYZM;
      NewPersonTagView nphPersonTagZYZM = rootView.findViewById(id);
      if (nphPersonTagZYZM == null) {
        break missingId;
      }

      id = R.id.nphPersonTagZZFW;
      NewPersonTagView nphPersonTagZZFW = rootView.findViewById(id);
      if (nphPersonTagZZFW == null) {
        break missingId;
      }

      id = R.id.nphPersonTxt;
      TextView nphPersonTxt = rootView.findViewById(id);
      if (nphPersonTxt == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException even after all twenty lookups succeed.
      return new LayoutNewPersionHeaderBinding((FrameLayout) rootView, nphCompanyBg,
          nphCompanyLayout, nphCompanyNameNoneTxt, nphCompanyNameTxt, nphCompanyPNameTxt,
          nphCompanyPTTxt, nphCompanyTagPGBG, nphCompanyTagPXYL, nphCompanyTagQYFW,
          nphCompanyTagQYPG, nphCompanyTagWZTY, nphCompanyTagXYAQLPX, nphCompanyTagZYZXKC,
          nphCompanyTxt, nphPersonBg, nphPersonLayout, nphPersonRV, nphPersonTagZYZM,
          nphPersonTagZZFW, nphPersonTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing nphPersonRV is reported by that entry name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
