/*
 * Watches a recorder job and reports its outcome to a BgmPresenter$OnSelectBgmListener, recording
 * the WAV path on the chosen BgmBO when the file is finished. Encoder errors and file-generation
 * errors pass the recorder's message on. Finishing the file stores wavPath before success is
 * announced. Each of these three terminal events clears the recorder's videoListener field, and
 * the remaining callbacks do nothing.
 */
package com.app.shortvideo.presenter;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.bo.BgmBO;
import com.obleno.recordlib.service.core.RecorderCore;
import com.obleno.recordlib.service.core.ShortVideoRecorder;

class BgmPresenter$3 implements ShortVideoRecorder.OnVideoListener {
    final BgmPresenter presenter;
    final BgmPresenter$OnSelectBgmListener listener;
    final BgmBO bgmBO;
    final String wavPath;
    final RecorderCore recorder;

    public BgmPresenter$3(BgmPresenter bgmPresenter, BgmPresenter$OnSelectBgmListener onSelectBgmListener, RecorderCore recorderCore, BgmBO bgmBO, String wavPath) {
        this.presenter = bgmPresenter;
        this.listener = onSelectBgmListener;
        this.recorder = recorderCore;
        this.bgmBO = bgmBO;
        this.wavPath = wavPath;
    }

    @Override
    public void onEncoderStarted(int i) {
    }

    @Override
    public void onEncoderFinished() {
    }

    @Override
    public void onEncoderSuspended(int i) {
    }

    @Override
    public void onEncoderError(ShortVideoRecorder.RecorderError recorderError, String message) {
        // The listener is called without a null check, so it must be supplied, and it is notified
        // before the recorder's listener field is cleared.
        this.listener.onBgmAddErr(message);
        // The field is cleared unconditionally, so it ends up null even if another listener had
        // been set there in the meantime.
        this.recorder.videoListener = null;
    }

    @Override
    public void onFileGenStarted() {
    }

    @Override
    public void onFileGenError(ShortVideoRecorder.RecorderError recorderError, String message) {
        this.listener.onBgmAddErr(message);
        this.recorder.videoListener = null;
    }

    @Override
    public void onFileGenFinished() {
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        BgmBO bgmBO = this.bgmBO;
        // The path is stored before onBgmAddSuc, so the listener already finds it on the BgmBO
        // while handling success.
        bgmBO.wavPath = this.wavPath;
        this.listener.onBgmAddSuc();
        this.recorder.videoListener = null;
    }
}
