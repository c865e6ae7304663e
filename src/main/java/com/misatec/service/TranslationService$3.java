/*
 * Handles the reply to startTranslation. It records the new stream's id and the streaming flag on
 * the service, or forwards the error code and message to the callback.
 */
package com.misatec.service;

import com.fpnn.rtvtsdk.RTVTStruct;
import com.fpnn.rtvtsdk.RTVTUserInterface;

class TranslationService$3 implements RTVTUserInterface.IRTVTCallback<RTVTStruct.VoiceStream> {
   final TranslationService this$0;

   public TranslationService$3(TranslationService service) {
      this.this$0 = service;
   }

   @Override
   public void onError(RTVTStruct.RTVTAnswer answer) {
      TranslationService$TranslationCallback callback = this.this$0.callback;
      if (callback != null) {
         callback.onError(answer.errorCode, answer.errorMsg);
      }
   }

   @Override
   public void onSuccess(RTVTStruct.VoiceStream stream) {
      long streamId = stream.streamId;
      this.this$0.streamId = streamId;
      this.this$0.streaming = true;
      // A non-positive id means no stream was opened
      if (streamId <= 0L) {
         // Resetting to -1 matches the sentinel that stopTranslation checks, so stopTranslate is
         // skipped. For example, an id of 0 leaves streaming false and sends no onStreamStarted.
         this.this$0.streaming = false;
         this.this$0.streamId = -1L;
         return;
      }

      TranslationService$TranslationCallback callback = this.this$0.callback;
      if (callback != null) {
         callback.onStreamStarted(streamId);
      }
   }
}
