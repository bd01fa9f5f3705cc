/*
 * Inflates or wraps the layout_load_more layout and holds its root FrameLayout and four
 * LinearLayouts. bind is the single constructor path and requires all four to be present, even
 * though the holder itself does not choose which one is visible. Both inflate overloads end in
 * bind, so a holder from any path carries the same non-null references.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvedex.fs_lib.R;

public final class LayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four LinearLayout fields share one type, so nothing in the type system stops swapping
   * them. Only the ID each was found by tells them apart.
   */
  @NonNull
  public final LinearLayout loadMoreDownLayout;

  @NonNull
  public final LinearLayout loadMoreErrorLayout;

  @NonNull
  public final LinearLayout loadMoreLoadingLayout;

  @NonNull
  public final LinearLayout loadMoreNoDataLayout;

  /**
   * Argument order must match bind exactly, because passing two same-typed layouts in the wrong
   * order would still compile.
   */
  private LayoutLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadMoreDownLayout, @NonNull LinearLayout loadMoreErrorLayout,
      @NonNull LinearLayout loadMoreLoadingLayout, @NonNull LinearLayout loadMoreNoDataLayout) {
    this.rootView = rootView;
    this.loadMoreDownLayout = loadMoreDownLayout;
    this.loadMoreErrorLayout = loadMoreErrorLayout;
    this.loadMoreLoadingLayout = loadMoreLoadingLayout;
    this.loadMoreNoDataLayout = loadMoreNoDataLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added afterwards, so parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run down, error, loading, noData. A break leaves id at the first one not found, e.g.
    // loadMoreErrorLayout if it alone is absent.
    missingId: {
      id = R.id.loadMoreDownLayout;
      LinearLayout loadMoreDownLayout = rootView.findViewById(id);
      if (loadMoreDownLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreErrorLayout;
      LinearLayout loadMoreErrorLayout = rootView.findViewById(id);
      if (loadMoreErrorLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreLoadingLayout;
      LinearLayout loadMoreLoadingLayout = rootView.findViewById(id);
      if (loadMoreLoadingLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreNoDataLayout;
      LinearLayout loadMoreNoDataLayout = rootView.findViewById(id);
      if (loadMoreNoDataLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException when the
      // root is not a FrameLayout.
      return new LayoutLoadMoreBinding((FrameLayout) rootView, loadMoreDownLayout,
          loadMoreErrorLayout, loadMoreLoadingLayout, loadMoreNoDataLayout);
    }
    // Looks up the resource name of the stored ID so the exception states which layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
