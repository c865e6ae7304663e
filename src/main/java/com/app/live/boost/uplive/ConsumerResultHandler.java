/*
 * Receives an asynchronous result and does not act on it directly. Instead it posts a task built
 * from the manager, code 9, the result and the stored consumer to the manager's handler.
 */
package com.app.live.boost.uplive;

import androidx.core.util.Consumer;
import androidx.media3.common.util.f_2;

import com.app.common.common.ResultCallback;

public final class ConsumerResultHandler implements ResultCallback {
   public final UpLiveBeamBoostManager manager;
   public final Consumer callback;

   public ConsumerResultHandler(UpLiveBeamBoostManager manager, Consumer callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public final void onResult(int code, Object result) {
      UpLiveBeamBoostManager boostManager = this.manager;
      f_2 runnable = new f_2(boostManager, 9, result, this.callback);
      boostManager.handler.post(runnable);
   }
}
