/*
 * Adapts a ResultCallback to a payment response listener, passing each result's code and data on
 * unchanged to the listener captured at construction.
 */
package com.app.pay.requs;

import com.app.common.common.ResultCallback;

class PayServerAPI_OLD$1 implements ResultCallback {
   final PayServerAPI_NEW$PaymentAPIResponseListener val$listener;

   public PayServerAPI_OLD$1(PayServerAPI_NEW$PaymentAPIResponseListener listener) {
      this.val$listener = listener;
   }

   public void onResult(int code, Object data) {
      PayServerAPI_NEW$PaymentAPIResponseListener listener = this.val$listener;
      // A null listener means the result is dropped silently.
      if(listener != null) {
         listener.onPaymentAPIResponse(code, data);
      }
   }
}
