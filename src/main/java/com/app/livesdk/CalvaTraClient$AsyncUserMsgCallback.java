/*
 * Callback that receives an integer result code and an untyped payload.
 */
package com.app.livesdk;

public interface CalvaTraClient$AsyncUserMsgCallback {
   void onResult(int code, Object data);
}
