/*
 * Writes each check or uncheck in a multi-choice dialog into the shared boolean array at the
 * tapped index, so the caller can see the pending selection.
 */
package com.melmerix.odaru.voicetouchlock.settings;

import android.content.DialogInterface;

public final class LockChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

  public final boolean[] selected;

  public LockChoiceListener(boolean[] selected) {
    this.selected = selected;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
    this.selected[which] = isChecked;
  }
}
