package com.ralviria.recordlib.service.model.processor;

/**
 * Ends a cover-frame run once its saver has the frames it wants: releases the generator's
 * snapshotter, player and renderer and tells the callback that generation is over.
 */
public class SnapshotSaverTask implements Runnable {
    public final GenerateScreenShotsSnapshotSaver saver;

    public SnapshotSaverTask(GenerateScreenShotsSnapshotSaver saver) {
        this.saver = saver;
    }

    @Override
    public void run() {
        saver.outer.generateScreenshotsFinish(true, saver.callback);
    }
}
