/*
 * Result callback whose onResult ignores both code and payload, so the result of the request is
 * dropped.
 */
package com.torrovex.video.chat.manager;

import com.app.common.common.ResultCallback;

final class VideoVerifyManager$3 implements ResultCallback {
    final VideoVerifyManager manager;

    public VideoVerifyManager$3(VideoVerifyManager vv) {
        manager = vv;
    }

    public void onResult(int errcode, Object obj) {
    }
}
