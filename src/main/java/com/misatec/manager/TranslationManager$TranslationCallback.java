/*
 * Listener for translation events that TranslationManager$1 relays one to one: initialization,
 * stream start and stop, recognized speech, streamed and text translations, and errors.
 */
package com.misatec.manager;

public interface TranslationManager$TranslationCallback {
    void onServiceInitialized();

    void onStreamStarted(long timestamp);

    void onVoiceRecognitionResult(String recognizedText, String timestamp);

    void onTranslationResult(String sourceText, String targetText, String timestamp, String sessionId);

    void onTextTranslationResult(String sourceText, String targetText, String timestamp, String sourceLang);

    void onTextTranslationError(int code, String message);

    void onError(int code, String message);

    void onStreamStopped();
}
