/*
 * Drain loop for a MediaCodecEncoder: it calls drainOutput about every 5 ms until stopRequested is
 * set, and prints any exception and keeps looping.
 */
package com.obleno.recordlib.service.model.processor;

/**
 * MediaCodec处理循环
 */
class MediaCodecRunnable implements Runnable {

    final MediaCodecEncoder encoder;

    public MediaCodecRunnable(MediaCodecEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        while (!this.encoder.stopRequested.get()) {
            try {
                this.encoder.drainOutput();

                Thread.sleep(5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
