/*
 * Wraps the fragment_my layout, whose root is a LinearLayout, and exposes its ten id-bearing views
 * as final fields. Either inflate method builds the tree from R.layout.fragment_my and hands the
 * root to bind. bind resolves each view by id in a fixed order and returns a binding only when all
 * ten are found; otherwise it throws, naming the first missing id. The fields never change after
 * construction, so the binding stays tied to the tree it was built from.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.other.TriangleAnimView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TriangleAnimView myAnimView;

  @NonNull
  public final LinearLayout myChangeLayout;

  @NonNull
  public final TextView myChangeTxt;

  @NonNull
  public final ShapeableImageView myIcon;

  @NonNull
  public final TextView myNameTxt;

  @NonNull
  public final ImageView myPhoneIcon;

  @NonNull
  public final TextView myPhoneTxt;

  @NonNull
  public final SwipeRefreshLayout myRefreshLayout;

  @NonNull
  public final RecyclerView myRv;

  /**
   * The view under this id must be a SuperTextView or a subclass; any other class makes its
   * assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SuperTextView myTypeTxt;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TriangleAnimView myAnimView,
      @NonNull LinearLayout myChangeLayout, @NonNull TextView myChangeTxt,
      @NonNull ShapeableImageView myIcon, @NonNull TextView myNameTxt, @NonNull ImageView myPhoneIcon,
      @NonNull TextView myPhoneTxt, @NonNull SwipeRefreshLayout myRefreshLayout,
      @NonNull RecyclerView myRv, @NonNull SuperTextView myTypeTxt) {
    this.rootView = rootView;
    this.myAnimView = myAnimView;
    this.myChangeLayout = myChangeLayout;
    this.myChangeTxt = myChangeTxt;
    this.myIcon = myIcon;
    this.myNameTxt = myNameTxt;
    this.myPhoneIcon = myPhoneIcon;
    this.myPhoneTxt = myPhoneTxt;
    this.myRefreshLayout = myRefreshLayout;
    this.myRv = myRv;
    this.myTypeTxt = myTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout attributes declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind receives the inflated root rather than the parent
    // that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block itself ends in a return, so the code after it is reached only through a break.
    missingId: {
      id = R.id.myAnimView;
      TriangleAnimView myAnimView = rootView.findViewById(id);
      if (myAnimView == null) {
        break missingId;
      }

      id = R.id.myChangeLayout;
      LinearLayout myChangeLayout = rootView.findViewById(id);
      if (myChangeLayout == null) {
        break missingId;
      }

      id = R.id.myChangeTxt;
      TextView myChangeTxt = rootView.findViewById(id);
      if (myChangeTxt == null) {
        break missingId;
      }

      id = R.id.myIcon;
      ShapeableImageView myIcon = rootView.findViewById(id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.myNameTxt;
      TextView myNameTxt = rootView.findViewById(id);
      if (myNameTxt == null) {
        break missingId;
      }

      id = R.id.myPhoneIcon;
      ImageView myPhoneIcon = rootView.findViewById(id);
      if (myPhoneIcon == null) {
        break missingId;
      }

      id = R.id.myPhoneTxt;
      TextView myPhoneTxt = rootView.findViewById(id);
      if (myPhoneTxt == null) {
        break missingId;
      }

      id = R.id.myRefreshLayout;
      SwipeRefreshLayout myRefreshLayout = rootView.findViewById(id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.myRv;
      RecyclerView myRv = rootView.findViewById(id);
      if (myRv == null) {
        break missingId;
      }

      id = R.id.myTypeTxt;
      SuperTextView myTypeTxt = rootView.findViewById(id);
      if (myTypeTxt == null) {
        break missingId;
      }

      return new FragmentMyBinding((LinearLayout) rootView, myAnimView, myChangeLayout, myChangeTxt,
          myIcon, myNameTxt, myPhoneIcon, myPhoneTxt, myRefreshLayout, myRv, myTypeTxt);
    }
    // For example, if the first nine lookups succeed and myTypeTxt is absent, id still holds
    // R.id.myTypeTxt, and its full resource name, ending in id/myTypeTxt, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
