/*
 * Gives typed access to the views of the activity_train_collect layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up eight views by id in a fixed order
 * and constructs the binding only when all of them are found, so no public field is ever null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.fs_lib.widget.basic.StateView;

public final class ActivityTrainCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tcllBottomLayout;

  @NonNull
  public final View tcllBox;

  @NonNull
  public final LinearLayout tcllBoxLayout;

  @NonNull
  public final TextView tcllBoxTxt;

  @NonNull
  public final TextView tcllDeleteTxt;

  @NonNull
  public final RecyclerView tcllRV;

  @NonNull
  public final SwipeRefreshLayout tcllRefreshLayout;

  @NonNull
  public final StateView tcllStateView;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityTrainCollectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tcllBottomLayout, @NonNull View tcllBox,
      @NonNull LinearLayout tcllBoxLayout, @NonNull TextView tcllBoxTxt,
      @NonNull TextView tcllDeleteTxt, @NonNull RecyclerView tcllRV,
      @NonNull SwipeRefreshLayout tcllRefreshLayout, @NonNull StateView tcllStateView) {
    this.rootView = rootView;
    this.tcllBottomLayout = tcllBottomLayout;
    this.tcllBox = tcllBox;
    this.tcllBoxLayout = tcllBoxLayout;
    this.tcllBoxTxt = tcllBoxTxt;
    this.tcllDeleteTxt = tcllDeleteTxt;
    this.tcllRV = tcllRV;
    this.tcllRefreshLayout = tcllRefreshLayout;
    this.tcllStateView = tcllStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies layout parameters;
    // addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_train_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCollectBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // The first null lookup breaks out of this labeled block; for example, if tcllBox is absent,
    // id stays R.id.tcllBox and the six later lookups are skipped.
    missingId: {
      id = R.id.tcllBottomLayout;
      FrameLayout tcllBottomLayout = rootView.findViewById(id);
      if (tcllBottomLayout == null) {
        break missingId;
      }

      id = R.id.tcllBox;
      View tcllBox = rootView.findViewById(id);
      if (tcllBox == null) {
        break missingId;
      }

      id = R.id.tcllBoxLayout;
      LinearLayout tcllBoxLayout = rootView.findViewById(id);
      if (tcllBoxLayout == null) {
        break missingId;
      }

      id = R.id.tcllBoxTxt;
      TextView tcllBoxTxt = rootView.findViewById(id);
      if (tcllBoxTxt == null) {
        break missingId;
      }

      id = R.id.tcllDeleteTxt;
      TextView tcllDeleteTxt = rootView.findViewById(id);
      if (tcllDeleteTxt == null) {
        break missingId;
      }

      id = R.id.tcllRV;
      RecyclerView tcllRV = rootView.findViewById(id);
      if (tcllRV == null) {
        break missingId;
      }

      id = R.id.tcllRefreshLayout;
      SwipeRefreshLayout tcllRefreshLayout = rootView.findViewById(id);
      if (tcllRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tcllStateView;
      StateView tcllStateView = rootView.findViewById(id);
      if (tcllStateView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityTrainCollectBinding((LinearLayout) rootView, tcllBottomLayout, tcllBox,
          tcllBoxLayout, tcllBoxTxt, tcllDeleteTxt, tcllRV, tcllRefreshLayout, tcllStateView);
    }
    // Maps the numeric id back to its resource name, which ends in id/tcllBox in the example
    // above, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
