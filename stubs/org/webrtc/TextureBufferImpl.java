// Stand-in for WebRTC's TextureBufferImpl: a GL texture with its transform; converts to I420 through YuvConverter.
package org.webrtc;

import android.graphics.Matrix;
import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    /** Set by the owner of the GL thread while a converter can run there; toI420 returns null otherwise. */
    public static volatile boolean couldConvert = false;

    private final int width;
    private final int height;
    private final Type type;
    private final int id;
    private final Matrix transformMatrix;
    private final Handler toI420Handler;
    private final YuvConverter yuvConverter;
    private final Runnable releaseCallback;
    private final AtomicInteger refCount = new AtomicInteger(1);

    public TextureBufferImpl(int width, int height, Type type, int id, Matrix transformMatrix,
                             Handler toI420Handler, YuvConverter yuvConverter, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.id = id;
        this.transformMatrix = transformMatrix;
        this.toI420Handler = toI420Handler;
        this.yuvConverter = yuvConverter;
        this.releaseCallback = releaseCallback;
    }

    @Override public Type getType() { return type; }
    @Override public int getTextureId() { return id; }
    @Override public Matrix getTransformMatrix() { return transformMatrix; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }

    @Override
    public VideoFrame.I420Buffer toI420() {
        if (!couldConvert || yuvConverter == null) {
            return null;
        }
        if (toI420Handler == null || toI420Handler.getLooper().isCurrentThread()) {
            return yuvConverter.convert(this);
        }
        FutureTask<VideoFrame.I420Buffer> task = new FutureTask<>(new Callable<VideoFrame.I420Buffer>() {
            @Override
            public VideoFrame.I420Buffer call() {
                return yuvConverter.convert(TextureBufferImpl.this);
            }
        });
        toI420Handler.post(task);
        try {
            return task.get();
        } catch (Exception e) {
            Logging.e("TextureBufferImpl", "toI420 failed: " + e);
            return null;
        }
    }

    @Override
    public void retain() {
        refCount.incrementAndGet();
    }

    @Override
    public void release() {
        if (refCount.decrementAndGet() == 0 && releaseCallback != null) {
            releaseCallback.run();
        }
    }

    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight,
                                          int scaleWidth, int scaleHeight) {
        Matrix cropMatrix = new Matrix();
        // texture coordinates run bottom-up, so the crop offset is taken from the bottom edge
        int cropYFromBottom = height - (cropY + cropHeight);
        cropMatrix.preTranslate(cropX / (float) width, cropYFromBottom / (float) height);
        cropMatrix.preScale(cropWidth / (float) width, cropHeight / (float) height);
        Matrix newMatrix = new Matrix(transformMatrix == null ? new Matrix() : transformMatrix);
        newMatrix.preConcat(cropMatrix);
        retain();
        return new TextureBufferImpl(scaleWidth, scaleHeight, type, id, newMatrix, toI420Handler, yuvConverter,
                new Runnable() {
                    @Override
                    public void run() {
                        release();
                    }
                });
    }
}
