// Stand-in for the Azure speech SDK (cloud text-to-speech): where synthesized audio would play; the app passes none.
package com.microsoft.cognitiveservices.speech.audio;

public class AudioConfig {
}
