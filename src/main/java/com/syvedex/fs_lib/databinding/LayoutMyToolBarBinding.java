/*
 * Inflates or wraps the layout_my_tool_bar layout and holds its root LinearLayout, a Toolbar, a
 * plain View and a TextView. It differs from a pure lookup holder in that toolAppBarLayout is not
 * found by ID but is the root itself. toolAppBarLayout and getRoot() therefore return the same
 * object. The other three children are required by ID in bind before a holder is built.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvedex.fs_lib.R;

public final class LayoutMyToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout toolAppBarLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as plain View, so any widget with tool_bar_statusView satisfies the lookup.
   */
  @NonNull
  public final View toolBarStatusView;

  @NonNull
  public final TextView toolBarTitle;

  private LayoutMyToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolAppBarLayout, @NonNull Toolbar toolBar,
      @NonNull View toolBarStatusView, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.toolAppBarLayout = toolAppBarLayout;
    this.toolBar = toolBar;
    this.toolBarStatusView = toolBarStatusView;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root after inflation and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyToolBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast to LinearLayout before any lookup, so a root of another type throws
      // ClassCastException rather than the missing-ID exception.
      LinearLayout toolAppBarLayout = (LinearLayout) rootView;

      // From here each step stores id before its lookup, so a break names the first missing view
      // among tool_bar, tool_bar_statusView and tool_bar_title.
      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_statusView;
      View toolBarStatusView = rootView.findViewById(id);
      if (toolBarStatusView == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as toolAppBarLayout.
      return new LayoutMyToolBarBinding((LinearLayout) rootView, toolAppBarLayout, toolBar,
          toolBarStatusView, toolBarTitle);
    }
    // Turns the stored ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
