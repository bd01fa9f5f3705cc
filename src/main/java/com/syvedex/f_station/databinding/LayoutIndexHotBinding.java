/*
 * Keeps direct references to the views of the layout_index_hot layout, so callers can reach them
 * without repeated findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order and only then calls the
 * private constructor. A missing child stops the search and raises a NullPointerException that
 * names that id. The root must be a ConstraintLayout, because bind casts it.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvedex.f_station.R;

/**
 * A view binding class for the layout <code>layout_index_hot.xml</code>.
 */
public final class LayoutIndexHotBinding implements ViewBinding {
  /**
   * Top of the tree handed to bind; it is private, and callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind. None can be null,
   * because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final Guideline niGuideline;

  @NonNull
  public final ImageView niHotI1;

  @NonNull
  public final ImageView niHotI2;

  @NonNull
  public final TextView niHotI3;

  @NonNull
  public final RecyclerView niHotRv;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  /**
   * Private, so bind is the only way to get an instance, and that keeps the non-null guarantee on
   * the fields.
   */
  private LayoutIndexHotBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline niGuideline,
      @NonNull ImageView niHotI1, @NonNull ImageView niHotI2, @NonNull TextView niHotI3,
      @NonNull RecyclerView niHotRv, @NonNull ShapeableImageView shapeableImageView) {
    this.rootView = rootView;
    this.niGuideline = niGuideline;
    this.niHotI1 = niHotI1;
    this.niHotI2 = niHotI2;
    this.niHotI3 = niHotI3;
    this.niHotRv = niHotRv;
    this.shapeableImageView = shapeableImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, if given, only supplies layout params.
    // Inflating with true would return the parent rather than the new root, and bind would then
    // search the parent. With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_index_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexHotBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labelled block to the shared error path, with id still
    // holding the id that was not found. Reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.niGuideline;
      Guideline niGuideline = rootView.findViewById(id);
      if (niGuideline == null) {
        break missingId;
      }

      id = R.id.niHotI1;
      ImageView niHotI1 = rootView.findViewById(id);
      if (niHotI1 == null) {
        break missingId;
      }

      id = R.id.niHotI2;
      ImageView niHotI2 = rootView.findViewById(id);
      if (niHotI2 == null) {
        break missingId;
      }

      id = R.id.niHotI3;
      TextView niHotI3 = rootView.findViewById(id);
      if (niHotI3 == null) {
        break missingId;
      }

      id = R.id.niHotRv;
      RecyclerView niHotRv = rootView.findViewById(id);
      if (niHotRv == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = rootView.findViewById(id);
      if (shapeableImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new LayoutIndexHotBinding((ConstraintLayout) rootView, niGuideline, niHotI1, niHotI2,
          niHotI3, niHotRv, shapeableImageView);
    }
    // Example: if niGuideline and niHotI1 are found but niHotI2 is not, id holds the niHotI2 id
    // here. The message then ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
