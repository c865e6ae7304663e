package com.component.oxen.frame;

/**
 * 媒体帧状态
 */
public enum OxenFrame$OxenFrameStatus {
    /**
     * 正常
     */
    NORMAL,
    /**
     * 关键帧
     */
    KEY,
    /**
     * 停止
     */
    EOS
}
