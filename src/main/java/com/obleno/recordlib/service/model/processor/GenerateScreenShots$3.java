/*
 * Processor listener that turns processor events into the end of a screenshot run. An error stops
 * the generator and reports failure. A progress update whose current value equals the total stops
 * the generator and reports success, and then the update is passed on. Destroyed, QoS, ready and
 * init-success events are ignored.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosStats;

import crypto.PairDecryptor;

class GenerateScreenShots$3 implements Processor$InfoListener {
	final ScreenShotGenerator generator;
    final GenerateScreenShots$GenerateScreenShotsProgressCallback progressCallback;

    public GenerateScreenShots$3(ScreenShotGenerator generator,
            GenerateScreenShots$GenerateScreenShotsProgressCallback progressCallback) {
        this.generator = generator;
        this.progressCallback = progressCallback;
    }

    @Override
    public void onProcessorDestroyed() {}

    @Override
    public void onProcessorError(int i, String str) {
		PairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
		generator.stopAll();
		progressCallback.generateShortCutOver(false);
    }

    @Override
    public void onProcessorQosStats(Processor$QosStats qosStats) {}

    @Override
    public void onProcessorReady() {}

    @Override
    public void onProgress(long j, long j2) {
		PairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Completion is tested by equality only: 100 of 100 finishes the run, while 99 of 100 just
        // forwards progress.
        if (j == j2) {
			generator.stopAll();
			progressCallback.generateShortCutOver(true);
        }
        // Progress is still forwarded after completion, so the callback sees
        // generateShortCutOver(true) before onProgress(total, total).
        if (progressCallback != null) {
			progressCallback.onProgress(j, j2);
        }
    }

    @Override
    public void onProgressInitSuccess() {}
}
