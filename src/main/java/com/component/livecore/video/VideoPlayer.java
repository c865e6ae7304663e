/*
 * Declares a video player's lifecycle, state and orientation controls and the FrameProcessor it
 * feeds.
 */
package com.component.livecore.video;

/**
* 视频播放器
 */
public interface VideoPlayer {
    void start();

    int resume();

    void pause();

    void destroy();

    void setConsumer(FrameProcessor consumer);

    int getState();

    String getName();

    int setRotation(int rotation);

    int setMirror(int rotateX);
}
