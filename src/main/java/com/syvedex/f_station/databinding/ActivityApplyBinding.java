/*
 * Binds activity_apply, whose LinearLayout root holds five custom views from the app's apply
 * widget package, Apply1View through Apply5View. inflate builds the tree, and bind checks the
 * views in numeric order and fails on the first one not found.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.apply.Apply1View;
import com.syvedex.f_station.widget.apply.Apply2View;
import com.syvedex.f_station.widget.apply.Apply3View;
import com.syvedex.f_station.widget.apply.Apply4View;
import com.syvedex.f_station.widget.apply.Apply5View;

public final class ActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Apply1View applyView1;

  @NonNull
  public final Apply2View applyView2;

  @NonNull
  public final Apply3View applyView3;

  @NonNull
  public final Apply4View applyView4;

  @NonNull
  public final Apply5View applyView5;

  /**
   * Private: only bind creates instances, after confirming that all five views exist.
   */
  private ActivityApplyBinding(@NonNull LinearLayout rootView, @NonNull Apply1View applyView1,
      @NonNull Apply2View applyView2, @NonNull Apply3View applyView3,
      @NonNull Apply4View applyView4, @NonNull Apply5View applyView5) {
    this.rootView = rootView;
    this.applyView1 = applyView1;
    this.applyView2 = applyView2;
    this.applyView3 = applyView3;
    this.applyView4 = applyView4;
    this.applyView5 = applyView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false. The root is attached
    // by the explicit addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.applyView1;
      Apply1View applyView1 = rootView.findViewById(id);
      if (applyView1 == null) {
        break missingId;
      }

      id = R.id.applyView2;
      Apply2View applyView2 = rootView.findViewById(id);
      if (applyView2 == null) {
        break missingId;
      }

      id = R.id.applyView3;
      Apply3View applyView3 = rootView.findViewById(id);
      if (applyView3 == null) {
        break missingId;
      }

      id = R.id.applyView4;
      Apply4View applyView4 = rootView.findViewById(id);
      if (applyView4 == null) {
        break missingId;
      }

      id = R.id.applyView5;
      Apply5View applyView5 = rootView.findViewById(id);
      if (applyView5 == null) {
        break missingId;
      }

      // Each found view must be an instance of its declared ApplyNView class, or the assignment
      // from findViewById's generic result throws a ClassCastException.
      return new ActivityApplyBinding((LinearLayout) rootView, applyView1, applyView2, applyView3,
          applyView4, applyView5);
    }
    // For example, if applyView1 to applyView3 resolve and applyView4 does not, the exception
    // names the resource for R.id.applyView4, and applyView5 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
