/*
 * Holds typed references to the views of the view_message_dialog layout: an OK button, a
 * LinearLayout container, title and message texts and a background view, under a FrameLayout root.
 * inflate creates the tree and bind finds the five children by ID. The result is used through its
 * fields and getRoot.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class ViewMessageDialogBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final MaterialButton btnOk;

  public final LinearLayout container;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * Resolved from the v_bg ID; field names here differ from the layout's ID names, as with
   * messageText from tv_message and titleText from tv_title.
   */
  public final View background;

  public ViewMessageDialogBinding(FrameLayout rootView,
      MaterialButton btnOk, LinearLayout container,
      TextView messageText, TextView titleText, View background) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.container = container;
    this.messageText = messageText;
    this.titleText = titleText;
    this.background = background;
  }

  /**
   * No parent: nothing is attached and no parent layout params apply.
   */
  public static ViewMessageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMessageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is attached afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMessageDialogBinding bind(View rootView) {
    int id;
    // Lookups run btn_ok, container, tv_message, tv_title, v_bg; the first null breaks out with id
    // naming it.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ViewMessageDialogBinding((FrameLayout) rootView, btnOk, container, messageText,
          titleText, background);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
