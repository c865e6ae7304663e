/*
 * Completion handler for the login started in connect. On success it marks the service logged in,
 * which startTranslation requires, then notifies the callback if one is set. Login errors are
 * ignored, so loggedIn stays false.
 */
package com.misatec.service;

import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;
import com.fpnn.rtvtsdk.RTVTStruct;
import com.fpnn.rtvtsdk.RTVTUserInterface;

import app.crypto9.StringCrypto;

class TranslationService$2 implements RTVTUserInterface.IRTVTEmptyCallback {
   final TranslationService this$0;

   public TranslationService$2(TranslationService service) {
      this.this$0 = service;
   }

   @Override
   public void onError(RTVTStruct.RTVTAnswer answer) {
   }

   @Override
   public void onSuccess() {
      StringCrypto.decode(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      // Set before notifying, so a startTranslation call made from onServiceInitialized sees
      // loggedIn as true.
      this.this$0.loggedIn = true;
      TranslationService$TranslationCallback callback = this.this$0.callback;
      if (callback != null) {
         callback.onServiceInitialized();
      } else {
         StringCrypto.decode(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      }

   }
}
