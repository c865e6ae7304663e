// Stand-in for the Azure speech SDK (cloud text-to-speech): why a synthesis ended; here every request ends Canceled.
package com.microsoft.cognitiveservices.speech;

public enum ResultReason {
    SynthesizingAudioCompleted,
    Canceled
}
