/*
 * Keeps direct references to the child views of the view_select_mode layout, so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind can also take a root that was inflated elsewhere: it looks up each child by id and
 * builds the immutable holder. The root has to be a LinearLayout and every listed child has to
 * exist; otherwise bind throws before any holder is created.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;

/**
 * Each field is final and is set once in the constructor, so one holder always describes one
 * inflated tree.
 */
public final class ViewSelectModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this slot instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RadioButton ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummary2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDelimiter;

  @NonNull
  public final View vStartSpace;

  /**
   * No argument is checked here, so a caller building the holder directly is responsible for the
   * non-null contract the annotations state.
   */
  public ViewSelectModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RadioButton ivCheck, @NonNull ImageView ivIcon, @NonNull TextView tvSummary,
      @NonNull TextView tvSummary2, @NonNull TextView tvTitle, @NonNull View vDelimiter,
      @NonNull View vStartSpace) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvSummary = tvSummary;
    this.tvSummary2 = tvSummary2;
    this.tvTitle = tvTitle;
    this.vDelimiter = vDelimiter;
    this.vStartSpace = vStartSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ViewSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to create layout params for the root. The root
   * is added afterwards by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectModeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.iv_check;
      RadioButton ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary_2;
      TextView tvSummary2 = rootView.findViewById(id);
      if (tvSummary2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_delimiter;
      View vDelimiter = rootView.findViewById(id);
      if (vDelimiter == null) {
        break missingId;
      }

      id = R.id.v_start_space;
      View vStartSpace = rootView.findViewById(id);
      if (vStartSpace == null) {
        break missingId;
      }

      return new ViewSelectModeBinding((LinearLayout) rootView, layout, ivCheck, ivIcon, tvSummary,
          tvSummary2, tvTitle, vDelimiter, vStartSpace);
    }
    // id still holds the failed lookup. For example, a tree without tv_summary leaves id equal to
    // R.id.tv_summary, and the message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
