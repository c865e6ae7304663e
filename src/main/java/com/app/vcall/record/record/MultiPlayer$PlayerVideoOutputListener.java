/*
 * Callback receiving a video frame from a player as a VideoFrame2.
 */
package com.app.vcall.record.record;

import app.media.frame.VideoFrame2;

public interface MultiPlayer$PlayerVideoOutputListener {
    void playerVideoOutput(VideoFrame2 videoFrame2);
}
