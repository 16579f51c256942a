/*
 * Wraps the view_mode_status layout, a LinearLayout holding an icon and a text view, as one
 * object. bind finds iv_icon and then tv_m_name, and the inflate overloads feed it a freshly built
 * tree.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewModeStatusBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView modeName;

  public ViewModeStatusBinding(LinearLayout rootView, ImageView icon,
      TextView modeName) {
    this.rootView = rootView;
    this.icon = icon;
    this.modeName = modeName;
  }

  public static ViewModeStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewModeStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mode_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewModeStatusBinding bind(View rootView) {
    int id;
    // If iv_icon is missing, the block ends before tv_m_name is looked up, so the message names
    // iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_m_name;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewModeStatusBinding((LinearLayout) rootView, icon, modeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
