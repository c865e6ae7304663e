/*
 * Implements ResultCallback with an onResult that reads neither its arguments nor the stored
 * repository. It only computes a decoded string and discards it.
 */
package com.app.user;

import text.StringResolver;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class NoopResultCallback implements ResultCallback {
    private final VideoListRepository outer;

    public NoopResultCallback(VideoListRepository videoListRepository) {
        this.outer = videoListRepository;
    }

    @Override
    public void onResult(int result, Object obj) {
        StringDecoder.decode(StringResolver.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
