/*
 * Callback stored by LiveBlockBozhuManager.register, receiving a call id and a data string.
 */
package com.app.blockbozhu;

public interface ResultCallback {
   void onResult(String callId, String data);
}
