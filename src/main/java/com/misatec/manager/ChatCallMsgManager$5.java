/*
 * Dismiss callback built with a CallMsgManager reference whose dismiss method takes no action.
 */
package com.misatec.manager;

import com.misatec.manager.floatwindow.IChatCallFloatManager$dismissCallBack;

class ChatCallMsgManager$5 implements IChatCallFloatManager$dismissCallBack {
   final CallMsgManager this$0;

   public ChatCallMsgManager$5(CallMsgManager manager) {
      this.this$0 = manager;
   }

   @Override
   public void dismiss() {
   }
}
