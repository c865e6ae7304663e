// Stand-in for the Azure speech SDK (cloud text-to-speech): the audio of a result, read from a position; results hold none here.
package com.microsoft.cognitiveservices.speech;

public class AudioDataStream {
    private final byte[] audioData;
    private long position;

    private AudioDataStream(byte[] audioData) {
        this.audioData = audioData;
    }

    public static AudioDataStream fromResult(SpeechSynthesisResult result) {
        return new AudioDataStream(result.audioData());
    }

    public void setPosition(long position) {
        if (position < 0 || position > audioData.length) {
            throw new IllegalArgumentException("position " + position + " outside " + audioData.length + " bytes");
        }
        this.position = position;
    }

    public void close() {
    }
}
