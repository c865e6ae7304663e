/*
 * Handles the result of a sign request and retries on failure. A successful non-empty String is
 * stored in MmkvPreferences under AccountManager2's reservedKey, and its time is recorded in
 * SignRequestHelper. Each failure re-issues an AnchorLevelHttpMsg2 with a new callback whose
 * attempt number is one higher, until nextAttempt reaches 3.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.sp.MmkvPreferences;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;

class SignResultCallback implements ResultCallback {
   final int nextAttempt;

   public SignResultCallback(int nextAttempt) {
      this.nextAttempt = nextAttempt;
   }

   @Override
   public void onResult(int code, Object data) {
      if(code == 1 && data instanceof String) {
         String sign = (String)data;
         if(!TextUtils.isEmpty(sign)) {
            MmkvPreferences.getDefault().putString(AccountManager2.instance.reservedKey, sign);
            SignRequestHelper.lastRequestTime = System.currentTimeMillis();
         }

         // requesting is cleared on success even when the string is empty, and on the last
         // failure; while retries are running it stays set.
         SignRequestHelper.requesting = false;
      } else if(this.nextAttempt < 3) {
         // Example: a callback with nextAttempt 1 fails and sends attempt 2, which fails and sends
         // attempt 3, and that one's failure clears requesting. setRetry(0) leaves retrying to
         // this chain.
         SignResultCallback callback = new SignResultCallback(this.nextAttempt + 1);
         AnchorLevelHttpMsg2 request = new AnchorLevelHttpMsg2(true, 17);
         request.setCallback(callback);
         request.setRetry(0);
         HttpClient.getInstance().execute(request);
      } else {
         SignRequestHelper.requesting = false;
      }

   }
}
