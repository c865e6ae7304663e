/*
 * Events the service reports to its user: login done, stream started and stopped, recognized
 * speech, voice translation results, text translation results and errors.
 */
package com.misatec.service;

public interface TranslationService$TranslationCallback {
   void onError(int code, String message);

   void onServiceInitialized();

   void onStreamStarted(long streamId);

   void onStreamStopped();

   void onTextTranslationError(int code, String message);

   void onTextTranslationResult(String sourceText, String translatedText, String sourceLanguage, String targetLanguage);

   void onTranslationResult(String sourceText, String translatedText, String sourceLanguage, String targetLanguage);

   void onVoiceRecognitionResult(String text, String language);
}
