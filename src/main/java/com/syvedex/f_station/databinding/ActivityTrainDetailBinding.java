/*
 * Gives typed access to the views of the activity_train_detail layout, including custom view types
 * imported from other packages. Both inflate overloads build the tree from that layout and hand
 * the root to bind. bind checks eleven views by id in declaration order and constructs the binding
 * only when every lookup succeeds. A returned instance therefore holds no null view, and its
 * fields cannot be reassigned.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.train.TrainDetailGSYVideoPlayer;
import com.syvedex.f_station.widget.train.TrainNeedMoneyView;
import com.syvedex.f_station.widget.train.TrainShopView;
import com.syvedex.fs_lib.widget.other.MyToolBar;

public final class ActivityTrainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolBar myToolBar;

  @NonNull
  public final LinearLayout tdLayout1;

  @NonNull
  public final TextView tdNameTxt;

  @NonNull
  public final TrainNeedMoneyView tdOpenVipLayout;

  @NonNull
  public final TrainDetailGSYVideoPlayer tdPlayer;

  @NonNull
  public final RecyclerView tdRv;

  @NonNull
  public final LinearLayout tdScrollLayout;

  @NonNull
  public final TrainShopView tdShopView;

  @NonNull
  public final TextView tdTimeTxt;

  @NonNull
  public final TextView tdTitleCountTxt;

  @NonNull
  public final TextView tdTitleTxt;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null.
   */
  private ActivityTrainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolBar myToolBar, @NonNull LinearLayout tdLayout1,
      @NonNull TextView tdNameTxt, @NonNull TrainNeedMoneyView tdOpenVipLayout,
      @NonNull TrainDetailGSYVideoPlayer tdPlayer, @NonNull RecyclerView tdRv,
      @NonNull LinearLayout tdScrollLayout, @NonNull TrainShopView tdShopView,
      @NonNull TextView tdTimeTxt, @NonNull TextView tdTitleCountTxt, @NonNull TextView tdTitleTxt) {
    this.rootView = rootView;
    this.myToolBar = myToolBar;
    this.tdLayout1 = tdLayout1;
    this.tdNameTxt = tdNameTxt;
    this.tdOpenVipLayout = tdOpenVipLayout;
    this.tdPlayer = tdPlayer;
    this.tdRv = tdRv;
    this.tdScrollLayout = tdScrollLayout;
    this.tdShopView = tdShopView;
    this.tdTimeTxt = tdTimeTxt;
    this.tdTitleCountTxt = tdTitleCountTxt;
    this.tdTitleTxt = tdTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment is left to addView below;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, which is what the error message reports after a
    // break.
    int id;
    // Each failed lookup breaks out of this block, so the first missing view in this order is the
    // one reported; if tdPlayer is absent, the four views before it have been found and the six
    // after it are never searched.
    missingId: {
      id = R.id.myToolBar;
      // findViewById searches the root and its descendants, and the result is assigned straight to
      // the custom type, so a view of a different class under this id throws ClassCastException.
      MyToolBar myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.tdLayout1;
      LinearLayout tdLayout1 = rootView.findViewById(id);
      if (tdLayout1 == null) {
        break missingId;
      }

      id = R.id.tdNameTxt;
      TextView tdNameTxt = rootView.findViewById(id);
      if (tdNameTxt == null) {
        break missingId;
      }

      id = R.id.tdOpenVipLayout;
      TrainNeedMoneyView tdOpenVipLayout = rootView.findViewById(id);
      if (tdOpenVipLayout == null) {
        break missingId;
      }

      id = R.id.tdPlayer;
      TrainDetailGSYVideoPlayer tdPlayer = rootView.findViewById(id);
      if (tdPlayer == null) {
        break missingId;
      }

      id = R.id.tdRv;
      RecyclerView tdRv = rootView.findViewById(id);
      if (tdRv == null) {
        break missingId;
      }

      id = R.id.tdScrollLayout;
      LinearLayout tdScrollLayout = rootView.findViewById(id);
      if (tdScrollLayout == null) {
        break missingId;
      }

      id = R.id.tdShopView;
      TrainShopView tdShopView = rootView.findViewById(id);
      if (tdShopView == null) {
        break missingId;
      }

      id = R.id.tdTimeTxt;
      TextView tdTimeTxt = rootView.findViewById(id);
      if (tdTimeTxt == null) {
        break missingId;
      }

      id = R.id.tdTitleCountTxt;
      TextView tdTitleCountTxt = rootView.findViewById(id);
      if (tdTitleCountTxt == null) {
        break missingId;
      }

      id = R.id.tdTitleTxt;
      TextView tdTitleTxt = rootView.findViewById(id);
      if (tdTitleTxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityTrainDetailBinding((LinearLayout) rootView, myToolBar, tdLayout1,
          tdNameTxt, tdOpenVipLayout, tdPlayer, tdRv, tdScrollLayout, tdShopView, tdTimeTxt,
          tdTitleCountTxt, tdTitleTxt);
    }
    // getResourceName turns the int id into a readable name so the NullPointerException identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
