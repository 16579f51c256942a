/*
 * Binds the view_my_switch layout, whose views are inflated directly into a given parent, so the
 * parent serves as the binding's root. bind resolves six children by ID: an icon, a text layout, a
 * switch, summary and title texts and a delimiter view. It returns them together, or throws naming
 * the first one not found.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewMySwitchBinding implements ViewBinding {

  /**
   * Typed as View because it is whatever view was passed to bind, which after inflate is the
   * caller's parent.
   */
  public final View rootView;

  public final ImageView icon;

  public final LinearLayout textLayout;

  public final SwitchMaterial switchView;

  public final TextView summary;

  public final TextView title;

  public final View delimiter;

  public ViewMySwitchBinding(View rootView, ImageView icon,
      LinearLayout textLayout, SwitchMaterial switchView,
      TextView summary, TextView title, View delimiter) {
    this.rootView = rootView;
    this.icon = icon;
    this.textLayout = textLayout;
    this.switchView = switchView;
    this.summary = summary;
    this.title = title;
    this.delimiter = delimiter;
  }

  public static ViewMySwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Mandatory: with no parent, the inflated views would have nothing to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then searches from parent,
    // so the lookups cover the whole parent rather than only the views just added.
    inflater.inflate(R.layout.view_my_switch, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to rootView here, so a root of any View type is accepted.
   */
  public static ViewMySwitchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.sw_switch;
      SwitchMaterial switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_delimiter;
      View delimiter = rootView.findViewById(id);
      if (delimiter == null) {
        break missingId;
      }

      return new ViewMySwitchBinding(rootView, icon, textLayout, switchView, summary, title,
          delimiter);
    }
    // id holds the ID of the first missing view, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
