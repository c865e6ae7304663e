/*
 * Forwards a cancel of a SimpleDialog2 to its listener's onCancel when one is set. Unlike
 * DialogButtonClickListener, it neither dismisses the dialog nor tracks a click.
 */
package com.app.live.boost.uplive;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final SimpleDialog2 dialog;

   public DialogCancelListener(SimpleDialog2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      SimpleDialog2.OnDialogListener listener = this.dialog.listener;
      if (listener != null) {
         listener.onCancel();
      }

   }
}
