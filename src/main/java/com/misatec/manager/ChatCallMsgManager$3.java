/*
 * Result callback for CallMsgManager whose onResult ignores both the result code and the payload.
 */
package com.misatec.manager;

import com.app.common.common.ResultCallback;

class ChatCallMsgManager$3 implements ResultCallback {
   final CallMsgManager this$0;

   public ChatCallMsgManager$3(CallMsgManager manager) {
      this.this$0 = manager;
   }

   @Override
   public void onResult(int result, Object objParam) {
   }
}
