/*
 * Binds the fragment_daily layout, a LinearLayout root and one RecyclerView, dailyRv. inflate
 * builds the tree and hands it to bind. If that id is absent, bind throws a NullPointerException
 * naming dailyRv instead of returning a binding with a null RecyclerView.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class FragmentDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyRv;

  private FragmentDailyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dailyRv) {
    this.rootView = rootView;
    this.dailyRv = dailyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root; any attaching follows separately.
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dailyRv;
      RecyclerView dailyRv = rootView.findViewById(id);
      if (dailyRv == null) {
        break missingId;
      }

      // bind throws ClassCastException if it is handed a view that is not a LinearLayout.
      return new FragmentDailyBinding((LinearLayout) rootView, dailyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
