/*
 * Turns a ResultCallback answer into a Handler message whose what is the fixed request code, arg1
 * the status and obj the response, so the handler processes it on its own looper thread.
 */
package com.app.contribution;

import android.os.Handler;
import android.os.Message;

import com.app.common.common.ResultCallback;

class TopFansUtils$3 implements ResultCallback {

   final Handler handler;
   final int requestCode;


   public TopFansUtils$3(Handler handler, int requestCode) {
      this.handler = handler;
      this.requestCode = requestCode;
   }


   @Override
   public void onResult(int arg1, Object obj) {
      Message message = this.handler.obtainMessage();
      message.what = this.requestCode;
      message.arg1 = arg1;
      message.obj = obj;
      this.handler.sendMessage(message);
   }
}
