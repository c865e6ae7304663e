/*
 * Decodes camera preview frames on a background looper. Each decode message carries a frame's
 * bytes, with the width in arg1 and the height in arg2. The handler turns the frame a quarter
 * turn, crops it to the viewfinder rectangle mapped into preview coordinates, and runs the
 * multi-format reader on the crop. A hit is posted to the capture fragment's handler as
 * decode_succeeded, with the result, a JPEG thumbnail and a scale factor in its bundle; a miss
 * posts decode_failed. A quit message stops the handler and its looper.
 */
package com.app.user.lib_zxing.decoding;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.user.lib_zxing.activity.CaptureFragment;
import com.app.user.lib_zxing.camera.CameraManager2;
import com.cmcm.live.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;

import app.log2.DebugLog;

public final class DecodeHandler extends Handler {
    public final CaptureFragment captureFragment;
    public final MultiFormatReader multiFormatReader;
    /**
     * Cleared only by a quit message. Once it is false, handleMessage returns at once, so frames
     * queued after quit are dropped.
     */
    public boolean running = true;
    
    /**
     * The hints, such as the allowed formats, are set once here and reused for every frame,
     * because decodeWithState keeps the hints it already has between calls.
     */
    public DecodeHandler(CaptureFragment paramCaptureFragment, EnumMap<DecodeHintType, Object> paramEnumMap) {
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        this.multiFormatReader = multiFormatReader;
        multiFormatReader.setHints(paramEnumMap);
        this.captureFragment = paramCaptureFragment;
    }
    
    @Override
    public final void handleMessage(Message paramMessage) {
        if (paramMessage == null || !this.running) {
            return;
        }
        int what = paramMessage.what;
        // Messages other than decode and quit are ignored without any reply.
        if (what != R.id.decode) {
            if (what == R.id.quit) {
                this.running = false;
                // Quitting the current thread's looper makes the owning thread's Looper.loop call
                // return, so that thread can end.
                Looper.myLooper().quit();
            } 
            return;
        } 
        byte[] data = (byte[]) paramMessage.obj;
        int width = paramMessage.arg1;
        int height = paramMessage.arg2;
        // Rotate the frame by 90 degrees before decoding; width and height swap on success
        try {
            byte[] rotated = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) of the width-by-height luminance plane moves to row x, column
                    // height-1-y of a height-by-width plane, which is a clockwise turn. For width
                    // 4 and height 2, pixel (0,0) lands at index 1 and (3,1) at index 6. Only the
                    // first width*height bytes are moved, so any bytes past the Y plane stay zero
                    // in the copy.
                    rotated[x * height + height - y - 1] = data[y * width + x];
                }
            } 
            int oldWidth = width;
            width = height;
            height = oldWidth;
            data = rotated;
        } catch (Exception exception) {
            exception.printStackTrace();
        } 
        CameraManager2 cameraManager = this.captureFragment.cameraManager;
        // With no camera manager nothing is decoded, and neither success nor failure is reported.
        if (cameraManager == null) {
            return;
        } 
        Result result = null;
        Rect framingRect;
        // The lock on the camera manager guards the lazily built framingRect, so it is computed
        // once and read consistently.
        synchronized (cameraManager) {
            if (cameraManager.framingRect == null) {
                Rect rect1 = cameraManager.getFramingRect();
                if (rect1 != null) {
                    Point cameraResolution = cameraManager.configManager.cameraResolution;
                    Point screenResolution = cameraManager.configManager.screenResolution;
                    if (cameraResolution != null && screenResolution != null) {
                        // Map the on-screen frame into camera preview coordinates
                        Rect rect2 = new Rect(rect1);
                        // The camera axes are crossed with the screen axes to match the rotated
                        // frame. With a 1280x720 camera and a 1080x1920 screen, left 200 becomes
                        // 200*720/1080 = 133 after integer division, and top 600 becomes
                        // 600*1280/1920 = 400.
                        rect2.left = rect2.left * cameraResolution.y / screenResolution.x;
                        rect2.right = rect2.right * cameraResolution.y / screenResolution.x;
                        rect2.top = rect2.top * cameraResolution.x / screenResolution.y;
                        rect2.bottom = rect2.bottom * cameraResolution.x / screenResolution.y;
                        cameraManager.framingRect = rect2;
                    } 
                } 
            } 
            // If the rect can't be computed yet, this stays null, and the computation is tried
            // again on the next frame.
            framingRect = cameraManager.framingRect;
        } 
        PlanarYUVLuminanceSource source;
        if (framingRect == null) {
            source = null;
        } else {
            // The crop is taken from the rotated frame, so framingRect must fit inside the swapped
            // width and height; otherwise the zxing source constructor throws.
            source = new PlanarYUVLuminanceSource(data, width, height, framingRect.left, framingRect.top,
                    framingRect.width(), framingRect.height(), false);
        } 
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                // A ReaderException means no code was found in this frame, and any other exception
                // is logged as a warning. In both cases result stays null and a failure is
                // reported.
                result = this.multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException readerException) {
                // nothing readable in this frame
            } catch (Exception exception) {
                DebugLog.logWarning(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "") + exception.getMessage(), true);
            } finally {
                // The reset clears the reader's per-decode state so that the next frame starts
                // fresh.
                this.multiFormatReader.reset();
            } 
        } 
        Handler handler = this.captureFragment.captureHandler;
        if (result != null) {
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_succeeded, result);
                Bundle bundle = new Bundle();
                // source is non-null here, because result can only be set after source was built.
                int[] pixels = source.renderThumbnail();
                int thumbnailWidth = source.getThumbnailWidth();
                Bitmap thumbnail = Bitmap.createBitmap(pixels, 0, thumbnailWidth, thumbnailWidth,
                        source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                bundle.putByteArray(StringDecryptor.decrypt("", ""), stream.toByteArray());
                bundle.putFloat(StringDecryptor.decrypt("", ""),
                        (float) thumbnailWidth / source.getWidth());
                message.setData(bundle);
                message.sendToTarget();
            } 
        } else if (handler != null) {
            // A failure is posted for every frame with no result, including frames for which no
            // framing rect exists.
            Message.obtain(handler, R.id.decode_failed).sendToTarget();
        } 
    }
}
