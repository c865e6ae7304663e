/*
 * Serves as the snapshot delegate for the playMode 132 path, saving each captured frame as a
 * quality-80 JPEG in the processor's snapshot directory. Each path is added to the shared list and
 * reported through the callback. The delegate reads and writes the owner's mSnapShotCount and
 * mCutTime, so the count is shared with that GenerateScreenShots instance and lasts across its
 * runs.
 */
package com.ralviria.recordlib.service.model.processor;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.app.common.run.BackgroundTasks;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GenerateScreenShotsSnapshotSaver implements OffscreenSnapShotter.SnapshotDelegate {


public final GenerateScreenShots outer;
public final GenerateScreenShots.GenerateScreenShotsProgressCallback callback;
public final ArrayList list;
public Matrix matrix;

public GenerateScreenShotsSnapshotSaver(GenerateScreenShots outer, GenerateScreenShots.GenerateScreenShotsProgressCallback callback, ArrayList list) {
    this.outer = outer;
    this.callback = callback;
    this.list = list;
    matrix = new Matrix();
}

    @Override
    public void snapShotTaken(Bitmap bmp, long pts) {
        // The first six calls each save a file; the seventh saves nothing, resets the count to 0
        // and mCutTime to -1, and hands SnapshotSaverTask to a background thread. Because the
        // count restarts at 0, later frames can save another six.
        if (outer.mSnapShotCount >= 6) {
            outer.mCutTime = -1;
            outer.mSnapShotCount = 0;
            BackgroundTasks.runInThreadWithPriority(new SnapshotSaverTask(this), "GenerateScreenShots_snapShotTaken", 0);
            return;
        }
        outer.mSnapShotCount++;
        matrix.reset();
        // The bitmap is flipped vertically before saving, as in the playMode 12 path.
        matrix.preScale(1f, -1f);
        Bitmap bitmap1;
        bitmap1 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
        FileOutputStream fos = null;
        String fileName = outer.mShortCutprocessor.mPlayerController.getScreenSnapPathDir() + outer.mMediaEditHelper.genFileName() + ".jpg";
        String xxx = " 1000000  == " + (System.currentTimeMillis() - GenerateScreenShots.startTime);
        try {
            fos = new FileOutputStream(fileName);
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The path is recorded and reported only after the stream opened, flushed and closed
            // without error.
            bitmap1.recycle();
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                    list.add(fileName);
                    if (null != callback) {
                        callback.onOneShortCutGen(fileName);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String bbb = " bitmapSize=" + (bitmap1.getWidth()) + "x" + (bitmap1.getHeight());
    }

    @Override
    public boolean shouldTakeSnapshot(long presentationTimeUs) {
        // Every frame is accepted here; the limit comes only from the count in snapShotTaken.
        return true;
    }
}
