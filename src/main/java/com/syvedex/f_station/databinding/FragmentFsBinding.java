/*
 * Binds the fragment_fs layout, a LinearLayout root holding the RecyclerView fsRV, to final
 * fields. Both inflate overloads route through bind, which finds fsRV by id. When fsRV is absent,
 * bind throws a NullPointerException with its resource name, so fsRV is never null on an instance.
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

public final class FragmentFsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fsRV;

  private FragmentFsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fsRV) {
    this.rootView = rootView;
    this.fsRV = fsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; with attach false the call returns
    // the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_fs, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fsRV;
      RecyclerView fsRV = rootView.findViewById(id);
      if (fsRV == null) {
        break missingId;
      }

      return new FragmentFsBinding((LinearLayout) rootView, fsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
