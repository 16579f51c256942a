/*
 * Wraps the dialog_cant_restore layout, holding its ConstraintLayout root plus buttons, a
 * checkbox, a title, a message and three text views, each paired with a LinearLayout container.
 * inflate builds the tree and delegates to bind. bind checks the children in a fixed order and
 * reuses the root itself as the layout field. Either every field of the result is non-null, or an
 * exception names the first id that could not be found.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class DialogCantRestoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Holds the same object as rootView, because bind fills it from the root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView howToSolve1;

  @NonNull
  public final LinearLayout howToSolve1Container;

  @NonNull
  public final TextView howToSolve2;

  @NonNull
  public final LinearLayout howToSolve2Container;

  @NonNull
  public final TextView howToSolve3;

  @NonNull
  public final LinearLayout howToSolve3Container;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MaterialButton reportBug;

  @NonNull
  public final TextView title;

  /**
   * Stores the views positionally without checks. Three parameters are MaterialButton and five are
   * TextView, so callers must keep this order exactly to avoid binding the wrong views.
   */
  public DialogCantRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialCheckBox checkbox,
      @NonNull ConstraintLayout layout, @NonNull TextView howToSolve1,
      @NonNull LinearLayout howToSolve1Container, @NonNull TextView howToSolve2,
      @NonNull LinearLayout howToSolve2Container, @NonNull TextView howToSolve3,
      @NonNull LinearLayout howToSolve3Container, @NonNull TextView message,
      @NonNull MaterialButton next, @NonNull MaterialButton reportBug, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.layout = layout;
    this.howToSolve1 = howToSolve1;
    this.howToSolve1Container = howToSolve1Container;
    this.howToSolve2 = howToSolve2;
    this.howToSolve2Container = howToSolve2Container;
    this.howToSolve3 = howToSolve3;
    this.howToSolve3Container = howToSolve3Container;
    this.message = message;
    this.next = next;
    this.reportBug = reportBug;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCantRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCantRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root comes back instead of parent;
    // parent, if given, only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cant_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCantRestoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The root itself serves as layout, so no id is looked up and this step can never be the one
      // reported missing. The cast runs before the how_to_solve lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when cancel and checkbox were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.how_to_solve_1;
      TextView howToSolve1 = rootView.findViewById(id);
      if (howToSolve1 == null) {
        break missingId;
      }

      // Each how_to_solve text view and its container are separate lookups, and either one can
      // break the sequence on its own.
      id = R.id.how_to_solve_1_container;
      LinearLayout howToSolve1Container = rootView.findViewById(id);
      if (howToSolve1Container == null) {
        break missingId;
      }

      id = R.id.how_to_solve_2;
      TextView howToSolve2 = rootView.findViewById(id);
      if (howToSolve2 == null) {
        break missingId;
      }

      id = R.id.how_to_solve_2_container;
      LinearLayout howToSolve2Container = rootView.findViewById(id);
      if (howToSolve2Container == null) {
        break missingId;
      }

      id = R.id.how_to_solve_3;
      TextView howToSolve3 = rootView.findViewById(id);
      if (howToSolve3 == null) {
        break missingId;
      }

      id = R.id.how_to_solve_3_container;
      LinearLayout howToSolve3Container = rootView.findViewById(id);
      if (howToSolve3Container == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.report_bug;
      MaterialButton reportBug = rootView.findViewById(id);
      if (reportBug == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast repeats the one made for layout, so rootView and layout refer to one object.
      // Arguments must follow the constructor's order, which interleaves each text view with its
      // container.
      return new DialogCantRestoreBinding((ConstraintLayout) rootView, cancel, checkbox, layout,
          howToSolve1, howToSolve1Container, howToSolve2, howToSolve2Container, howToSolve3,
          howToSolve3Container, message, next, reportBug, title);
    }
    // If how_to_solve_2 and report_bug are both absent, how_to_solve_2 is reported, because it
    // comes first in the sequence; the name takes the form package:id/how_to_solve_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
