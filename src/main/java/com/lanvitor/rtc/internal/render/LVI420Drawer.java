/*
 * Renders incoming textures into an ImageReader surface through a private EGL context shared with
 * the caller's, then reads each finished image back, converts it from packed RGBA to I420 and
 * hands it to an I420Observer along with the SEI string queued for that timestamp. onDrawPre
 * prepares a frame by rebuilding the reader and shaders when size or texture type change and
 * making the context current, and onDrawPro finishes it by swapping and detaching. init must be
 * called first, since onDrawPre posts to the handler it supplies. SEI queuing and image callbacks
 * both run on that handler, so SeiFinder is only touched from one thread.
 */
package com.lanvitor.rtc.internal.render;

import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.capture.gles.GlUtil;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.VideoFrame.TextureBuffer;
import org.webrtc.YuvHelper;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class LVI420Drawer extends LVDrawer implements ImageReader.OnImageAvailableListener {
    private static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Pixel format used for new ImageReader instances; processOutput may change it on matching
     * device models, and the change takes effect the next time the reader is recreated.
     */
    private int format = 1;
    private EGLContext sharedContext;
    private int width;
    private int height;
    private I420Observer observer;
    private ImageReader imageReader;
    private TextureBuffer.Type type;
    private HandlerThread handlerThread;
    private EglBase eglBase;
    private Handler handler;
    private SeiFinder seiFinder;

    /**
     * Must run before the first onDrawPre, which dereferences handler and seiFinder; sharedContext
     * becomes the parent of every EglBase created later.
     */
    public void init(EGLContext sharedContext, I420Observer observer, Handler handler) {
        this.sharedContext = sharedContext;
        this.observer = observer;
        this.handler = handler;
        seiFinder = new SeiFinder();
    }

    @Override
    public void onDrawPre(int width, int height, TextureBuffer.Type type, long timeStampUs,
                       String sei) {
        // Posted rather than added directly so the SEI list is only used on the handler thread,
        // the same thread where onImageAvailable reads it.
        handler.post(() -> seiFinder.add(timeStampUs, sei));
        // A size change, including the first frame when width and height are still 0, tears down
        // the old reader and EGL surface and builds both again.
        if (this.width != width || this.height != height) {
            releaseImageReader();
            this.width = width;
            this.height = height;
            // Allowing two images lets acquireLatestImage discard an older pending frame in favour
            // of a newer one.
            imageReader = ImageReader.newInstance(width, height, format, 2);
            imageReader.setOnImageAvailableListener(this, handler);
            // Each new reader gets its own EglBase sharing sharedContext, so textures from the
            // caller's context can be sampled here.
            eglBase = EglBase.createEgl14(sharedContext, EglBase.CONFIG_RECORDABLE);
            eglBase.createSurface(imageReader.getSurface());
        }
        // The shaders depend on the texture type, so the program is rebuilt only when the type
        // changes; type is null after dispose, which forces a rebuild.
        if (this.type != type) {
            deleteTexture();
            this.type = type;
            Logging.d(TAG, StringDecryptor.decrypt("", "") + type +
                    StringDecryptor.decrypt("", ""));
            String vertexShader = StringDecryptor.decrypt("", "");
            String fragShaderData;
            String fragShaderKey;
            if (type == TextureBuffer.Type.RGB) {
                fragShaderData = "";
                fragShaderKey = "";
            } else {
                fragShaderData = "";
                fragShaderKey = "";
            }
            // Attribute and uniform locations are looked up again below because they belong to the
            // newly created program.
            programId = GlUtil.createProgram(vertexShader,
                    StringDecryptor.decrypt(fragShaderData, fragShaderKey));

            mGLAttrPosition = GLES20.glGetAttribLocation(programId
                , StringDecryptor.decrypt("", ""));
            mGLAttrTextureCoordinate = GLES20.glGetAttribLocation(programId
                , StringDecryptor.decrypt("", ""));

            mGLUniformMat = GLES20.glGetUniformLocation(programId
                , StringDecryptor.decrypt("", ""));
        }
        // Stays current until onDrawPro detaches it, so drawing between the two calls targets the
        // reader's surface.
        eglBase.makeCurrent();
    }

    @Override
    public int onDrawPro(long timeStampUs) {
        // Swapping pushes the rendered frame into the ImageReader, which later fires
        // onImageAvailable on the handler; detaching afterwards leaves the context free for
        // another thread.
        eglBase.swapBuffers(timeStampUs);
        eglBase.detachCurrent();
        return super.onDrawPro(timeStampUs);
    }

    private void deleteTexture() {
        if (programId > 0) {
            GLES20.glDeleteProgram(programId);
            programId = 0;
        }
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        processOutput(imageReader);
    }

    /**
     * Synchronized with releaseImageReader so the reader cannot be closed while an image from it
     * is being read.
     */
    private synchronized void processOutput(ImageReader imageReader) {

        // Drops callbacks from a reader that has since been replaced or released, such as one
        // still queued from before a size change.
        if (imageReader == null || imageReader != this.imageReader) {
            Logging.e(TAG, StringDecryptor.decrypt("", "") + imageReader +
                    StringDecryptor.decrypt("", "") + this.imageReader);
            return;
        }
        Image image = null;
        try {
            try {
                image = imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                Logging.e(TAG, e.toString());
                // On matching device models, switch the pixel format and force the reader to be recreated
                if (Build.MODEL.startsWith(StringDecryptor.decrypt("", ""))) {
                    format = 2;
                    width = height = 0;
                }
            }
            if (image == null) {
                return;
            }
            Image.Plane[] planes = image.getPlanes();
            // Only a single packed plane is accepted; anything else returns without delivering a
            // buffer, and the finally block still closes the image.
            if (planes == null || planes.length != 1) {
                return;
            }
            Image.Plane plane0 = planes[0];
            if (plane0 == null) {
                return;
            }
            ByteBuffer rgbaBuffer = plane0.getBuffer();
            if (rgbaBuffer != null) {
                // The I420 output is tightly packed, so the Y stride equals the width and each
                // chroma plane is half width by half height, rounded up. For 640x480 this gives
                // 307200 + 2*320*240 = 460800 bytes; for 5x3 it gives 15 + 2*3*2 = 27.
                int stride = width;
                //todo 重复使用内存块
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(width * height +
                        2 * ((stride + 1) / 2) * ((height + 1) / 2));
                // The source row stride is read from the plane because padded rows can make it
                // larger than width*4.
                YuvHelper.RGBAToI420(byteBuffer, rgbaBuffer,
                        planes[0].getRowStride(), width, height);
                // The SEI lookup uses the image timestamp and consumes every queued entry at or
                // before it.
                observer.onBuffer(byteBuffer, width, height, image.getTimestamp(),
                    seiFinder.get(image.getTimestamp()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Logging.e(TAG, e.getMessage());
        } finally {
            // Closing returns the buffer to the reader; with only two images allowed, unclosed
            // images would stop further frames from arriving.
            if (image != null) {
                image.close();
            }
        }
    }

    /**
     * Always resets width and height to 0 so the next onDrawPre rebuilds; the EglBase is released
     * only while it still has a surface.
     */
    private synchronized void releaseImageReader() {
        if (eglBase != null && eglBase.hasSurface()) {
            eglBase.releaseSurface();
            eglBase.release();
            eglBase = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        width = height = 0;
    }

    /**
     * Clearing type means shaders are rebuilt if the drawer is drawn with again, and nulling
     * observer drops the reference to the caller's listener.
     */
    @Override
    public void dispose() {
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
        releaseImageReader();
        deleteTexture();
        observer = null;
        type = null;
    }

    private static void writeToSDCard(ByteBuffer byteBuffer) {
        String path = StringDecryptor.decrypt("", "") +
                System.currentTimeMillis() + StringDecryptor.decrypt("", "");
        Logging.d(TAG, StringDecryptor.decrypt("", "") + path);
        try {
            FileOutputStream outputStream = new FileOutputStream(path);
            byteBuffer.rewind();
            byte[] buffer = new byte[byteBuffer.capacity()];
            byteBuffer.get(buffer);
            outputStream.write(buffer);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queue of timestamp and SEI pairs in insertion order. get returns the SEI of the newest entry
     * not after the query and removes it with every entry before it. Example: with entries 10, 20
     * and 30, get(25) returns the SEI of 20 and leaves only 30; a following get(5) returns null.
     */
    public static class SeiFinder {
        public static class SeiInfo {
            private final long timestamp;
            private final String sei;

            private SeiInfo(long timestamp, String sei) {
                this.timestamp = timestamp;
                this.sei = sei;
            }
        }

        private final List<SeiInfo> seiInfos = new ArrayList<>(10);

        private SeiFinder() {}

        private void add(long timestamp, String sei) {
            seiInfos.add(new SeiInfo(timestamp, sei));
        }

        private String get(long timestamp) {
            int pos = -1;
            // Scans from the end so the latest qualifying entry wins, which relies on entries
            // being added in increasing timestamp order.
            for (int i = seiInfos.size() - 1; i > -1; i--) {
                if (seiInfos.get(i).timestamp <= timestamp) {
                    pos = i;
                    break;
                }
            }
            if (pos == -1) {
                return null;
            }
            SeiInfo seiInfo = seiInfos.get(pos);
            // SeiInfo does not override equals, so removeAll matches by identity and removes
            // exactly the found entry and those before it.
            seiInfos.removeAll(seiInfos.subList(0, pos + 1));
            return seiInfo.sei;
        }
    }

    /**
     * Receives each converted frame as a freshly allocated direct buffer holding the Y, U and V
     * planes in order, plus the image timestamp; sei is null when no queued entry qualifies.
     */
    public interface I420Observer {
        void onBuffer(ByteBuffer buffer, int width, int height, long timeStamp, String sei);
    }
}
