/*
 * Binds the view_info layout, whose views are inflated straight into a caller-supplied parent
 * rather than under their own root. The binding therefore uses the parent as its root and keeps
 * only a reference to the text view.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewInfoBinding implements ViewBinding {

  public final View rootView;

  public final TextView textView;

  public ViewInfoBinding(View rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public static ViewInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's views are added directly to it; there is no
    // detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so bind searches from
    // parent and rootView becomes the parent itself.
    inflater.inflate(R.layout.view_info, parent);
    return bind(parent);
  }

  public static ViewInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ViewInfoBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
