// Stand-in for the Azure speech SDK (cloud text-to-speech): the audio format a config asks for.
package com.microsoft.cognitiveservices.speech;

public enum SpeechSynthesisOutputFormat {
    Raw48Khz16BitMonoPcm
}
