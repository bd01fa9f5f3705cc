/*
 * Wraps the views of the activity_archives layout in one object: inflate builds the layout and
 * hands its root to bind, which looks up one RecyclerView and ten TextViews by id under a
 * LinearLayout root and stores them in final fields. The constructor is private, so callers get an
 * instance only through inflate or bind, then reach each view through the public fields or the
 * whole tree through getRoot. Binding fails as a whole if any single id is absent, so every field
 * of a returned instance is non-null.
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

public final class ActivityArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView archivesDwmc;

  @NonNull
  public final TextView archivesJcrq;

  @NonNull
  public final TextView archivesJdwd;

  @NonNull
  public final TextView archivesLookTxt;

  /**
   * The one child that is not a TextView; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView archivesRv;

  @NonNull
  public final TextView archivesSsdw;

  @NonNull
  public final TextView archivesSzqy;

  @NonNull
  public final TextView archivesWzcy;

  @NonNull
  public final TextView archivesWzdz;

  @NonNull
  public final TextView archivesWzlx;

  @NonNull
  public final TextView archivesZbdh;

  private ActivityArchivesBinding(@NonNull LinearLayout rootView, @NonNull TextView archivesDwmc,
      @NonNull TextView archivesJcrq, @NonNull TextView archivesJdwd,
      @NonNull TextView archivesLookTxt, @NonNull RecyclerView archivesRv,
      @NonNull TextView archivesSsdw, @NonNull TextView archivesSzqy, @NonNull TextView archivesWzcy,
      @NonNull TextView archivesWzdz, @NonNull TextView archivesWzlx, @NonNull TextView archivesZbdh) {
    // Each lookup result is stored unchanged, and the fields are final, so an instance refers to
    // the same view objects for its whole life.
    this.rootView = rootView;
    this.archivesDwmc = archivesDwmc;
    this.archivesJcrq = archivesJcrq;
    this.archivesJdwd = archivesJdwd;
    this.archivesLookTxt = archivesLookTxt;
    this.archivesRv = archivesRv;
    this.archivesSsdw = archivesSsdw;
    this.archivesSzqy = archivesSzqy;
    this.archivesWzcy = archivesWzcy;
    this.archivesWzdz = archivesWzdz;
    this.archivesWzlx = archivesWzlx;
    this.archivesZbdh = archivesZbdh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while attachment waits for the next step; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the label with id naming exactly the
    // missing view; lookups run in the order written and the first missing one ends the search.
    missingId: {
      id = R.id.archivesDwmc;
      TextView archivesDwmc = rootView.findViewById(id);
      if (archivesDwmc == null) {
        break missingId;
      }

      id = R.id.archivesJcrq;
      TextView archivesJcrq = rootView.findViewById(id);
      if (archivesJcrq == null) {
        break missingId;
      }

      id = R.id.archivesJdwd;
      TextView archivesJdwd = rootView.findViewById(id);
      if (archivesJdwd == null) {
        break missingId;
      }

      id = R.id.archivesLookTxt;
      TextView archivesLookTxt = rootView.findViewById(id);
      if (archivesLookTxt == null) {
        break missingId;
      }

      id = R.id.archivesRv;
      RecyclerView archivesRv = rootView.findViewById(id);
      if (archivesRv == null) {
        break missingId;
      }

      id = R.id.archivesSsdw;
      TextView archivesSsdw = rootView.findViewById(id);
      if (archivesSsdw == null) {
        break missingId;
      }

      id = R.id.archivesSzqy;
      TextView archivesSzqy = rootView.findViewById(id);
      if (archivesSzqy == null) {
        break missingId;
      }

      id = R.id.archivesWzcy;
      TextView archivesWzcy = rootView.findViewById(id);
      if (archivesWzcy == null) {
        break missingId;
      }

      id = R.id.archivesWzdz;
      TextView archivesWzdz = rootView.findViewById(id);
      if (archivesWzdz == null) {
        break missingId;
      }

      id = R.id.archivesWzlx;
      TextView archivesWzlx = rootView.findViewById(id);
      if (archivesWzlx == null) {
        break missingId;
      }

      id = R.id.archivesZbdh;
      TextView archivesZbdh = rootView.findViewById(id);
      if (archivesZbdh == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityArchivesBinding((LinearLayout) rootView, archivesDwmc, archivesJcrq,
          archivesJdwd, archivesLookTxt, archivesRv, archivesSsdw, archivesSzqy, archivesWzcy,
          archivesWzdz, archivesWzlx, archivesZbdh);
    }
    // Turns the numeric id into its resource name, in the form package:id/archivesJcrq, so the
    // message names the absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
