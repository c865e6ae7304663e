/*
 * The Builder fills a private instance field by field, and build() checks it and returns a
 * separate copy, so Builder setters called afterwards leave configs already built unchanged.
 * Clients read the copy through getters. Only width, height and camera type can be changed on it
 * later, through the setm setters. previewOrientation is static, so every config and client sees
 * the same value.
 */
package com.obleno.recordlib.service.core;

import android.hardware.Camera;

import com.obleno.recordlib.service.exception.KsyRecordException;

/**
 * Settings of a recording or push session: video size, rates and camera, audio rates.
 * Made by {@link Builder}; the clients read it and may change size and camera afterwards.
 */
public final class KsyRecordClientConfig {

    /** Display orientation of the last opened preview, shared by every client. */
    public static int previewOrientation = 0;

    private int mMode;
    private int mVideoProfile;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoBitRate;
    private int mVideoFrameRate;
    private int mVideoKeyframeInterval;
    private int mAudioBitRate;
    /**
     * Sample rate and channel count have no Builder setter, so every built config carries these
     * defaults: 44100 Hz and one channel.
     */
    private int mAudioSampleRate = 44100;
    private int mAudioChannel = 1;
    private int mCameraType;
    private boolean mMediaCodecEnabled;
    private boolean mRotateByCodec;
    private String mUrl;
    private com.ralviria.recordlib.service.util.OrientationActivity mOrientationActivity;

    private KsyRecordClientConfig() {
    }

    /** The screen the recording follows for its orientation; cleared when the client is released. */
    public void setOrientationActivity(com.ralviria.recordlib.service.util.OrientationActivity activity) {
        mOrientationActivity = activity;
    }

    public int getMode() {
        return mMode;
    }

    public int getVideoProfile() {
        return mVideoProfile;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public int getVideoBitRate() {
        return mVideoBitRate;
    }

    public int getVideoFrameRate() {
        return mVideoFrameRate;
    }

    public int getVideoKeyframeInterval() {
        return mVideoKeyframeInterval;
    }

    public int getAudioBitRate() {
        return mAudioBitRate;
    }

    public int getAudioSampleRate() {
        return mAudioSampleRate;
    }

    public int getAudioChannel() {
        return mAudioChannel;
    }

    public int getCameraType() {
        return mCameraType;
    }

    public boolean isMediaCodecEnabled() {
        return mMediaCodecEnabled;
    }

    public boolean isRotateByCodec() {
        return mRotateByCodec;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Changes only this built instance; the Builder's instance is untouched. Nothing here checks
     * that the new size is positive, so validateParam is the place that catches a zero.
     */
    public void setmVideoWidth(int width) {
        mVideoWidth = width;
    }

    public void setmVideoHeight(int height) {
        mVideoHeight = height;
    }

    public void setmCameraType(int cameraType) {
        mCameraType = cameraType;
    }

    /** True when the session can start with these settings. */
    public boolean validateParam() {
        // Stricter than build(): it also needs a positive width, height, sample rate and channel
        // count. A config built with width 0 passes build() but fails here.
        return mVideoWidth > 0 && mVideoHeight > 0 && mVideoFrameRate > 0 && mVideoBitRate > 0
                && mAudioBitRate > 0 && mAudioSampleRate > 0 && mAudioChannel > 0;
    }

    public static final class Builder {

        /**
         * Every setter writes straight into this one instance, and build() reads it and copies it
         * out, so one Builder can make several configs in turn.
         */
        private final KsyRecordClientConfig mConfig = new KsyRecordClientConfig();

        public Builder setMode(int mode) {
            mConfig.mMode = mode;
            return this;
        }

        public Builder setVideoProfile(int profile) {
            mConfig.mVideoProfile = profile;
            return this;
        }

        public Builder setVideoWidth(int width) {
            mConfig.mVideoWidth = width;
            return this;
        }

        public Builder setVideoHeigh(int height) {
            mConfig.mVideoHeight = height;
            return this;
        }

        public Builder setVideoBitRate(int bitRate) {
            mConfig.mVideoBitRate = bitRate;
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            mConfig.mVideoFrameRate = frameRate;
            return this;
        }

        public Builder setVideoKeyframeInterval(int seconds) {
            mConfig.mVideoKeyframeInterval = seconds;
            return this;
        }

        public Builder setAudioBitRate(int bitRate) {
            mConfig.mAudioBitRate = bitRate;
            return this;
        }

        /**
         * The type is checked against the device's cameras only in build(), not when set.
         */
        public Builder setCameraType(int cameraType) {
            mConfig.mCameraType = cameraType;
            return this;
        }

        public Builder setMediaCodecEnabled(boolean enabled) {
            mConfig.mMediaCodecEnabled = enabled;
            return this;
        }

        public Builder setRotateByCodec(boolean rotate) {
            mConfig.mRotateByCodec = rotate;
            return this;
        }

        /**
         * A copy of the settings. Throws when a rate is not positive or when the device has
         * no camera facing the requested way, so that callers can retry with the other camera.
         */
        public KsyRecordClientConfig build() throws KsyRecordException {
            KsyRecordClientConfig c = mConfig;
            // Only the three rates are checked here, and size is left to validateParam. For
            // example, frame rate 15 with video bit rate 0 throws at once.
            if (c.mVideoFrameRate <= 0 || c.mVideoBitRate <= 0 || c.mAudioBitRate <= 0) {
                throw new KsyRecordException("frame rate and bit rates must be positive");
            }
            // The camera type is matched against Camera.CameraInfo.facing, so it is expected to
            // hold a facing value such as CAMERA_FACING_BACK or CAMERA_FACING_FRONT.
            if (!hasCamera(c.mCameraType)) {
                throw new KsyRecordException("no camera of type " + c.mCameraType);
            }
            // Fields are copied one by one, so a field added to the class must also be copied
            // here, or built configs will carry its default.
            KsyRecordClientConfig copy = new KsyRecordClientConfig();
            copy.mMode = c.mMode;
            copy.mVideoProfile = c.mVideoProfile;
            copy.mVideoWidth = c.mVideoWidth;
            copy.mVideoHeight = c.mVideoHeight;
            copy.mVideoBitRate = c.mVideoBitRate;
            copy.mVideoFrameRate = c.mVideoFrameRate;
            copy.mVideoKeyframeInterval = c.mVideoKeyframeInterval;
            copy.mAudioBitRate = c.mAudioBitRate;
            copy.mAudioSampleRate = c.mAudioSampleRate;
            copy.mAudioChannel = c.mAudioChannel;
            copy.mCameraType = c.mCameraType;
            copy.mMediaCodecEnabled = c.mMediaCodecEnabled;
            copy.mRotateByCodec = c.mRotateByCodec;
            copy.mUrl = c.mUrl;
            return copy;
        }

        private static boolean hasCamera(int facing) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Asks the device about each camera in turn and stops at the first with the requested
            // facing. With no cameras the loop never runs and the answer is false, so build()
            // throws.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    return true;
                }
            }
            return false;
        }
    }
}
