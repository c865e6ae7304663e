package com.app.live.boost.uplive;

import androidx.media3.common.util.c_2;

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
      c_2 runnable = new c_2(boostManager, code, result, this.needsRefresh);
      boostManager.handler.post(runnable);
   }
}
