/*
 * Resets the manager when its dialog is dismissed. Clearing the stored dialog stops
 * ManagerResultHandler from posting results to the dismissed dialog's loader. The bottom tip is
 * shown again only when refreshOnDismiss was set.
 */
package com.app.live.boost.uplive;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final UpLiveBeamBoostManager manager;
   public final boolean refreshOnDismiss;

   public DismissListener(UpLiveBeamBoostManager manager, boolean refreshOnDismiss) {
      this.manager = manager;
      this.refreshOnDismiss = refreshOnDismiss;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      UpLiveBeamBoostManager boostManager = this.manager;
      if (boostManager.dialog != null) {
         boostManager.dialog = null;
      }

      if (this.refreshOnDismiss) {
         boostManager.showBottomTip(true);
      }

   }
}
