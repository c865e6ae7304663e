/*
 * No-op completion handler passed with each sendVoice call in writeVoiceData; success and errors
 * for each chunk are both ignored.
 */
package com.misatec.service;

import com.fpnn.rtvtsdk.RTVTStruct;
import com.fpnn.rtvtsdk.RTVTUserInterface;

class TranslationService$4 implements RTVTUserInterface.IRTVTEmptyCallback {
   final TranslationService this$0;

   public TranslationService$4(TranslationService service) {
      this.this$0 = service;
   }

   @Override
   public void onError(RTVTStruct.RTVTAnswer answer) {
   }

   @Override
   public void onSuccess() {
   }
}
