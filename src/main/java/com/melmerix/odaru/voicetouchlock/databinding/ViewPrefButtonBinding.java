/*
 * Binds the view_pref_button layout by inflating it straight into a given parent and then binding
 * against that parent, so the parent itself becomes the root. The four required children (an icon,
 * a button row, a title and a summary) are found by id under that parent. bind throws naming the
 * first one absent, so no field is null.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.Objects;

public final class ViewPrefButtonBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, not a view created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  public ViewPrefButtonBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llButtons, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrefButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws before inflation, with the message parent.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent immediately, so bind can find them there.
    inflater.inflate(R.layout.view_pref_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrefButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root.
      return new ViewPrefButtonBinding(rootView, ivIcon, llButtons, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
