/*
 * Static helpers that close or rewind speech SDK objects and swallow any exception the call
 * throws, logging it under one shared tag instead. Because each method wraps its single SDK call
 * in a catch of Exception, callers can run several cleanups in a row without one failure stopping
 * the rest.
 */
package com.torrovex.video.chat.presenter.aichat;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.LogHelper;
import com.microsoft.cognitiveservices.speech.AudioDataStream;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisResult;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;

public final class SpeechResourceCloser {

    /**
     * Tag used for every log line the helpers below write.
     */
    public static final String logTag =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * There is no null guard here, so a null result throws NullPointerException inside the try;
     * the catch logs it, and the method still never throws.
     */
    public static void closeResult(SpeechSynthesisResult result) {
        try {
            result.close();
        } catch (Exception e) {
            String logBridge =
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + e;
            LogHelper.logInfo(logTag, logBridge);
        }
    }

    /**
     * A null stream returns silently without logging. A failing close is logged as the decoded
     * message followed by the exception text.
     */
    public static void closeStream(AudioDataStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (Exception e) {
            String logBridge =
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + e;
            LogHelper.logInfo(logTag, logBridge);
        }
    }

    /**
     * Seeks back to position 0 so the stream's audio can be read again from the start. Like
     * closeResult, it has no null guard, so a null stream is logged rather than thrown.
     */
    public static void rewindStream(AudioDataStream stream) {
        try {
            long position = 0L;
            stream.setPosition(position);
        } catch (Exception e) {
            String logBridge =
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + e;
            LogHelper.logInfo(logTag, logBridge);
        }
    }

    /**
     * Uses the same skip-null and log-on-failure pattern as closeStream.
     */
    public static void closeConfig(SpeechConfig config) {
        if (config == null) {
            return;
        }
        try {
            config.close();
        } catch (Exception e) {
            String logBridge =
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + e;
            LogHelper.logInfo(logTag, logBridge);
        }
    }

    public static void closeSynthesizer(SpeechSynthesizer synthesizer) {
        if (synthesizer == null) {
            return;
        }
        try {
            synthesizer.close();
        } catch (Exception e) {
            String logBridge =
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + e;
            LogHelper.logInfo(logTag, logBridge);
        }
    }
}
