/*
 * Callback contract through which encoders report errors, encoded frames and codec header frames.
 * The negative constants are the codes passed as the first argument of onEncoderError.
 */
package com.component.oxen.encode;

import com.component.oxen.config.OxenConfig;

import app.media.frame2.PooledFrame;

public interface IOxenEncoder$OnEncoderFrameListener
{
    int AUDIO_ENCODER_ERROR_INIT_ERROR          = -10;
    int AUDIO_ENCODER_ERROR_START_ERROR         = -12;
    int VIDEO_ENCODER_ERROR_INIT_ERROR          = -1;
    int VIDEO_ENCODER_ERROR_START_ERROR         = -2;
    int VIDEO_ENCODER_ERROR_CODEING_ERROR       = -3;
    int VIDEO_ENCODER_ERROR_RELEASE_ERROR       = -4;
    int VIDEO_ENCODER_ERROR_POST_ERROR          = -5;

    void onEncoderError(int error, String msg);

    void onEncoderFrame(PooledFrame frame, OxenConfig config);

    void onEncoderHeader(PooledFrame frame, int pts, int dts);
}
