// Stand-in for the Azure speech SDK (cloud text-to-speech): keeps the subscription, voice and format; nothing reaches the service.
package com.microsoft.cognitiveservices.speech;

public class SpeechConfig {
    private final String subscriptionKey;
    private final String region;
    private String voiceName;
    private SpeechSynthesisOutputFormat outputFormat;

    private SpeechConfig(String subscriptionKey, String region) {
        this.subscriptionKey = subscriptionKey;
        this.region = region;
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig(subscriptionKey, region);
    }

    public void setSpeechSynthesisVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setSpeechSynthesisOutputFormat(SpeechSynthesisOutputFormat format) {
        this.outputFormat = format;
    }

    public void close() {
    }
}
