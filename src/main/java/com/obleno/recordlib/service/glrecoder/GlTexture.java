/*
 * Wraps one GL texture id together with its target, size, pixel format and type, and uploads pixel
 * data from bitmaps or buffers. createTexture makes and configures a new id only when the object
 * holds no valid texture. updateTexture re-uploads into an existing 2D texture using the stored
 * format and type. loadBitmap chooses between the two by checking whether the bitmap's config
 * matches the stored format. Methods return 0 on success and a negative code for the step that
 * failed, and every GL call needs a current context on the calling thread.
 */
package com.obleno.recordlib.service.glrecoder;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.SystemClock;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GlTexture {
    /**
     * format and type are 0 after release. isInvalid treats an unsupported format as invalid
     * unless target is 36197.
     */
    public int format;
    public int height;
    public int target;
    public int textureId;
    public int type;
    /**
     * Set to SystemClock.elapsedRealtime only by a successful updateTexture, and reset to 0 by
     * release.
     */
    public long updateTime;
    public int width;

    public final int loadBitmap(Bitmap bitmap) {
        int width;
        int height;
        ByteBuffer pixels;
        int result;
        if (bitmap == null) {
            return -1;
        }
        if (bitmap.isRecycled()) {
            return -2;
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return -10;
        }
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            return -11;
        }
        int bytesPerPixel;
        int needsRecreate;
        // A new object has format 0, so the first bitmap always takes the rebuild path. For
        // ARGB_8888 only the format is compared. For RGB_565 both format and type must match, and
        // for ALPHA_8 either of two formats is accepted.
        switch (config) {
            case ARGB_8888:
                bytesPerPixel = 4;
                if (6408 != this.format) {
                    needsRecreate = 1;
                    break;
                }
                needsRecreate = 0;
                break;
            case RGB_565:
                bytesPerPixel = 2;
                if (6407 != this.format || 33635 != this.type) {
                    needsRecreate = 1;
                    break;
                }
                needsRecreate = 0;
                break;
            case ALPHA_8:
                bytesPerPixel = 1;
                if (6406 != this.format && 6409 != this.format) {
                    needsRecreate = 1;
                    break;
                }
                needsRecreate = 0;
                break;
            default:
                return -30;
        }
        if (needsRecreate != 0) {
            // release drops the old id and clears the fields, so createTexture's validity check
            // passes and a fresh id is generated.
            release();
            if (bitmap.isRecycled()) {
                result = -1;
            } else if (!isInvalid()) {
                result = -2;
            } else {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int pixelFormat;
                int pixelType;
                switch (bitmap.getConfig()) {
                    case ARGB_8888:
                        bytesPerPixel = 4;
                        pixelFormat = 6408;
                        pixelType = 5121;
                        break;
                    case RGB_565:
                        pixelType = 33635;
                        pixelFormat = 6407;
                        bytesPerPixel = 2;
                        break;
                    case ALPHA_8:
                        pixelType = 5121;
                        pixelFormat = 6406;
                        bytesPerPixel = 1;
                        break;
                    default:
                        return -2;
                }
                // For example, a 100 x 50 ARGB_8888 bitmap needs 100 * 50 * 4 = 20,000 bytes.
                pixels = ByteBuffer.allocateDirect(bitmapWidth * bitmapHeight * bytesPerPixel);
                pixels.order(ByteOrder.nativeOrder());
                bitmap.copyPixelsToBuffer(pixels);
                // copyPixelsToBuffer advances the buffer position, so the position is reset so
                // that the upload reads from the first pixel.
                pixels.position(0);
                return createTexture(3553, pixelFormat, pixelType, bitmapWidth, bitmapHeight, pixels);
            }
            return result;
        }
        // Fast path: the existing id is kept, and updateTexture re-specifies the image with the
        // stored format and type at the bitmap's current size.
        pixels = ByteBuffer.allocateDirect(width * height * bytesPerPixel);
        pixels.order(ByteOrder.nativeOrder());
        bitmap.copyPixelsToBuffer(pixels);
        pixels.position(0);
        return updateTexture(pixels, width, height);
    }

    /**
     * Always uses target 3553 with the format and type that loadBitmap uses for ARGB_8888. It
     * returns -3 if a valid texture is already held, so release must be called before reloading.
     */
    public final int loadBuffer(Buffer buffer, int width, int height) {
        return createTexture(3553, 6408, 5121, width, height, buffer);
    }

    /**
     * Returns -3 while a valid texture is held. If width or height is 0 or less, it creates an id
     * with parameters but no image storage. Storage is given only for target 3553; any other
     * target returns -20.
     */
    public final int createTexture(int target, int format, int type, int width, int height, Buffer buffer) {
        if (!((3553 == target || 36197 == target) && 1 != 0)) {
            return -1;
        }
        if (!(isSupportedFormat(format) || 36197 == target)) {
            return -2;
        }
        if (!isInvalid()) {
            return -3;
        }
        // Also deletes an id left over with an unsupported format, because isInvalid counts that
        // case as invalid.
        release();
        Buffer pixels;
        int[] ids = new int[]{-1};
        GLES20.glGenTextures(1, ids, 0);
        if (GlUtil.checkGlError("glGenTextures") != 0) {
            return -10;
        }
        int id = ids[0];
        if (id <= 0) {
            return -11;
        }
        this.target = target;
        this.textureId = id;
        GLES20.glBindTexture(target, id);
        if (GlUtil.checkGlError("glBindTexture") != 0) {
            return -12;
        }
        GLES20.glTexParameteri(target, 10241, 9729);
        GLES20.glTexParameteri(target, 10240, 9729);
        GLES20.glTexParameteri(target, 10242, 33071);
        GLES20.glTexParameteri(target, 10243, 33071);
        if (GlUtil.checkGlError("glTexParameteri") != 0) {
            return -13;
        }
        if (width > 0 && height > 0) {
            if (3553 != target) {
                return -20;
            }
            // A null buffer gets a zeroed direct buffer sized by computeByteSize. For example,
            // format 6408 at 64 x 32 needs 8,192 bytes.
            if (buffer == null) {
                int byteSize = computeByteSize(format, width, height);
                if (byteSize <= 0) {
                    return -21;
                }
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(byteSize);
                byteBuffer.order(ByteOrder.nativeOrder());
                byteBuffer.position(0);
                pixels = byteBuffer;
            } else {
                pixels = buffer;
            }
            GLES20.glTexImage2D(target, 0, format, width, height, 0, format, type, pixels);
            if (GlUtil.checkGlError("glTexImage2D") != 0) {
                return -21;
            }
        }
        // Unbinds so that later texture calls on this thread cannot change this texture by
        // accident.
        GLES20.glBindTexture(target, 0);
        this.width = width;
        this.height = height;
        this.format = format;
        this.type = type;
        return 0;
    }

    /**
     * Accepts exactly the six formats for which computeByteSize returns a nonzero size.
     */
    public static boolean isSupportedFormat(int format) {
        if (6408 == format) {
            return true;
        }
        if (6407 == format) {
            return true;
        }
        if (36194 == format) {
            return true;
        }
        if (6410 == format) {
            return true;
        }
        if (6406 == format) {
            return true;
        }
        return 6409 == format;
    }

    /** Bytes needed for a width x height image in the given GL pixel format, 0 if unknown. */
    public static int computeByteSize(int format, int width, int height) {
        if (6408 == format) {
            return width * height * 4;
        }
        if (6407 == format) {
            return width * height * 3;
        }
        if (36194 == format) {
            return width * height * 2;
        }
        if (6410 == format) {
            return width * height * 2;
        }
        if (6406 == format) {
            return width * height;
        }
        if (6409 == format) {
            return width * height;
        }
        return 0;
    }

    /**
     * Needs a valid texture with target 3553. Because the whole image is re-specified, the size
     * may change, but width and height are stored only when the upload succeeds.
     */
    public final int updateTexture(Buffer buffer, int width, int height) {
        if (width <= 0 || height <= 0) {
            return -2;
        }
        if (isInvalid()) {
            return -3;
        }
        if (3553 != this.target) {
            return -4;
        }
        GLES20.glBindTexture(this.target, this.textureId);
        if (GlUtil.checkGlError("glBindTexture") != 0) {
            return -20;
        }
        // A null buffer uploads zeros. For example, format 6407 at 10 x 10 allocates 300 bytes.
        if (buffer == null) {
            int byteSize = computeByteSize(this.format, width, height);
            if (byteSize <= 0) {
                GLES20.glBindTexture(this.target, 0);
                return -30;
            }
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(byteSize);
            buffer = byteBuffer;
            byteBuffer.order(ByteOrder.nativeOrder());
            byteBuffer.position(0);
        }
        GLES20.glTexImage2D(this.target, 0, this.format, width, height, 0, this.format, this.type, buffer);
        int error = GlUtil.checkGlError("glTexImage2D");
        // Unbinds before checking the result, so the texture is unbound on both success and
        // failure.
        GLES20.glBindTexture(this.target, 0);
        if (error == 0) {
            this.width = width;
            this.height = height;
            this.updateTime = SystemClock.elapsedRealtime();
            return 0;
        }
        return -30;
    }

    /**
     * Deletes the id only when it is positive, then resets every field, so a second call only
     * clears the fields again and isInvalid then returns true.
     */
    public final void release() {
        if (this.textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
        this.target = 0;
        this.width = 0;
        this.height = 0;
        this.format = 0;
        this.type = 0;
        this.updateTime = 0;
    }

    /**
     * Invalid means one of three things: the target is neither 3553 nor 36197, the id is not
     * positive, or a 3553 texture has a format outside isSupportedFormat.
     */
    public final boolean isInvalid() {
        return !((3553 == this.target || 36197 == this.target) && 1 != 0) || this.textureId <= 0 || !(isSupportedFormat(this.format) || 36197 == this.target);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }
}
