/*
 * Clears the manager's inviteMode flag when run, the same reset that BoostTaskRunnable case 2
 * performs.
 */
package com.app.live.boost.uplive;

public final class ClearBusyRunnable implements Runnable {
   public final UpLiveBeamBoostManager manager;

   public ClearBusyRunnable(UpLiveBeamBoostManager manager) {
      this.manager = manager;
   }

   @Override
   public final void run() {
      this.manager.inviteMode = false;
   }
}
