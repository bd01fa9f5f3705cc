/*
 * Looks up the views of the activity_about layout once and keeps typed, final references to them,
 * so callers need no repeated findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves each required id below that root and returns an instance
 * only when all of them are found; otherwise it throws. The fields are set once in the private
 * constructor and never reassigned, so a binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutPerLayout;

  @NonNull
  public final FrameLayout aboutPhoneLayout;

  @NonNull
  public final FrameLayout aboutSVIPXyLayout;

  @NonNull
  public final FrameLayout aboutVIPXyLayout;

  @NonNull
  public final TextView aboutVersionTxt;

  @NonNull
  public final FrameLayout aboutViersionLayout;

  @NonNull
  public final FrameLayout aboutXyLayout;

  @NonNull
  public final FrameLayout aboutZcLayout;

  @NonNull
  public final FrameLayout aboutZxzhLayout;

  @NonNull
  public final TextView aboutZxzhTxt;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aboutPerLayout, @NonNull FrameLayout aboutPhoneLayout,
      @NonNull FrameLayout aboutSVIPXyLayout, @NonNull FrameLayout aboutVIPXyLayout,
      @NonNull TextView aboutVersionTxt, @NonNull FrameLayout aboutViersionLayout,
      @NonNull FrameLayout aboutXyLayout, @NonNull FrameLayout aboutZcLayout,
      @NonNull FrameLayout aboutZxzhLayout, @NonNull TextView aboutZxzhTxt) {
    this.rootView = rootView;
    this.aboutPerLayout = aboutPerLayout;
    this.aboutPhoneLayout = aboutPhoneLayout;
    this.aboutSVIPXyLayout = aboutSVIPXyLayout;
    this.aboutVIPXyLayout = aboutVIPXyLayout;
    this.aboutVersionTxt = aboutVersionTxt;
    this.aboutViersionLayout = aboutViersionLayout;
    this.aboutXyLayout = aboutXyLayout;
    this.aboutZcLayout = aboutZcLayout;
    this.aboutZxzhLayout = aboutZxzhLayout;
    this.aboutZxzhTxt = aboutZxzhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, so the layout's own
    // width and height attributes take effect only once the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // parameters from it without adding the view. The addView call below then attaches the root
    // only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still names the missing view. Lookups stop at the first absent view.
    missingId: {
      id = R.id.aboutPerLayout;
      FrameLayout aboutPerLayout = rootView.findViewById(id);
      if (aboutPerLayout == null) {
        break missingId;
      }

      id = R.id.aboutPhoneLayout;
      FrameLayout aboutPhoneLayout = rootView.findViewById(id);
      if (aboutPhoneLayout == null) {
        break missingId;
      }

      id = R.id.aboutSVIPXyLayout;
      FrameLayout aboutSVIPXyLayout = rootView.findViewById(id);
      if (aboutSVIPXyLayout == null) {
        break missingId;
      }

      id = R.id.aboutVIPXyLayout;
      FrameLayout aboutVIPXyLayout = rootView.findViewById(id);
      if (aboutVIPXyLayout == null) {
        break missingId;
      }

      id = R.id.aboutVersionTxt;
      TextView aboutVersionTxt = rootView.findViewById(id);
      if (aboutVersionTxt == null) {
        break missingId;
      }

      id = R.id.aboutViersionLayout;
      FrameLayout aboutViersionLayout = rootView.findViewById(id);
      if (aboutViersionLayout == null) {
        break missingId;
      }

      id = R.id.aboutXyLayout;
      FrameLayout aboutXyLayout = rootView.findViewById(id);
      if (aboutXyLayout == null) {
        break missingId;
      }

      id = R.id.aboutZcLayout;
      FrameLayout aboutZcLayout = rootView.findViewById(id);
      if (aboutZcLayout == null) {
        break missingId;
      }

      id = R.id.aboutZxzhLayout;
      FrameLayout aboutZxzhLayout = rootView.findViewById(id);
      if (aboutZxzhLayout == null) {
        break missingId;
      }

      id = R.id.aboutZxzhTxt;
      TextView aboutZxzhTxt = rootView.findViewById(id);
      if (aboutZxzhTxt == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aboutPerLayout, aboutPhoneLayout,
          aboutSVIPXyLayout, aboutVIPXyLayout, aboutVersionTxt, aboutViersionLayout, aboutXyLayout,
          aboutZcLayout, aboutZxzhLayout, aboutZxzhTxt);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // aboutPerLayout and aboutPhoneLayout are found but aboutSVIPXyLayout is not, the message ends
    // with the resource name of R.id.aboutSVIPXyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
