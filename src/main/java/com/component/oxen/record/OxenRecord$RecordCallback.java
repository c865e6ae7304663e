package com.component.oxen.record;

import app.media.frame2.PooledFrame;
import com.component.oxen.capture.IOxenCapture$OnCaptureFrameListener;
import com.component.oxen.config.OxenConfig;
import com.component.oxen.encode.IOxenEncoder$OnEncoderFrameListener;
import com.component.oxen.push.IOxenPush$OnPushListener;

/**
 * Routes captured frames to the encoder and encoded frames and the header to push. Push status and
 * errors from both stages go to the app listener.
 */
class OxenRecord$RecordCallback implements IOxenCapture$OnCaptureFrameListener,
        IOxenEncoder$OnEncoderFrameListener,
        IOxenPush$OnPushListener {
    private final OxenRecord mOxenRecord;

    private OxenRecord$OnOxenRecordListener listener;

    public OxenRecord$RecordCallback(OxenRecord mOxenRecord) {
        this.mOxenRecord = mOxenRecord;
    }

    @Override
    public void onCaptureFrame(PooledFrame frame, OxenConfig config) {
        // The encoder sees the frame before the app listener. Either step is skipped when its
        // target is null.
        if (mOxenRecord.encoder != null) {
            mOxenRecord.encoder.dispatchFrame(frame, config);
        }
        if (listener != null) {
            listener.onCapture(frame, config);
        }
    }

    @Override
    public void onEncoderFrame(PooledFrame frame, OxenConfig config) {
        if (mOxenRecord.push != null) {
            mOxenRecord.push.addFrame(frame, config);
        }
        if (listener != null) {
            listener.onEncoder(frame, config);
        }
    }

    @Override
    public void onEncoderHeader(PooledFrame headFrame, int spsSize, int ppsSize) {
        // The header goes only to push and never reaches the app listener.
        if (mOxenRecord.push != null) {
            mOxenRecord.push.addHeader(headFrame, spsSize, ppsSize);
        }
    }

    @Override
    public void onEncoderError(int error, String msg) {
        if (listener != null) {
            listener.onError(error, msg);
        }
    }

    @Override
    public void onError(int error, String msg) {
        if (listener != null) {
            listener.onError(error, msg);
        }
    }

    @Override
    public void onConnect() {
        if (listener != null) {
            listener.onConnect();
        }
    }

    @Override
    public void onReconnect() {
        if (listener != null) {
            listener.onReconnect();
        }
    }

    @Override
    public void onDisconnect() {
        if (listener != null) {
            listener.disconnect();
        }
    }

    @Override
    public void onInfo(int flag, int cacheTime) {
        if (listener != null) {
            listener.onInfo(flag, cacheTime);
        }
    }

    public void setOnOxenRecordListener(OxenRecord$OnOxenRecordListener listener) {
        this.listener = listener;
    }
}
