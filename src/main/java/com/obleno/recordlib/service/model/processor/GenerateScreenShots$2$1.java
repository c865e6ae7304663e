/*
 * Background task that ends a six-frame screenshot run. It stops the generator, reports success to
 * the callback, and then detaches the generator's frame processor from its video processor so that
 * no more frames are delivered.
 */
package com.obleno.recordlib.service.model.processor;

class GenerateScreenShots$2$1 implements Runnable {
    final GenerateScreenShots$2 snapshotDelegate;

    public GenerateScreenShots$2$1(GenerateScreenShots$2 snapshotDelegate) {
        this.snapshotDelegate = snapshotDelegate;
    }

    @Override
    public void run() {
        ScreenShotGenerator generator = snapshotDelegate.generator;
        GenerateScreenShots$GenerateScreenShotsProgressCallback progressCallback = snapshotDelegate.progressCallback;
        generator.stopAll();
        progressCallback.generateShortCutOver(true);
        generator.videoProcessor.removeFrameListener(generator.frameProcessor);
    }
}
