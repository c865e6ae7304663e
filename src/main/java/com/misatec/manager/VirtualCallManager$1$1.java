/*
 * Result callback that does no work on the calling thread; it posts the code and payload to
 * MainThreadHandler's main handler as VirtualCallManager$1$1$1.
 */
package com.misatec.manager;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class VirtualCallManager$1$1 implements ResultCallback {
   final VirtualCallManager$1 this$1;

   public VirtualCallManager$1$1(VirtualCallManager$1 task) {
      this.this$1 = task;
   }

   @Override
   public void onResult(int result, Object objParam) {
      MainThreadHandler.getMainHandler().post(new VirtualCallManager$1$1$1(this, result, objParam));
   }
}
