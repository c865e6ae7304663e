/*
 * Request callback for CallMsgManager: it clears the loading flag at once on the calling thread,
 * then posts the result code and payload through MainThreadHandler to ChatCallMsgManager$1$1 for
 * processing.
 */
package com.misatec.manager;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class ChatCallMsgManager$1 implements ResultCallback {
   final CallMsgManager this$0;

   public ChatCallMsgManager$1(CallMsgManager manager) {
      this.this$0 = manager;
   }

   @Override
   public void onResult(int result, Object objParam) {
      this.this$0.loading.compareAndSet(true, false);
      MainThreadHandler.post(new ChatCallMsgManager$1$1(this, result, objParam));
   }
}
