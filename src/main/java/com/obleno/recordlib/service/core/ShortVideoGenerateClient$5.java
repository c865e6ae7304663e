/*
 * A snapshot delegate that accepts every frame offered and saves each one as a vertically flipped
 * JPEG file until the client's snapshotCount reaches six. On the next callback it hands all saved
 * paths and bitmaps to the client's snapshot listener once. The count, both lists and the listener
 * live on the GenerateClient, so this delegate and the detach runnable it posts share that state.
 * The hand-off also pushes the count past six, so any callbacks that arrive before the detach runs
 * return at once.
 */
package com.obleno.recordlib.service.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.app.common.resource.BitmapUtils;
import com.app.live.activity.LiveStringUtils;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.obleno.recordlib.service.model.processor.OffscreenSnapShotter$SnapshotDelegate;
import com.obleno.recordlib.service.util.MediaPathHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import app.logging3.LogHelper;

class ShortVideoGenerateClient$5 implements OffscreenSnapShotter$SnapshotDelegate {
    final GenerateClient client;
    /**
     * Reused for every snapshot; it is reset before each use so that transforms do not accumulate.
     */
    Matrix mMatrix;

    public ShortVideoGenerateClient$5(GenerateClient client) {
        this.client = client;
        this.mMatrix = new Matrix();
    }

    @Override
    public boolean shouldTakeSnapshot(long id) {
        // Every frame is accepted, and the count check in snapShotTaken decides which ones are
        // kept.
        return true;
    }

    @Override
    public void snapShotTaken(Bitmap bitmap, long id) {
        // Enough snapshots taken: hand them over once and detach the snapshot processor. Later
        // callbacks that arrive before the detach runs are ignored.
        if(this.client.snapshotCount >= 6) {
            if(this.client.snapshotCount == 6) {
                ++this.client.snapshotCount;
                if(this.client.snapshotListener != null) {
                    this.client.snapshotListener.onSnapshot(this.client.snapshotPaths, this.client.snapshotBitmaps);
                }

                this.client.handler.post(new ShortVideoGenerateClient$5$1(this));
            }
            return;
        }

        // The frame is counted before the save, so a frame whose file fails to open still uses one
        // of the six slots and adds no path.
        ++this.client.snapshotCount;
        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        System.currentTimeMillis();
        // Flip the frame vertically.
        this.mMatrix.reset();
        this.mMatrix.preScale(1f, -1f);
        Bitmap resizeBmp = BitmapUtils.resizeBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), this.mMatrix, false);
        String path = null;
        if(this.client.pathHelper != null) {
            String fileName = MediaPathHelper.generateFileName();
            String dir = MediaPathHelper.getRootDirPath() + File.separator + MediaPathHelper.videoSuffix;
            MediaPathHelper.ensureDirectory(dir);
            path = FaceCameraHelper.appendKbText("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(dir).append(File.separator).append(fileName));
        }

        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        System.currentTimeMillis();
        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(resizeBmp);
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(path);
            // JPEG quality is 60 out of 100. Each successful save also overwrites the edit info's
            // cover path, so the last saved snapshot becomes the cover.
            resizeBmp.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            this.client.pathHelper.editVideoInfo.mCoverPath = path;
            LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(this.client.snapshotListener);
            // The path and the bitmap are added together, which keeps the two lists the same
            // length and index-aligned for the listener.
            this.client.snapshotPaths.add(path);
            this.client.snapshotBitmaps.add(resizeBmp);
        }
        catch(FileNotFoundException e) {
            e.printStackTrace();
        }
        finally {
            // The stream is flushed and closed whether or not compression succeeded, and an
            // IOException here is only printed.
            try {
                if(stream != null) {
                    stream.flush();
                    stream.close();
                }

                BitmapUtils.copyBitmap(resizeBmp);
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }

        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        resizeBmp.getWidth();
        LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        resizeBmp.getHeight();
    }
}
