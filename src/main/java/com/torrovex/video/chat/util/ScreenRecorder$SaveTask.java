/*
 * Turns a captured Image into a PNG file at the recorder's secondaryPath. The first plane is
 * copied into a padded bitmap, cropped to the image size and written out, and the image is closed
 * once its pixels are copied. onPostExecute is called only when the file was written, and it posts
 * ScreenRecorder$SaveTask$1 to recycle the cropped bitmap on the main thread.
 */
package com.torrovex.video.chat.util;

import android.graphics.Bitmap;
import android.media.Image;

import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ScreenRecorder$SaveTask implements Runnable {
    private Image image;
    final ScreenRecorder this$0;

    public ScreenRecorder$SaveTask(ScreenRecorder screenRecorder, Image image) {
        this.this$0 = screenRecorder;
        this.image = image;
    }

    public void onPostExecute(Bitmap bitmap) {
        MainThreadHandler.post(new ScreenRecorder$SaveTask$1(this, bitmap));
    }

    @Override
    public void run() {
        if (this.image == null) {
            return;
        }
        int width = this.image.getWidth();
        int height = this.image.getHeight();
        Image.Plane[] planes = this.image.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // Rows may carry padding, so the bitmap is widened to hold whole rows. For example, width
        // 1080, pixel stride 4 and row stride 4352 give 1080 + 32 / 4 = 1088 pixels, later cropped
        // back to 1080.
        Bitmap createBitmap = BitmapUtils.createBitmap(width + ((rowStride - (pixelStride * width)) / pixelStride), height, Bitmap.Config.ARGB_8888);
        createBitmap.copyPixelsFromBuffer(buffer);
        Bitmap cropBitmap = BitmapUtils.cropBitmap(createBitmap, 0, 0, width, height);
        this.image.close();
        File file = null;
        if (cropBitmap != null) {
            try {
                File outputFile = new File(this.this$0.secondaryPath);
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                cropBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                file = outputFile;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (file != null) {
            onPostExecute(cropBitmap);
        }
    }
}
