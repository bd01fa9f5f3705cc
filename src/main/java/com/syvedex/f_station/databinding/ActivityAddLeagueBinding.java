/*
 * Binds the activity_add_league layout. inflate builds the tree from the layout resource and
 * passes its root to bind, which resolves each required child under that root and builds an
 * immutable holder of typed references. The views include LinearLayout rows, each paired with a
 * TextView of the same prefix, several EditText fields, a RecyclerView, a FrameLayout and a
 * SubmitLayout. Callers work with the views through the public fields; the binding holds no other
 * state and attaches no listeners.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

/**
 * Instances exist only once bind has found every view, so each public field is non-null for the
 * life of the binding.
 */
public final class ActivityAddLeagueBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alAddLayout;

  @NonNull
  public final LinearLayout alBrithdayLayout;

  @NonNull
  public final TextView alBrithdayTxt;

  /**
   * findViewById returns a generic type, so the assignment in bind casts the found view to
   * SubmitLayout. The layout entry with this id must therefore be that class or a subclass, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final SubmitLayout alBtn;

  @NonNull
  public final LinearLayout alBzlxLayout;

  @NonNull
  public final TextView alBzlxTxt;

  @NonNull
  public final LinearLayout alCjgzsjLayout;

  @NonNull
  public final TextView alCjgzsjTxt;

  @NonNull
  public final LinearLayout alHyzkLayout;

  @NonNull
  public final TextView alHyzkTxt;

  @NonNull
  public final EditText alJgEdit;

  @NonNull
  public final LinearLayout alMzLayout;

  @NonNull
  public final TextView alMzTxt;

  @NonNull
  public final EditText alNameEdit;

  @NonNull
  public final EditText alNoEdit;

  @NonNull
  public final EditText alPhoneEdit;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView alRv;

  @NonNull
  public final LinearLayout alSexLayout;

  @NonNull
  public final TextView alSexTxt;

  @NonNull
  public final LinearLayout alWhcdLayout;

  @NonNull
  public final TextView alWhcdTxt;

  @NonNull
  public final LinearLayout alZzmmLayout;

  @NonNull
  public final TextView alZzmmTxt;

  /**
   * Parameters follow the field order exactly, and bind passes its arguments in the same order.
   * Adding a view therefore means updating the field, this parameter list, the assignments and the
   * lookup in bind together.
   */
  private ActivityAddLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alAddLayout, @NonNull LinearLayout alBrithdayLayout,
      @NonNull TextView alBrithdayTxt, @NonNull SubmitLayout alBtn,
      @NonNull LinearLayout alBzlxLayout, @NonNull TextView alBzlxTxt,
      @NonNull LinearLayout alCjgzsjLayout, @NonNull TextView alCjgzsjTxt,
      @NonNull LinearLayout alHyzkLayout, @NonNull TextView alHyzkTxt,
      @NonNull EditText alJgEdit, @NonNull LinearLayout alMzLayout, @NonNull TextView alMzTxt,
      @NonNull EditText alNameEdit, @NonNull EditText alNoEdit, @NonNull EditText alPhoneEdit,
      @NonNull RecyclerView alRv, @NonNull LinearLayout alSexLayout, @NonNull TextView alSexTxt,
      @NonNull LinearLayout alWhcdLayout, @NonNull TextView alWhcdTxt,
      @NonNull LinearLayout alZzmmLayout, @NonNull TextView alZzmmTxt) {
    this.rootView = rootView;
    this.alAddLayout = alAddLayout;
    this.alBrithdayLayout = alBrithdayLayout;
    this.alBrithdayTxt = alBrithdayTxt;
    this.alBtn = alBtn;
    this.alBzlxLayout = alBzlxLayout;
    this.alBzlxTxt = alBzlxTxt;
    this.alCjgzsjLayout = alCjgzsjLayout;
    this.alCjgzsjTxt = alCjgzsjTxt;
    this.alHyzkLayout = alHyzkLayout;
    this.alHyzkTxt = alHyzkTxt;
    this.alJgEdit = alJgEdit;
    this.alMzLayout = alMzLayout;
    this.alMzTxt = alMzTxt;
    this.alNameEdit = alNameEdit;
    this.alNoEdit = alNoEdit;
    this.alPhoneEdit = alPhoneEdit;
    this.alRv = alRv;
    this.alSexLayout = alSexLayout;
    this.alSexTxt = alSexTxt;
    this.alWhcdLayout = alWhcdLayout;
    this.alWhcdTxt = alWhcdTxt;
    this.alZzmmLayout = alZzmmLayout;
    this.alZzmmTxt = alZzmmTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters derived from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters; attachment is
    // left to the explicit addView. Calling with attachToParent true and a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.activity_add_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same alphabetical order as the fields, and id is updated before each one.
    // On a break, id therefore names the first missing view in that order. For example, if
    // alAddLayout and alBrithdayLayout resolve but alBrithdayTxt does not, no later view is
    // checked and id stays R.id.alBrithdayTxt.
    missingId: {
      id = R.id.alAddLayout;
      FrameLayout alAddLayout = rootView.findViewById(id);
      if (alAddLayout == null) {
        break missingId;
      }

      id = R.id.alBrithdayLayout;
      LinearLayout alBrithdayLayout = rootView.findViewById(id);
      if (alBrithdayLayout == null) {
        break missingId;
      }

      id = R.id.alBrithdayTxt;
      TextView alBrithdayTxt = rootView.findViewById(id);
      if (alBrithdayTxt == null) {
        break missingId;
      }

      id = R.id.alBtn;
      SubmitLayout alBtn = rootView.findViewById(id);
      if (alBtn == null) {
        break missingId;
      }

      id = R.id.alBzlxLayout;
      LinearLayout alBzlxLayout = rootView.findViewById(id);
      if (alBzlxLayout == null) {
        break missingId;
      }

      id = R.id.alBzlxTxt;
      TextView alBzlxTxt = rootView.findViewById(id);
      if (alBzlxTxt == null) {
        break missingId;
      }

      id = R.id.alCjgzsjLayout;
      LinearLayout alCjgzsjLayout = rootView.findViewById(id);
      if (alCjgzsjLayout == null) {
        break missingId;
      }

      id = R.id.alCjgzsjTxt;
      TextView alCjgzsjTxt = rootView.findViewById(id);
      if (alCjgzsjTxt == null) {
        break missingId;
      }

      id = R.id.alHyzkLayout;
      LinearLayout alHyzkLayout = rootView.findViewById(id);
      if (alHyzkLayout == null) {
        break missingId;
      }

      id = R.id.alHyzkTxt;
      TextView alHyzkTxt = rootView.findViewById(id);
      if (alHyzkTxt == null) {
        break missingId;
      }

      id = R.id.alJgEdit;
      EditText alJgEdit = rootView.findViewById(id);
      if (alJgEdit == null) {
        break missingId;
      }

      id = R.id.alMzLayout;
      LinearLayout alMzLayout = rootView.findViewById(id);
      if (alMzLayout == null) {
        break missingId;
      }

      id = R.id.alMzTxt;
      TextView alMzTxt = rootView.findViewById(id);
      if (alMzTxt == null) {
        break missingId;
      }

      id = R.id.alNameEdit;
      EditText alNameEdit = rootView.findViewById(id);
      if (alNameEdit == null) {
        break missingId;
      }

      id = R.id.alNoEdit;
      EditText alNoEdit = rootView.findViewById(id);
      if (alNoEdit == null) {
        break missingId;
      }

      id = R.id.alPhoneEdit;
      EditText alPhoneEdit = rootView.findViewById(id);
      if (alPhoneEdit == null) {
        break missingId;
      }

      id = R.id.alRv;
      RecyclerView alRv = rootView.findViewById(id);
      if (alRv == null) {
        break missingId;
      }

      id = R.id.alSexLayout;
      LinearLayout alSexLayout = rootView.findViewById(id);
      if (alSexLayout == null) {
        break missingId;
      }

      id = R.id.alSexTxt;
      TextView alSexTxt = rootView.findViewById(id);
      if (alSexTxt == null) {
        break missingId;
      }

      id = R.id.alWhcdLayout;
      LinearLayout alWhcdLayout = rootView.findViewById(id);
      if (alWhcdLayout == null) {
        break missingId;
      }

      id = R.id.alWhcdTxt;
      TextView alWhcdTxt = rootView.findViewById(id);
      if (alWhcdTxt == null) {
        break missingId;
      }

      id = R.id.alZzmmLayout;
      LinearLayout alZzmmLayout = rootView.findViewById(id);
      if (alZzmmLayout == null) {
        break missingId;
      }

      id = R.id.alZzmmTxt;
      TextView alZzmmTxt = rootView.findViewById(id);
      if (alZzmmTxt == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after all lookups succeed. A layout missing
      // a child reports the missing id first, and a root of the wrong type fails only after that,
      // with a ClassCastException.
      return new ActivityAddLeagueBinding((LinearLayout) rootView, alAddLayout, alBrithdayLayout,
          alBrithdayTxt, alBtn, alBzlxLayout, alBzlxTxt, alCjgzsjLayout, alCjgzsjTxt, alHyzkLayout,
          alHyzkTxt, alJgEdit, alMzLayout, alMzTxt, alNameEdit, alNoEdit, alPhoneEdit, alRv,
          alSexLayout, alSexTxt, alWhcdLayout, alWhcdTxt, alZzmmLayout, alZzmmTxt);
    }
    // getResourceName turns the saved numeric id into its full resource name, so the message
    // identifies the layout entry by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
