/*
 * Binds the activity_ad_set layout, whose LinearLayout root must contain a SwitchCompat with id
 * adSetSwitch. inflate builds the tree, and bind looks the switch up and throws if it is absent.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;

public final class ActivityAdSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat adSetSwitch;

  private ActivityAdSetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat adSetSwitch) {
    this.rootView = rootView;
    this.adSetSwitch = adSetSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the parent supply layout
    // parameters. Attaching happens only through addView when attachToParent is true, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ad_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adSetSwitch;
      SwitchCompat adSetSwitch = rootView.findViewById(id);
      if (adSetSwitch == null) {
        break missingId;
      }

      return new ActivityAdSetBinding((LinearLayout) rootView, adSetSwitch);
    }
    // Reached only when the switch lookup returned null. id still holds R.id.adSetSwitch, whose
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
