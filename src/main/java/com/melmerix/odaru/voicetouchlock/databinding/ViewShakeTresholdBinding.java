/*
 * Binds the view_shake_treshold layout: a LinearLayout root with a threshold seek bar, a sensor
 * text view and a threshold text view. The inflate overloads produce the tree and call bind, which
 * looks up the three children by id. bind stops with a NullPointerException naming the resource of
 * the first child not found.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

public final class ViewShakeTresholdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An AppCompatSeekBar, so the view with id sb_threshold must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatSeekBar sbThreshold;

  @NonNull
  public final TextView tvSensor;

  @NonNull
  public final TextView tvThreshold;

  /**
   * Takes all views as arguments without checking them, so the non-null contract is the caller's
   * duty here.
   */
  public ViewShakeTresholdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar sbThreshold, @NonNull TextView tvSensor,
      @NonNull TextView tvThreshold) {
    this.rootView = rootView;
    this.sbThreshold = sbThreshold;
    this.tvSensor = tvSensor;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static ViewShakeTresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only through the explicit addView, so attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static ViewShakeTresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shake_treshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShakeTresholdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // sb_threshold is checked first, so a tree missing every child reports sb_threshold.
      id = R.id.sb_threshold;
      AppCompatSeekBar sbThreshold = rootView.findViewById(id);
      if (sbThreshold == null) {
        break missingId;
      }

      id = R.id.tv_sensor;
      TextView tvSensor = rootView.findViewById(id);
      if (tvSensor == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = rootView.findViewById(id);
      if (tvThreshold == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root fails here only after all three
      // children were found.
      return new ViewShakeTresholdBinding((LinearLayout) rootView, sbThreshold, tvSensor,
          tvThreshold);
    }
    // getResourceName turns the remembered integer id into a name such as package:id/tv_sensor, so
    // the message can be read without the R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
