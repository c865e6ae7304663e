package com.ralviria.recordlib.service.model.processor;

import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

/**
 * The snapshotter of the playing modes: the first snapshot is of the first frame past startMs,
 * then one every SNAPSHOT_INTERVAL_NS, each only when the delegate agrees.
 */
public class OffscreenSnapShotterPlayMode extends OffscreenSurface {
    public static final long SNAPSHOT_INTERVAL_NS = 120000000L;
    public final OffscreenSnapShotter.SnapshotDelegate mDelegate;
    public long mNextSnapshotNs;

    public OffscreenSnapShotterPlayMode(GLRenderer renderer, int width, int height, long startMs,
                                        OffscreenSnapShotter.SnapshotDelegate delegate) {
        super(renderer, width, height);
        mDelegate = delegate;
        mNextSnapshotNs = startMs * 1000000L;
    }

    @Override
    public void drawFrame(WindowSurface windowSurface, long timestampNs) {
        if (mDelegate == null || !mDelegate.shouldTakeSnapshot(timestampNs)) {
            return;
        }
        if (timestampNs > mNextSnapshotNs) {
            while (mNextSnapshotNs <= timestampNs) {
                mNextSnapshotNs += SNAPSHOT_INTERVAL_NS;
            }
            windowSurface.makeCurrent();
            mDelegate.snapShotTaken(windowSurface.readPixels(), timestampNs);
        }
    }
}
