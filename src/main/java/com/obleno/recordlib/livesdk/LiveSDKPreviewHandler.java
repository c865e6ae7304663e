/*
 * Draws the video frames of one selected remote stream into an image view, driven by messages
 * handled on the looper given to the constructor. Message 1 selects the stream id, 2 sets the
 * view, 5 sets a render mode, 3 delivers a frame, and 4 frees the bitmap and stops the looper.
 * Frames are converted into a reused ARGB_8888 bitmap on the looper thread, then posted to the
 * main thread for display. The stream id, view, bitmap, buffer and render mode are shared state
 * that each message reads or resets.
 */
package com.obleno.recordlib.livesdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.appmultilibrary.graphics.APPGraphics;
import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.view.BaseImageView;
import app.media.frame.VideoFrame2;

import java.nio.ByteBuffer;

public final class LiveSDKPreviewHandler extends Handler {
    public String streamId;
    public BaseImageView remoteView;
    /**
     * Cached target bitmap, reused while the frame width and height stay the same.
     */
    public Bitmap frameBitmap;
    /**
     * Direct buffer holding I420 frames converted to RGBA, kept across frames.
     */
    public ByteBuffer frameBuffer;
    /**
     * Set from arg1 of message 5; the value 6 makes frame messages drop the bitmap and buffer
     * instead of drawing.
     */
    public int renderMode;

    public LiveSDKPreviewHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        Object obj = message.obj;
        switch(message.what) {
            case 1:
                if (obj instanceof String) {
                    // An empty or non-String id clears the selection, and any message 1 drops the
                    // bitmap so the next frame allocates one at its own size.
                    if (TextUtils.isEmpty((String)obj)) {
                        this.streamId = null;
                        this.frameBitmap = null;
                    } else {
                        this.streamId = (String)obj;
                        this.frameBitmap = null;
                    }

                    return;
                }

                this.streamId = null;
                this.frameBitmap = null;
                return;
            case 2:
                // Anything other than a BaseImageView clears the view and the RGBA buffer; a new
                // view keeps the buffer but drops the bitmap.
                if (obj instanceof BaseImageView) {
                    BaseImageView view = (BaseImageView)obj;
                    if (view != null) {
                        this.remoteView = view;
                    } else {
                        this.remoteView = null;
                        if (this.frameBuffer != null) {
                            this.frameBuffer = null;
                        }
                    }

                    this.frameBitmap = null;
                    return;
                }

                this.remoteView = null;
                if (this.frameBuffer != null) {
                    this.frameBuffer = null;
                }

                this.frameBitmap = null;
                return;
            case 3:
                if (obj instanceof VideoFrame2) {
                    VideoFrame2 frame = (VideoFrame2)obj;
                    // Frames are dropped unless a view is set, a stream is selected and
                    // frame.codec equals that stream id, ignoring case.
                    if (this.remoteView == null) {
                        return;
                    }

                    if (TextUtils.isEmpty(this.streamId)) {
                        return;
                    }

                    if (frame == null) {
                        return;
                    }

                    if (!this.streamId.equalsIgnoreCase(frame.codec)) {
                        return;
                    }

                    if (this.renderMode == 6) {
                        if (this.frameBuffer != null) {
                            this.frameBuffer = null;
                        }

                        this.frameBitmap = null;
                        return;
                    }

                    // Width is read from frame.bitrate, height from frame.frameRate and the pixel
                    // format from frame.layers.
                    int width = frame.bitrate;
                    int height = frame.frameRate;
                    int format = frame.layers;
                    // Only frames up to 720 in both dimensions are drawn; a larger one such as
                    // 1280x720 reaches the end of this branch and frees the bitmap and buffer.
                    if (width <= 720 && height <= 720) {
                        if (width <= 0) {
                            return;
                        }

                        if (height <= 0) {
                            return;
                        }

                        if (this.frameBitmap == null) {
                            this.frameBitmap = BitmapUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        } else if (this.frameBitmap.getWidth() != width || this.frameBitmap.getHeight() != height) {
                            this.frameBitmap = BitmapUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        }

                        switch(format) {
                            // I420 frame, converted to RGBA before copying into the bitmap
                            case 1:
                                byte[] yuvData = frame.data;
                                if (yuvData != null && yuvData.length != 0) {
                                    // Four bytes per RGBA pixel, so 640x360 needs 640*360*4 =
                                    // 921600 bytes; luma stride comes from frame.width and each
                                    // chroma plane uses half of it, e.g. 640 gives 320.
                                    int rgbaSize = width * height * 4;
                                    int stride = frame.width;
                                    int chromaStride = stride / 2;
                                    if (this.frameBuffer == null) {
                                        this.frameBuffer = ByteBuffer.allocateDirect(rgbaSize);
                                    } else if (this.frameBuffer.limit() < rgbaSize) {
                                        this.frameBuffer = ByteBuffer.allocateDirect(rgbaSize);
                                    }

                                    try {
                                        // clear resets position and limit before conversion, and
                                        // rewind returns position to 0 so copyPixelsFromBuffer
                                        // reads from the first pixel.
                                        this.frameBuffer.clear();
                                        APPGraphics.i420ToRgba(this.frameBuffer, width, height, yuvData, 0, stride, chromaStride, chromaStride, width);
                                        this.frameBuffer.rewind();
                                        this.frameBitmap.copyPixelsFromBuffer(this.frameBuffer);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    break;
                                } else {
                                    return;
                                }
                            // RGBA frame, copied into the bitmap as is
                            case 4:
                                byte[] rgbaData = frame.data;
                                if (rgbaData == null) {
                                    return;
                                }

                                if (rgbaData.length == 0) {
                                    return;
                                }

                                try {
                                    // copyPixelsFromBuffer throws when the array holds fewer than
                                    // width*height*4 bytes, and the catch then skips this frame.
                                    this.frameBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgbaData));
                                    break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            default:
                                return;
                        }

                        if (this.remoteView == null) {
                            return;
                        }

                        if (this.frameBitmap == null) {
                            return;
                        }

                        // The runnable reads remoteView and frameBitmap when it runs on the main
                        // thread, so it sees whatever values the handler thread holds by then.
                        MainThreadHandler.post(new Runnable() {
                            public void run() {
                                remoteView.setImageBitmap(frameBitmap);
                            }
                        });
                        return;
                    }

                    if (this.frameBuffer != null) {
                        this.frameBuffer = null;
                    }

                    this.frameBitmap = null;
                    return;
                }

                return;
            case 4:
                // Recycles the bitmap, then quitSafely lets messages already due run and drops
                // delayed ones before this looper stops.
                if (this.frameBitmap != null) {
                    this.frameBitmap.recycle();
                    this.frameBitmap = null;
                }

                if (this.frameBuffer != null) {
                    this.frameBuffer = null;
                }

                Looper looper = this.getLooper();
                if (looper != null) {
                    looper.quitSafely();
                }

                return;
            case 5:
                // Falls through to default, which does nothing more.
                this.renderMode = message.arg1;
            default:
        }
    }
}
