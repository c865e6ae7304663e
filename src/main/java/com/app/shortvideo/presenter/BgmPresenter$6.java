/*
 * Handles the end of an AudioFileReader's input. The last frame is still sent to the recorder,
 * then the recorder is stopped and finished and the reader's end callback is detached. Finally the
 * reader's own stop is queued on the presenter's executor through BgmPresenter$6$1. The teardown
 * steps match the length cut-off in BgmPresenter$5, so either path ends the job in the same way.
 */
package com.app.shortvideo.presenter;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.obleno.recordlib.service.core.RecorderCore;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.processor.AudioFileReader;
import com.obleno.recordlib.service.model.processor.AudioFileReader$endCall;

import java.util.Objects;

class BgmPresenter$6 implements AudioFileReader$endCall {
    final AudioFileReader audioFileReader;
    final BgmPresenter presenter;
    final RecorderCore recorder;

    public BgmPresenter$6(BgmPresenter bgmPresenter, RecorderCore recorderCore, AudioFileReader audioFileReader) {
        this.presenter = bgmPresenter;
        this.recorder = recorderCore;
        this.audioFileReader = audioFileReader;
    }

    @Override
    public void endReader(FrameData frameData) {
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(frameData);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.recorder.processFrame(frameData);
        this.recorder.processorStop();
        this.recorder.finishAsync();
        // Clearing endCallback after use leaves the reader with no reference to this handler.
        this.audioFileReader.endCallback = null;
        String tag = BgmPresenter.TAG;
        this.presenter.ensureExecutor();
        BgmPresenter.executor.execute(new BgmPresenter$6$1(this));
    }
}
