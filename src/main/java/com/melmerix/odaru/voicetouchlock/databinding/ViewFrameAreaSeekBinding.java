/*
 * Wraps the view_frame_area_seek layout, a LinearLayout holding a seek bar, a title text and a
 * value text, as one object with typed fields. inflate builds the tree and passes it to bind,
 * which finds the three children by ID in the order seek bar, title, value and throws if any is
 * absent.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewFrameAreaSeekBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final SeekBar frameAreaSeekBar;

  public final TextView frameAreaTitle;

  public final TextView frameAreaValue;

  public ViewFrameAreaSeekBinding(LinearLayout rootView,
      SeekBar frameAreaSeekBar, TextView frameAreaTitle,
      TextView frameAreaValue) {
    this.rootView = rootView;
    this.frameAreaSeekBar = frameAreaSeekBar;
    this.frameAreaTitle = frameAreaTitle;
    this.frameAreaValue = frameAreaValue;
  }

  public static ViewFrameAreaSeekBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFrameAreaSeekBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so the parent supplies layout params
    // either way. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_frame_area_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFrameAreaSeekBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sb_frame_area;
      SeekBar frameAreaSeekBar = rootView.findViewById(id);
      if (frameAreaSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_frame_area_title;
      TextView frameAreaTitle = rootView.findViewById(id);
      if (frameAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_frame_area_val;
      TextView frameAreaValue = rootView.findViewById(id);
      if (frameAreaValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ViewFrameAreaSeekBinding((LinearLayout) rootView, frameAreaSeekBar,
          frameAreaTitle, frameAreaValue);
    }
    // id still holds the ID whose lookup failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
