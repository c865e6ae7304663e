/*
 * Pairs an audio frame buffer with its mPts timestamp value.
 */
package com.torrovex.video.chat.util;

import java.nio.ByteBuffer;

class ScreenRecorder$AudioData {
    ByteBuffer mAudioFrame;
    long mPts;

    public ScreenRecorder$AudioData() {
    }
}
