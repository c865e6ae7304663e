/*
 * Receives audio frames from an AudioFileReader, feeds each one to the recorder and keeps a
 * running total of their lengths. When a positive length limit is exceeded, it stops and finishes
 * the recorder and detaches the reader's end callback. It then hands the reader's own stop to the
 * presenter's executor through BgmPresenter$5$1. A limit of zero or less disables the cut-off.
 */
package com.app.shortvideo.presenter;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.obleno.recordlib.service.core.RecorderCore;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.processor.AudioFileReader;

class BgmPresenter$5 implements Frame.Listener {
    /**
     * Sum of the lengths of all frames passed to onNewFrame so far.
     */
    long total;
    final long audioLen;
    final AudioFileReader audioFileReader;
    final BgmPresenter presenter;
    final RecorderCore recorder;

    public BgmPresenter$5(BgmPresenter bgmPresenter, RecorderCore recorderCore, long audioLen, AudioFileReader audioFileReader) {
        this.presenter = bgmPresenter;
        this.recorder = recorderCore;
        this.audioLen = audioLen;
        this.audioFileReader = audioFileReader;
    }

    @Override
    public void onNewFrame(FrameData frameData) {
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        long timestamp = frameData.timestamp;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.recorder.processFrame(frameData);
        // The frame is processed before the total grows, so the frame that crosses the limit still
        // reaches the recorder. For example, with audioLen 1000 and frames of length 400, the
        // third frame makes the total 1200 and triggers the stop after being processed. A total of
        // exactly 1000 would not trigger it.
        this.total += frameData.length;
        StringDecoder.decode(KeyedValueHelpers.join("", "", KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Stop once the mixed audio has reached the requested length.
        if (this.audioLen > 0 && this.total > this.audioLen) {
            StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            this.recorder.processorStop();
            this.recorder.finishAsync();
            this.audioFileReader.endCallback = null;
            String tag = BgmPresenter.TAG;
            this.presenter.ensureExecutor();
            BgmPresenter.executor.execute(new BgmPresenter$5$1(this));
        }
    }
}
