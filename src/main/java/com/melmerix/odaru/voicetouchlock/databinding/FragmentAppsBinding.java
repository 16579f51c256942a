/*
 * Binds the fragment_apps layout: a LinearLayout root with a nested LinearLayout, a RecyclerView,
 * a ProgressBar, an ImageView, two CardViews and two TextViews, all exposed as final fields.
 * inflate creates the tree and passes it to bind, which looks each child up by id and throws on
 * the first one that is absent. Unlike the other fields, rootLayout is not looked up at all; it is
 * the root itself.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addApps;

  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final CardView cvAddApps;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CardView removeApplications;

  /**
   * Always the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public FragmentAppsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addApps,
      @NonNull RecyclerView apps, @NonNull CardView cvAddApps, @NonNull ImageView ivIcon,
      @NonNull ProgressBar loading, @NonNull CardView removeApplications,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addApps = addApps;
    this.apps = apps;
    this.cvAddApps = cvAddApps;
    this.ivIcon = ivIcon;
    this.loading = loading;
    this.removeApplications = removeApplications;
    this.rootLayout = rootLayout;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which name the exception reports. With both cv_add_apps and
    // tv_title absent, the block breaks at cv_add_apps first and tv_title is never looked up.
    missingId: {
      LinearLayout addApps = rootView.findViewById(id = R.id.add_apps);
      if (addApps == null) {
        break missingId;
      }

      RecyclerView apps = rootView.findViewById(id = R.id.apps);
      if (apps == null) {
        break missingId;
      }

      CardView cvAddApps = rootView.findViewById(id = R.id.cv_add_apps);
      if (cvAddApps == null) {
        break missingId;
      }

      ImageView ivIcon = rootView.findViewById(id = R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      ProgressBar loading = rootView.findViewById(id = R.id.loading);
      if (loading == null) {
        break missingId;
      }

      CardView removeApplications = rootView.findViewById(id = R.id.remove_applications);
      if (removeApplications == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so id keeps R.id.remove_applications until
      // tv_hint is tried. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      TextView tvHint = rootView.findViewById(id = R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(id = R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppsBinding((LinearLayout) rootView, addApps, apps, cvAddApps, ivIcon,
          loading, removeApplications, rootLayout, tvHint, tvTitle);
    }
    // getResourceName converts the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
