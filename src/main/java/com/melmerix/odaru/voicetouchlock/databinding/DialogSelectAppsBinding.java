/*
 * Wraps the dialog_select_apps layout and gives typed access to its ConstraintLayout root, a
 * ProgressBar, a RecyclerView and a Toolbar. inflate builds the tree, optionally attaches it to a
 * parent, then passes it to bind. bind looks each child up by id and fails fast with the name of
 * the first one that is absent.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class DialogSelectAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final Toolbar toolbar;

  public DialogSelectAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvApps, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvApps = rvApps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not applied and nothing is
    // attached. The caller places the returned getRoot() view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAppsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path with a single break,
    // skipping the return.
    missingId: {
      ProgressBar progress = rootView.findViewById(id = R.id.progress);
      if (progress == null) {
        break missingId;
      }

      RecyclerView rvApps = rootView.findViewById(id = R.id.rv_apps);
      if (rvApps == null) {
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogSelectAppsBinding((ConstraintLayout) rootView, progress, rvApps, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
