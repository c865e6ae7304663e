/*
 * Relays every TranslationService callback to the same-named method of the controller's callback
 * field, reading that field at each event so a callback set or cleared later applies to the next
 * event. Events that arrive while no callback is set are dropped. onStreamStarted and onError also
 * reset the controller's translationStarted flag to false before relaying, and the reset happens
 * even with no callback set.
 */
package com.misatec.manager;

import com.misatec.service.TranslationService$TranslationCallback;

class TranslationManager$1 implements TranslationService$TranslationCallback {
    final TranslationController this$0;

    public TranslationManager$1(TranslationController manager) {
        this.this$0 = manager;
    }

    @Override
    public void onServiceInitialized() {
        // The field is read once into a local so the null check and the call use the same
        // reference even if the field changes in between.
        TranslationManager$TranslationCallback callback = this$0.callback;
        if (callback != null) {
            callback.onServiceInitialized();
        }
    }

    @Override
    public void onStreamStarted(long startTimestamp) {
        // The flag is reset before the null check, so it changes whether or not anyone is
        // listening.
        this$0.translationStarted = false;
        TranslationManager$TranslationCallback callback = this$0.callback;
        if (callback != null) {
            callback.onStreamStarted(startTimestamp);
        }
    }

    @Override
    public void onVoiceRecognitionResult(String recognizedText, String timestamp) {
        TranslationManager$TranslationCallback callback = this$0.callback;
        if (callback != null) {
            callback.onVoiceRecognitionResult(recognizedText, timestamp);
        }
    }

    @Override
    public void onTranslationResult(String sourceText, String targetText, String timestamp, String sessionId) {
        TranslationManager$TranslationCallback callback = this$0.callback;
        if (callback != null) {
            callback.onTranslationResult(sourceText, targetText, timestamp, sessionId);
        }
    }

    @Override
    public void onTextTranslationResult(String sourceText, String targetText, String timestamp, String sourceLang) {
        TranslationManager$TranslationCallback callback = this$0.callback;
        if (callback != null) {
            callback.onTextTranslationResult(sourceText, targetText, timestamp, sourceLang);
        }
    }

    @Override
    public void onTextTranslationError(int code, String message) {
        TranslationManager$TranslationCallback callback = this$0.callback;
        if (callback != null) {
            callback.onTextTranslationError(code, message);
        }
    }

    @Override
    public void onError(int code, String message) {
        // An error clears the same flag as a stream start, again ahead of the callback check.
        this$0.translationStarted = false;
        TranslationManager$TranslationCallback callback = this$0.callback;
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void onStreamStopped() {
        // Unlike start and error, a stream stop leaves translationStarted as it is.
        TranslationManager$TranslationCallback callback = this$0.callback;
        if (callback != null) {
            callback.onStreamStopped();
        }
    }
}
