/*
 * Stores the index tapped in a single-choice dialog into a shared IntRef, which the caller reads
 * back when the dialog is confirmed.
 */
package com.melmerix.odaru.voicetouchlock.settings;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class IssueTypeClickListener implements DialogInterface.OnClickListener {

  public final Ref.IntRef selectedIssue;

  public IssueTypeClickListener(Ref.IntRef refInt) {
    this.selectedIssue = refInt;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    this.selectedIssue.element = which;
  }
}
