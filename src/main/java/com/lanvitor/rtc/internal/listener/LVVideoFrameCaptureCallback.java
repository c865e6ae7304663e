package com.lanvitor.rtc.internal.listener;

/**
 * The app's hook for local camera frames: the engine keeps it and hands it to the local renderer
 * (LVRTCEngine.setVideoFrameCaptureCallback); no caller in the app defines what it receives.
 */
public interface LVVideoFrameCaptureCallback {
}
