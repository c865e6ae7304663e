/*
 * A resampler output callback that logs each produced audio frame and then passes it straight into
 * the client's recorder core through processFrame.
 */
package com.obleno.recordlib.service.core;

import app.media.frame.SilenceAudioFrame;
import com.app.live.activity.LiveStringUtils;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.PCMResampler$OutputCallback;

import app.logging3.LogHelper;

class ShortVideoGenerateClient$6 implements PCMResampler$OutputCallback {
    final GenerateClient client;

    public ShortVideoGenerateClient$6(GenerateClient client) {
        this.client = client;
    }

    @Override
    public void onNewFrameProduced(SilenceAudioFrame frame) {
        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        int audioSize = frame.data.length;
        // This runs on whatever thread the resampler calls back on, with no hand-off to the
        // client's handler.
        this.client.recorderCore.processFrame(frame);
    }
}
