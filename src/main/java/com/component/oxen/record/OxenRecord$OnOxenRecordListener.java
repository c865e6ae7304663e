package com.component.oxen.record;

import app.media.frame2.PooledFrame;
import com.component.oxen.config.OxenConfig;

/**
 * 录制过程状态监听
 */
public interface OxenRecord$OnOxenRecordListener {
    void onCapture(PooledFrame frame, OxenConfig config);

    /**
     * The frame is reused by the encoder after this call, so copy any data needed later.
     */
    void onEncoder(PooledFrame frame, OxenConfig config);

    void onConnect();

    void onReconnect();

    /**
     * Called when the push listener reports onDisconnect.
     */
    void disconnect();

    void onError(int error, String msg);

    void onInfo(int flag, int cacheTime);
}
