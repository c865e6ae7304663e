/*
 * Forwards final speech-recognition and translation results from the realtime translation client
 * to the owning service's callback. The callback field is read again on every event, so a null or
 * replaced callback is respected. Interim results and synthesized audio arrive here but are
 * dropped. The relogin and connection-close hooks only compute a decoded string and discard it.
 */
package com.misatec.service;

import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;
import com.fpnn.rtvtsdk.RTVTPushProcessor;
import com.fpnn.rtvtsdk.RTVTStruct;

import app.crypto9.StringCrypto;

class TranslationService$1 extends RTVTPushProcessor {
   final TranslationService this$0;

   public TranslationService$1(TranslationService service) {
      this.this$0 = service;
   }

   @Override
   public void recognizedResult(long streamId, long startTs, long endTs, long recTs, String language, String text, long taskId) {
      // Read the field once into a local so the null check and the call use the same reference.
      TranslationService$TranslationCallback callback = this.this$0.callback;
      if (callback != null) {
         // Only the text and its language are reported; the stream id, timestamps and task id are
         // unused.
         callback.onVoiceRecognitionResult(text, language);
      }
   }

   @Override
   public void recognizedTempResult(long streamId, long startTs, long endTs, long recTs, String language, String text, long taskId) {
   }

   @Override
   public void reloginCompleted(boolean successful, RTVTStruct.RTVTAnswer answer, int retriedCount) {
      StringCrypto.decode(a_2.g("", "", a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
   }

   @Override
   public boolean reloginWillStart(int retriedCount, RTVTStruct.RTVTAnswer answer) {
      StringCrypto.decode(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      // Returns true whatever the retry count or answer.
      return true;
   }

   @Override
   public void rtvtConnectClose() {
      StringCrypto.decode(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
   }

   @Override
   public void translatedResult(long streamId, long startTs, long endTs, long recTs, String language, String text, long taskId) {
      TranslationService$TranslationCallback callback = this.this$0.callback;
      if (callback != null) {
         // Only the translated text and its language are passed; the source text and source
         // language slots get empty strings.
         callback.onTranslationResult("", text, "", language);
      }
   }

   @Override
   public void translatedTempResult(long streamId, long startTs, long endTs, long recTs, String language, String text, long taskId) {
   }

   @Override
   public void ttsResult(long streamId, String text, byte[] audio, String language) {
   }
}
