/*
 * Callback receiving a progress value together with the recorder's duration.
 */
package com.obleno.recordlib.service.infolistener;

/**
 * 推流结束录音 进度回调
 */

public interface ShortVideoInfoListener$MicProgressCallBack {
    void onProgress(long progress, long recorderDuration);
}
