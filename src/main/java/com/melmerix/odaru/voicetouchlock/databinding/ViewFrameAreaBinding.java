/*
 * Holds typed references to the views of the view_frame_area layout: eight edge and corner dots,
 * three area buttons, a frame, an alert panel with a close icon and a checkbox, and a background
 * view. Either inflate overload builds the view tree and passes it to bind. bind finds each child
 * by ID and packs them into one instance with final fields. bind can also be called on a tree
 * inflated elsewhere. getRoot returns the outer FrameLayout that the binding was built from.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class ViewFrameAreaBinding implements ViewBinding {

  /**
   * Outer FrameLayout of the layout; bind stores the same object in rootFrameLayout as well.
   */
  public final FrameLayout rootView;

  public final MaterialButton btnAreaClose;

  public final MaterialButton btnAreaLaunch;

  public final MaterialButton btnAreaTune;

  public final View dotBottom;

  public final View dotBottomLeft;

  public final View dotBottomRight;

  public final View dotLeft;

  public final View dotRight;

  public final View dotTop;

  public final View dotTopLeft;

  public final View dotTopRight;

  public final LinearLayout flAreaAlert;

  public final FrameLayout flFrame;

  /**
   * Not looked up by ID: bind fills it with the root view cast to FrameLayout, so it is always the
   * same object as rootView.
   */
  public final FrameLayout rootFrameLayout;

  public final ImageView ivAreaAlertClose;

  public final AppCompatCheckBox swNoAgain;

  public final View vAreaBg;

  /**
   * Stores the references as given without checking them; only the path through bind guarantees
   * that none of them is null.
   */
  public ViewFrameAreaBinding(FrameLayout rootView,
      MaterialButton btnAreaClose, MaterialButton btnAreaLaunch,
      MaterialButton btnAreaTune, View dotBottom,
      View dotBottomLeft, View dotBottomRight, View dotLeft,
      View dotRight, View dotTop, View dotTopLeft,
      View dotTopRight, LinearLayout flAreaAlert, FrameLayout flFrame,
      FrameLayout rootFrameLayout, ImageView ivAreaAlertClose,
      AppCompatCheckBox swNoAgain, View vAreaBg) {
    this.rootView = rootView;
    this.btnAreaClose = btnAreaClose;
    this.btnAreaLaunch = btnAreaLaunch;
    this.btnAreaTune = btnAreaTune;
    this.dotBottom = dotBottom;
    this.dotBottomLeft = dotBottomLeft;
    this.dotBottomRight = dotBottomRight;
    this.dotLeft = dotLeft;
    this.dotRight = dotRight;
    this.dotTop = dotTop;
    this.dotTopLeft = dotTopLeft;
    this.dotTopRight = dotTopRight;
    this.flAreaAlert = flAreaAlert;
    this.flFrame = flFrame;
    this.rootFrameLayout = rootFrameLayout;
    this.ivAreaAlertClose = ivAreaAlertClose;
    this.swNoAgain = swNoAgain;
    this.vAreaBg = vAreaBg;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  public static ViewFrameAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewFrameAreaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent is used only to resolve the root's
    // layout params. Attaching is done below by hand, which keeps root, not the parent, as the
    // view handed to bind. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_frame_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only if all
   * are found. rootView must be a FrameLayout, or the casts throw ClassCastException.
   */
  public static ViewFrameAreaBinding bind(View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the ID of the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block and falls through to the exception below; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.btn_area_close;
      MaterialButton btnAreaClose = rootView.findViewById(id);
      if (btnAreaClose == null) {
        break missingId;
      }

      id = R.id.btn_area_launch;
      MaterialButton btnAreaLaunch = rootView.findViewById(id);
      if (btnAreaLaunch == null) {
        break missingId;
      }

      id = R.id.btn_area_tune;
      MaterialButton btnAreaTune = rootView.findViewById(id);
      if (btnAreaTune == null) {
        break missingId;
      }

      id = R.id.dot_bottom;
      View dotBottom = rootView.findViewById(id);
      if (dotBottom == null) {
        break missingId;
      }

      id = R.id.dot_bottom_left;
      View dotBottomLeft = rootView.findViewById(id);
      if (dotBottomLeft == null) {
        break missingId;
      }

      id = R.id.dot_bottom_right;
      View dotBottomRight = rootView.findViewById(id);
      if (dotBottomRight == null) {
        break missingId;
      }

      id = R.id.dot_left;
      View dotLeft = rootView.findViewById(id);
      if (dotLeft == null) {
        break missingId;
      }

      id = R.id.dot_right;
      View dotRight = rootView.findViewById(id);
      if (dotRight == null) {
        break missingId;
      }

      id = R.id.dot_top;
      View dotTop = rootView.findViewById(id);
      if (dotTop == null) {
        break missingId;
      }

      id = R.id.dot_top_left;
      View dotTopLeft = rootView.findViewById(id);
      if (dotTopLeft == null) {
        break missingId;
      }

      id = R.id.dot_top_right;
      View dotTopRight = rootView.findViewById(id);
      if (dotTopRight == null) {
        break missingId;
      }

      id = R.id.fl_area_alert;
      LinearLayout flAreaAlert = rootView.findViewById(id);
      if (flAreaAlert == null) {
        break missingId;
      }

      id = R.id.fl_frame;
      FrameLayout flFrame = rootView.findViewById(id);
      if (flFrame == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by ID, so it cannot be missing and id is not
      // updated for it.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.iv_area_alert_close;
      ImageView ivAreaAlertClose = rootView.findViewById(id);
      if (ivAreaAlertClose == null) {
        break missingId;
      }

      id = R.id.sw_no_again;
      AppCompatCheckBox swNoAgain = rootView.findViewById(id);
      if (swNoAgain == null) {
        break missingId;
      }

      id = R.id.v_area_bg;
      View vAreaBg = rootView.findViewById(id);
      if (vAreaBg == null) {
        break missingId;
      }

      return new ViewFrameAreaBinding((FrameLayout) rootView, btnAreaClose, btnAreaLaunch,
          btnAreaTune, dotBottom, dotBottomLeft, dotBottomRight, dotLeft, dotRight, dotTop,
          dotTopLeft, dotTopRight, flAreaAlert, flFrame, rootFrameLayout, ivAreaAlertClose,
          swNoAgain, vAreaBg);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if every view
    // up to dot_left is found but dot_left is not, id still holds R.id.dot_left and the message
    // names that entry; dot_right and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
