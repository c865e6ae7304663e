/*
 * Handles a posted virtual-call reply: only result code 1 with a
 * VirtualCallMessage$VirtualCallResult payload reaches handleResult on the outer FailureTask,
 * reached through the chain of enclosing callbacks; any other code or payload type is dropped
 * without notice.
 */
package com.misatec.manager;

import com.misatec.net.VirtualCallMessage$VirtualCallResult;

class VirtualCallManager$1$1$1 implements Runnable {
   final int val$result;
   final Object val$objParam;
   final VirtualCallManager$1$1 this$2;

   public VirtualCallManager$1$1$1(VirtualCallManager$1$1 callback, int result, Object objParam) {
      this.this$2 = callback;
      this.val$result = result;
      this.val$objParam = objParam;
   }

   @Override
   public void run() {
      if (this.val$result == 1) {
         if (this.val$objParam instanceof VirtualCallMessage$VirtualCallResult) {
            VirtualCallMessage$VirtualCallResult callResult = (VirtualCallMessage$VirtualCallResult) this.val$objParam;
            this.this$2.this$1.this$0.handleResult(callResult);
         }
      }

   }
}
