/*
 * Dismiss callback holding a CallMsgManager reference; when a dismiss is reported, nothing
 * happens.
 */
package com.misatec.manager;

import com.misatec.manager.floatwindow.IChatCallFloatManager$dismissCallBack;

class ChatCallMsgManager$4 implements IChatCallFloatManager$dismissCallBack {
   final CallMsgManager this$0;

   public ChatCallMsgManager$4(CallMsgManager manager) {
      this.this$0 = manager;
   }

   @Override
   public void dismiss() {
   }
}
