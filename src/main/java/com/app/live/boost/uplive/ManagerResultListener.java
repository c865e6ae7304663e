/*
 * Result callback for the request sent by UpLiveBeamBoostManager$2's left button. A BoostResponse
 * is posted to the manager's handler as BoostTaskRunnable case 2, which logs success and clears
 * invite mode.
 */
package com.app.live.boost.uplive;

import com.app.common.common.ResultCallback;

import app.feed.BoostResponse;

public final class ManagerResultListener implements ResultCallback {
   public final UpLiveBeamBoostManager manager;

   public ManagerResultListener(UpLiveBeamBoostManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onResult(int code, Object result) {
      UpLiveBeamBoostManager boostManager = this.manager;
      // Any other result type, including null, is dropped, so inviteMode is then left unchanged.
      if (result instanceof BoostResponse) {
         BoostTaskRunnable runnable = new BoostTaskRunnable(2, boostManager, result);
         boostManager.handler.post(runnable);
      }

   }
}
