/*
 * Snapshot delegate that writes a fixed number of frames as JPEG files. It counts calls on the
 * generator's shared frameCount and flips each frame vertically. Each frame is written at quality
 * 80 to a generated path, its path is added to the caller's list, and it is reported through the
 * callback. On the call after the sixth write attempt, it resets the counter and hands shutdown to
 * a background task instead of writing. A run therefore tries six frames, as long as the counter
 * starts at zero.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.app.common.resource.BitmapUtils;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;

import crypto.PairDecryptor;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

class GenerateScreenShots$2 implements OffscreenSnapShotter$SnapshotDelegate {
    final ScreenShotGenerator generator;
    Matrix mMatrix;
    final GenerateScreenShots$GenerateScreenShotsProgressCallback progressCallback;
    final ArrayList videoList;

    public GenerateScreenShots$2(ScreenShotGenerator generator,
            GenerateScreenShots$GenerateScreenShotsProgressCallback progressCallback, ArrayList videoList) {
        this.generator = generator;
        this.progressCallback = progressCallback;this.videoList = videoList;
        mMatrix = new Matrix();
    }

    @Override
    public boolean shouldTakeSnapshot(long l) {
        return true;
    }

    @Override
    public void snapShotTaken(Bitmap srcBitmap, long l) {
        FileOutputStream outStream = null;
        // The counter lives on the generator, not here. Starting from 0, calls one to six write
        // files and raise it to 6. The seventh call sees 6, resets it to 0 and schedules the
        // finish without writing that frame.
        int frameCount = generator.frameCount;
        // After six frames, reset the counter and finish on a background task
        if (frameCount >= 6) {
            generator.frameCount = 0;
            // Shutdown runs off the snapshot thread through GenerateScreenShots$2$1, and the early
            // return means the triggering frame is dropped.
            BackgroundTasks.runInThreadWithPriority(new GenerateScreenShots$2$1(this),
                    PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            return;
        }
        // The counter is raised before the write, so a frame whose file fails to open still counts
        // toward the six.
        generator.frameCount = frameCount + 1;
        // Flip the snapshot vertically
        mMatrix.reset();
        mMatrix.preScale(1.0f, -1.0f);
        Bitmap bitmap = BitmapUtils.resizeBitmap(srcBitmap, srcBitmap.getWidth(), srcBitmap.getHeight(), mMatrix, false);
        StringBuilder pathBuilder = new StringBuilder().append(generator.mp4Processor.state.outputPath)
                .append(generator.fileUtil.generateFileName());
        String str = FaceCameraHelper.appendKbText("", "", StringDecryptor.decrypt("", ""), pathBuilder);
        PairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        System.currentTimeMillis();
        try {
            outStream = new FileOutputStream(str);
            // Quality 80, below the 100 used by the delegate that never stops.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
            try {
                // A failed open leaves the stream null, so nothing is listed or reported for that
                // frame; an IOException from flush or close skips both steps too.
                if (outStream != null) {
                    outStream.flush();
                    outStream.close();
                    videoList.add(str);
                    if (progressCallback != null) {
                        progressCallback.onOneShortCutGen(str);
                    }
                }
            } catch (IOException e2) {e2.printStackTrace();}
        }
        PairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        bitmap.getWidth();
        PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        bitmap.getHeight();
    }
}
