/*
 * Collects the views of the view_kids_timer_set layout into one object: three images, three text
 * views, a seek bar and two buttons under a FrameLayout root. inflate produces the view tree and
 * bind resolves the nine children by ID in a fixed order, failing with the name of the first
 * absent one. getRoot returns the outer FrameLayout.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

public final class ViewKidsTimerSetBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final MaterialButton cancelTimer;

  public final ImageView imageTimer;

  public final TextView messageTimer;

  public final ImageView minusTimer;

  public final ImageView plusTimer;

  public final AppCompatSeekBar seekTimer;

  public final MaterialButton startTimer;

  public final TextView titleTimer;

  public final TextView valueTimer;

  /**
   * Assigns the references without checks; only bind guarantees they are non-null.
   */
  public ViewKidsTimerSetBinding(FrameLayout rootView,
      MaterialButton cancelTimer, ImageView imageTimer,
      TextView messageTimer, ImageView minusTimer,
      ImageView plusTimer, AppCompatSeekBar seekTimer,
      MaterialButton startTimer, TextView titleTimer,
      TextView valueTimer) {
    this.rootView = rootView;
    this.cancelTimer = cancelTimer;
    this.imageTimer = imageTimer;
    this.messageTimer = messageTimer;
    this.minusTimer = minusTimer;
    this.plusTimer = plusTimer;
    this.seekTimer = seekTimer;
    this.startTimer = startTimer;
    this.titleTimer = titleTimer;
    this.valueTimer = valueTimer;
  }

  /**
   * Implements ViewBinding.getRoot even without an override annotation, returning the FrameLayout
   * the binding was built from.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static ViewKidsTimerSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewKidsTimerSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; the attach step is separate so the inflated
    // root, not the parent, is what bind receives. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.view_kids_timer_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewKidsTimerSetBinding bind(View rootView) {
    int id;
    // Each failing lookup jumps past the return to the exception; id is reassigned before every
    // lookup so it names the failure.
    missingId: {
      id = R.id.cancel_timer;
      MaterialButton cancelTimer = rootView.findViewById(id);
      if (cancelTimer == null) {
        break missingId;
      }

      id = R.id.image_timer;
      ImageView imageTimer = rootView.findViewById(id);
      if (imageTimer == null) {
        break missingId;
      }

      id = R.id.message_timer;
      TextView messageTimer = rootView.findViewById(id);
      if (messageTimer == null) {
        break missingId;
      }

      id = R.id.minus_timer;
      ImageView minusTimer = rootView.findViewById(id);
      if (minusTimer == null) {
        break missingId;
      }

      id = R.id.plus_timer;
      ImageView plusTimer = rootView.findViewById(id);
      if (plusTimer == null) {
        break missingId;
      }

      id = R.id.seek_timer;
      AppCompatSeekBar seekTimer = rootView.findViewById(id);
      if (seekTimer == null) {
        break missingId;
      }

      id = R.id.start_timer;
      MaterialButton startTimer = rootView.findViewById(id);
      if (startTimer == null) {
        break missingId;
      }

      id = R.id.title_timer;
      TextView titleTimer = rootView.findViewById(id);
      if (titleTimer == null) {
        break missingId;
      }

      id = R.id.value_timer;
      TextView valueTimer = rootView.findViewById(id);
      if (valueTimer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ViewKidsTimerSetBinding((FrameLayout) rootView, cancelTimer, imageTimer,
          messageTimer, minusTimer, plusTimer, seekTimer, startTimer, titleTimer, valueTimer);
    }
    // For example, if seek_timer is absent, the block exits with id equal to R.id.seek_timer and
    // the message carries that resource's name; start_timer and later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
