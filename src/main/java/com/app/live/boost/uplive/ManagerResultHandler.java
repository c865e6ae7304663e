package com.app.live.boost.uplive;

import com.app.common.common.ResultCallback;

public final class ManagerResultHandler implements ResultCallback {
   public final UpLiveBeamBoostManager manager;
   public final boolean needsRefresh;

   public ManagerResultHandler(UpLiveBeamBoostManager manager, boolean needsRefresh) {
      this.manager = manager;
      this.needsRefresh = needsRefresh;
   }

   @Override
   public final void onResult(int code, Object result) {
      UpLiveBeamBoostManager boostManager = this.manager;
      // The first page of boost messages goes to the open dialog's list, as its own loader's answers do.
      if (boostManager.dialog != null) {
         boostManager.handler.post(new BoostListUpdater(boostManager.dialog.messageLoader, code, result, this.needsRefresh, 1));
      }
   }
}
