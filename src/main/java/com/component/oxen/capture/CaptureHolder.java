/*
 * Holds one audio capture state and one video capture side by side.
 */
package com.component.oxen.capture;

public final class CaptureHolder {
    public AudioCaptureState audioCapture;
    public VideoCapture     videoCapture;
}
