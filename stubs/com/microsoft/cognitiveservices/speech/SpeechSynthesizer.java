// Stand-in for the Azure speech SDK (cloud text-to-speech): no service is reached, so every request ends Canceled with no audio.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

public class SpeechSynthesizer {
    private boolean closed;

    public SpeechSynthesizer(SpeechConfig config) {
        this(config, null);
    }

    public SpeechSynthesizer(SpeechConfig config, AudioConfig audioConfig) {
    }

    public SpeechSynthesisResult SpeakText(String text) {
        return speak(text);
    }

    public SpeechSynthesisResult SpeakSsml(String ssml) {
        return speak(ssml);
    }

    private SpeechSynthesisResult speak(String input) {
        if (closed) {
            throw new IllegalStateException("synthesizer closed");
        }
        return new SpeechSynthesisResult(ResultReason.Canceled, new byte[0]);
    }

    public void close() {
        closed = true;
    }
}
