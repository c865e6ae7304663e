/*
 * Drain loop for a MediaCodecProcessor: it calls drainOutput about every 5 ms until stopRequested
 * becomes true, and prints exceptions without leaving the loop.
 */
package com.obleno.recordlib.service.model.processor;

/**
 * 短视频编解码处理线程
 */
class ShortVideoCodecRunnable implements Runnable {

    final MediaCodecProcessor processor;

    public ShortVideoCodecRunnable(MediaCodecProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        while (!this.processor.stopRequested.get()) {
            try {
                this.processor.drainOutput();

                Thread.sleep(5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
