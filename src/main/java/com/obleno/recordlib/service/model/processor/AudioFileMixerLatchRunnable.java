/*
 * Runnable that counts the given CountDownLatch down by one when run, letting a thread waiting on
 * the latch continue once the count hits zero; it also holds a manager reference.
 */
package com.obleno.recordlib.service.model.processor;

import java.util.concurrent.CountDownLatch;

/**
 * 音频文件混合器的闭锁释放任务
 */
class AudioFileMixerLatchRunnable implements Runnable {

    final CountDownLatch latch;
    final AudioFileMixerManager manager;

    public AudioFileMixerLatchRunnable(AudioFileMixerManager manager,
                                       CountDownLatch latch) {
        this.manager = manager;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
