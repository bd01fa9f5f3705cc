/*
 * Gives typed access to four views of one inflated layout_search_tag tree under a FrameLayout
 * root: an ImageView, a TextView and two ExpandableFlowLayout containers. inflate produces the
 * tree and passes it to bind. bind finds each child by ID and builds the binding, or throws a
 * NullPointerException naming the first ID not present. The root is cast without a check, so a
 * root of another type throws ClassCastException.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.ExpandableFlowLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSearchTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stDelPic;

  @NonNull
  public final TextView stEmptyTxt;

  /**
   * The two flow containers share one type, but each is found under its own ID and stored in its
   * own field.
   */
  @NonNull
  public final ExpandableFlowLayout stHistoryTagView;

  @NonNull
  public final ExpandableFlowLayout stHotTagView;

  private LayoutSearchTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView stDelPic,
      @NonNull TextView stEmptyTxt, @NonNull ExpandableFlowLayout stHistoryTagView,
      @NonNull ExpandableFlowLayout stHotTagView) {
    this.rootView = rootView;
    this.stDelPic = stDelPic;
    this.stEmptyTxt = stEmptyTxt;
    this.stHistoryTagView = stHistoryTagView;
    this.stHotTagView = stHotTagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams of its type can be built. The view is added
    // afterwards, and only when attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.stDelPic;
      ImageView stDelPic = rootView.findViewById(id);
      if (stDelPic == null) {
        break missingId;
      }

      id = R.id.stEmptyTxt;
      TextView stEmptyTxt = rootView.findViewById(id);
      if (stEmptyTxt == null) {
        break missingId;
      }

      id = R.id.stHistoryTagView;
      // The generic findViewById result is cast to ExpandableFlowLayout here, so a view of another
      // class under this ID throws ClassCastException before the null check runs.
      ExpandableFlowLayout stHistoryTagView = rootView.findViewById(id);
      if (stHistoryTagView == null) {
        break missingId;
      }

      id = R.id.stHotTagView;
      ExpandableFlowLayout stHotTagView = rootView.findViewById(id);
      if (stHotTagView == null) {
        break missingId;
      }

      return new LayoutSearchTagBinding((FrameLayout) rootView, stDelPic, stEmptyTxt,
          stHistoryTagView, stHotTagView);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
