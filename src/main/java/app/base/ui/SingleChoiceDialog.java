/*
 * Shows a single-choice list dialog and passes the chosen index to a callback when OK is pressed.
 * A shared IntRef starts at checkedItem. ItemClickListener overwrites it on each tap and
 * PositiveClickListener reads it, so the callback gets the last tapped index, or checkedItem if
 * nothing was tapped.
 */
package app.base.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SingleChoiceDialog {
   public final Context context;

   public SingleChoiceDialog(Context context) {
      this.context = context;
   }

   public final void show(int titleRes, String[] list, int checkedItem, Function1<? super Integer, Unit> callback) {
      final Ref.IntRef selection = new Ref.IntRef();
      selection.element = checkedItem;
      // With no context no dialog appears and the callback is never called.
      if (this.context == null) {
         return;
      }

      (new MaterialAlertDialogBuilder(this.context, R.style.myDialog)).setTitle(titleRes).setPositiveButton(R.string.ok, new PositiveClickListener(callback, selection)).setSingleChoiceItems(list, selection.element, new ItemClickListener(selection)).create().show();
   }

   public static final class ItemClickListener implements DialogInterface.OnClickListener {
      public final Ref.IntRef selection;

      public ItemClickListener(Ref.IntRef selection) {
         this.selection = selection;
      }

      @Override
      public final void onClick(DialogInterface dialog, int which) {
         // Only records the tap; the callback waits for OK.
         this.selection.element = which;
      }
   }

   public static final class PositiveClickListener implements DialogInterface.OnClickListener {
      public final Function1 callback;
      public final Ref.IntRef selection;

      public PositiveClickListener(Function1 callback, Ref.IntRef selection) {
         this.callback = callback;
         this.selection = selection;
      }

      @Override
      public final void onClick(DialogInterface dialog, int which) {
         // Closes the dialog before reporting the selection.
         dialog.dismiss();
         this.callback.invoke(this.selection.element);
      }
   }
}
