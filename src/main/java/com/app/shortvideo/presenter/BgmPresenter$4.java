/*
 * Relays only errors from a Processor's info callbacks to a BgmPresenter$OnSelectBgmListener.
 * Readiness, progress, QoS and teardown events are ignored.
 */
package com.app.shortvideo.presenter;

import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosStats;

class BgmPresenter$4 implements Processor$InfoListener {
    final BgmPresenter presenter;
    final BgmPresenter$OnSelectBgmListener listener;

    public BgmPresenter$4(BgmPresenter bgmPresenter, BgmPresenter$OnSelectBgmListener onSelectBgmListener) {
        this.presenter = bgmPresenter;
        this.listener = onSelectBgmListener;
    }

    @Override
    public void onProcessorReady() {
    }

    @Override
    public void onProcessorDestroyed() {
    }

    @Override
    public void onProcessorError(int errorCode, String message) {
        // No null check guards the listener, and the error code is dropped, so only the message
        // reaches onBgmAddErr.
        this.listener.onBgmAddErr(message);
    }

    @Override
    public void onProgress(long progress, long total) {
    }

    @Override
    public void onProcessorQosStats(Processor$QosStats qosStats) {
    }

    @Override
    public void onProgressInitSuccess() {
    }
}
