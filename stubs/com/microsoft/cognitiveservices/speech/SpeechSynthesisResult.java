// Stand-in for the Azure speech SDK (cloud text-to-speech): the outcome of one request, which carries no audio here.
package com.microsoft.cognitiveservices.speech;

public class SpeechSynthesisResult {
    private final ResultReason reason;
    private final byte[] audioData;

    SpeechSynthesisResult(ResultReason reason, byte[] audioData) {
        this.reason = reason;
        this.audioData = audioData;
    }

    public ResultReason getReason() {
        return reason;
    }

    byte[] audioData() {
        return audioData;
    }

    public void close() {
    }
}
