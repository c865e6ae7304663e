/*
 * Dismiss listener that clears the ReportSender's dialog field, so it no longer refers to the
 * dismissed dialog.
 */
package com.app.user;

import android.content.DialogInterface;

class PushTipManager$2
  implements DialogInterface.OnDismissListener
{
  final ReportSender this$0;

  public PushTipManager$2(ReportSender manager)
  {
    this$0 = manager;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface)
  {
    this$0.dialog = null;
  }
}
