package com.cmcm.kewlplayer;

/**
 * What a player tells the screen that shows it: playback started (first frame), reached its end,
 * failed (a negative error code and its detail), an info event, and its position as it plays.
 */
public interface IKewlPlayerCallback {

    void onPlayStarted();

    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what);

    /** Position and length of the media, in ms. */
    void onProgress(long current, long duration);
}
