/*
 * inflate never lets the inflater attach the root; it adds the root to the parent itself when
 * asked, then calls bind. bind looks up sixteen children by id in declaration order and reports
 * only the first one it cannot find. The three RecyclerViews come back as found, with no layout
 * manager or adapter set here, so the caller must configure them before use. Only the first of the
 * three groups of RecyclerView, time and title views also has an extra text view.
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

/**
 * Holds the views of R.layout.layout_keeper_task_step, each looked up once by id. Every field is non-null
 * after construction because bind() refuses to build an instance while any view is missing.
 */
public final class LayoutKeeperTaskStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without changing the
   * binding.
   */
  @NonNull
  public final View ktsD1;

  @NonNull
  public final TextView ktsD1RTxt;

  /**
   * Returned as inflated; setting its layout manager and adapter is the caller's job.
   */
  @NonNull
  public final RecyclerView ktsD1RV;

  @NonNull
  public final TextView ktsD1TimeTxt;

  @NonNull
  public final TextView ktsD1TitleTxt;

  @NonNull
  public final View ktsD2;

  @NonNull
  public final RecyclerView ktsD2RV;

  @NonNull
  public final TextView ktsD2TimeTxt;

  @NonNull
  public final TextView ktsD2TitleTxt;

  @NonNull
  public final View ktsD3;

  @NonNull
  public final RecyclerView ktsD3RV;

  @NonNull
  public final TextView ktsD3TimeTxt;

  @NonNull
  public final TextView ktsD3TitleTxt;

  @NonNull
  public final TextView ktsEmp1;

  /**
   * Also plain View, like ktsL2, so any view class in the layout fits.
   */
  @NonNull
  public final View ktsL1;

  @NonNull
  public final View ktsL2;

  private LayoutKeeperTaskStepBinding(@NonNull LinearLayout rootView, @NonNull View ktsD1,
      @NonNull TextView ktsD1RTxt, @NonNull RecyclerView ktsD1RV, @NonNull TextView ktsD1TimeTxt,
      @NonNull TextView ktsD1TitleTxt, @NonNull View ktsD2, @NonNull RecyclerView ktsD2RV,
      @NonNull TextView ktsD2TimeTxt, @NonNull TextView ktsD2TitleTxt, @NonNull View ktsD3,
      @NonNull RecyclerView ktsD3RV, @NonNull TextView ktsD3TimeTxt,
      @NonNull TextView ktsD3TitleTxt, @NonNull TextView ktsEmp1, @NonNull View ktsL1,
      @NonNull View ktsL2) {
    this.rootView = rootView;
    this.ktsD1 = ktsD1;
    this.ktsD1RTxt = ktsD1RTxt;
    this.ktsD1RV = ktsD1RV;
    this.ktsD1TimeTxt = ktsD1TimeTxt;
    this.ktsD1TitleTxt = ktsD1TitleTxt;
    this.ktsD2 = ktsD2;
    this.ktsD2RV = ktsD2RV;
    this.ktsD2TimeTxt = ktsD2TimeTxt;
    this.ktsD2TitleTxt = ktsD2TitleTxt;
    this.ktsD3 = ktsD3;
    this.ktsD3RV = ktsD3RV;
    this.ktsD3TimeTxt = ktsD3TimeTxt;
    this.ktsD3TitleTxt = ktsD3TitleTxt;
    this.ktsEmp1 = ktsEmp1;
    this.ktsL1 = ktsL1;
    this.ktsL2 = ktsL2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_keeper_task_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperTaskStepBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup sets id before searching, so a break carries the id of the view that was
    // missing. Because the success path returns inside the block, the lines after it run only on
    // failure.
    missingId: {
      id = R.id.ktsD1;
      View ktsD1 = rootView.findViewById(id);
      if (ktsD1 == null) {
        break missingId;
      }

      id = R.id.ktsD1RTxt;
      TextView ktsD1RTxt = rootView.findViewById(id);
      if (ktsD1RTxt == null) {
        break missingId;
      }

      id = R.id.ktsD1RV;
      RecyclerView ktsD1RV = rootView.findViewById(id);
      if (ktsD1RV == null) {
        break missingId;
      }

      id = R.id.ktsD1TimeTxt;
      TextView ktsD1TimeTxt = rootView.findViewById(id);
      if (ktsD1TimeTxt == null) {
        break missingId;
      }

      id = R.id.ktsD1TitleTxt;
      TextView ktsD1TitleTxt = rootView.findViewById(id);
      if (ktsD1TitleTxt == null) {
        break missingId;
      }

      id = R.id.ktsD2;
      View ktsD2 = rootView.findViewById(id);
      if (ktsD2 == null) {
        break missingId;
      }

      id = R.id.ktsD2RV;
      RecyclerView ktsD2RV = rootView.findViewById(id);
      if (ktsD2RV == null) {
        break missingId;
      }

      id = R.id.ktsD2TimeTxt;
      TextView ktsD2TimeTxt = rootView.findViewById(id);
      if (ktsD2TimeTxt == null) {
        break missingId;
      }

      id = R.id.ktsD2TitleTxt;
      TextView ktsD2TitleTxt = rootView.findViewById(id);
      if (ktsD2TitleTxt == null) {
        break missingId;
      }

      id = R.id.ktsD3;
      View ktsD3 = rootView.findViewById(id);
      if (ktsD3 == null) {
        break missingId;
      }

      id = R.id.ktsD3RV;
      RecyclerView ktsD3RV = rootView.findViewById(id);
      if (ktsD3RV == null) {
        break missingId;
      }

      id = R.id.ktsD3TimeTxt;
      TextView ktsD3TimeTxt = rootView.findViewById(id);
      if (ktsD3TimeTxt == null) {
        break missingId;
      }

      id = R.id.ktsD3TitleTxt;
      TextView ktsD3TitleTxt = rootView.findViewById(id);
      if (ktsD3TitleTxt == null) {
        break missingId;
      }

      // Lookups stop at the first null, so a layout missing several ids reports only the earliest
      // in this order.
      id = R.id.ktsEmp1;
      TextView ktsEmp1 = rootView.findViewById(id);
      if (ktsEmp1 == null) {
        break missingId;
      }

      id = R.id.ktsL1;
      View ktsL1 = rootView.findViewById(id);
      if (ktsL1 == null) {
        break missingId;
      }

      id = R.id.ktsL2;
      View ktsL2 = rootView.findViewById(id);
      if (ktsL2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-view error.
      return new LayoutKeeperTaskStepBinding((LinearLayout) rootView, ktsD1, ktsD1RTxt, ktsD1RV,
          ktsD1TimeTxt, ktsD1TitleTxt, ktsD2, ktsD2RV, ktsD2TimeTxt, ktsD2TitleTxt, ktsD3, ktsD3RV,
          ktsD3TimeTxt, ktsD3TitleTxt, ktsEmp1, ktsL1, ktsL2);
    }
    // getResourceName gives the full package:type/name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
