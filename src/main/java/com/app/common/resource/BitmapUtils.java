/*
 * Decodes, resizes, crops, blurs, composes, captures and saves Android bitmaps through static
 * helpers that share no mutable state. The decoders (decodeStream, decodeFile,
 * decodeFileDescriptor, decodeUri, loadFromUri) read the image bounds first and then decode with a
 * sample size, so large sources arrive already shrunk. The geometric helpers funnel into
 * transformBitmap: scaleBitmap, resizeBitmap and cropSquare build a Matrix or Rect and hand it on.
 * The blur helpers pair scaleBitmap with the in-place stack blur in fastBlur. Many failures end in
 * a null return, often after the throwable goes to AppGlobals.commonInfo.reportFirebaseThrowable.
 * decodeUri, loadFromUri and createBitmap throw instead in specific cases.
 */
package com.app.common.resource;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.live.StringDecryptor;

import app.AppGlobals;
import strings.Base64Obfuscator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Abstract and made up only of static members, so it acts as a namespace rather than something to
 * instantiate.
 */
public abstract class BitmapUtils {
    public static final int NONE = 0;

    static {
        Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        new HashMap<>();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the directory that FileUtils.getFilesDir2
     * returns for dirName. It returns the written File, or null when that directory is unavailable
     * or writing raises an IOException.
     */
    public static File saveBitmapAsJpeg(Bitmap bitmap, String dirName, String fileName) {
        String tag = MediaUtils.logTag;
        File filesDirSafe = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(dirName);
        if (filesDirSafe == null) {
            return null;
        }
        File file = new File(android.support.v4.media.a_2.q(new StringBuilder().append(filesDirSafe.getPath()),
                File.separator, fileName));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static BitmapDrawable toBitmapDrawable(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The drawable takes its resources, and so its density handling, from the application
        // context rather than from any Activity.
        Context appContext = AppGlobals.application;
        return new BitmapDrawable(appContext.getResources(), bitmap);
    }

    /**
     * Returns a blurred copy at a quarter of the width and height when that size is non-empty.
     * Otherwise it blurs the input itself in place. For example, a 100x3 bitmap gives 3 * 0.25 =
     * 0.75, which truncates to 0, so the original is blurred and returned.
     */
    public static Bitmap blurDownscaled(int radius, Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            if (((int) (bitmap.getWidth() * 0.25)) > 0 && ((int) (bitmap.getHeight() * 0.25)) > 0) {
                Bitmap scaled = scaleBitmap(bitmap, 0.25f, 0.25f);
                // fastBlur changes scaled in place, so its return value is not needed here. With
                // radius < 1 the scaled copy comes back unblurred rather than null.
                fastBlur(radius, scaled);
                return scaled;
            }
            // This branch modifies the caller's bitmap, and it yields null when radius < 1 because
            // fastBlur rejects that radius.
            return fastBlur(radius, bitmap);
        }
        return null;
    }

    /**
     * An empty array returns null without calling the decoder. A null array throws, because
     * data.length is read first.
     */
    public static Bitmap decodeBytes(byte[] data) {
        if (data.length == 0 || data.length == 0) {
            return null;
        }
        // BitmapFactory returns null when the bytes are not a decodable image, so callers must
        // handle null here too.
        return BitmapFactory.decodeByteArray(data, 0, data.length, null);
    }

    /**
     * Builds a new ARGB_8888 bitmap the size of foreground and draws in order: background scaled
     * to cover and centered, then each non-null, non-recycled layer at the origin, then foreground
     * on top. Later draws cover earlier ones. A recycled foreground returns null, a null
     * foreground throws before the try, and a null background throws inside the try and so returns
     * null.
     */
    public static Bitmap overlayCover(Bitmap foreground, Bitmap background, Bitmap... layers) {
        if (foreground.isRecycled()) {
            return null;
        }
        try {
            int width = foreground.getWidth();
            int height = foreground.getHeight();
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            if (!background.isRecycled()) {
                int backgroundWidth = background.getWidth();
                int backgroundHeight = background.getHeight();
                // Scale the background so it covers the whole canvas, centered
                float max = Math.max(width / (float) backgroundWidth, height / (float) backgroundHeight);
                int scaledWidth = (int) (backgroundWidth * max);
                int scaledHeight = (int) (backgroundHeight * max);
                int left = (width - scaledWidth) / 2;
                int top = (height - scaledHeight) / 2;
                Bitmap scaled = Bitmap.createScaledBitmap(background, scaledWidth, scaledHeight, true);
                canvas.drawBitmap(scaled, left, top, null);
                // createScaledBitmap can hand back the source itself when the size does not
                // change, so only a distinct temporary bitmap is recycled, never the caller's
                // background.
                if (scaled != background && !scaled.isRecycled()) {
                    scaled.recycle();
                }
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            for (Bitmap layer : layers) {
                if (layer != null && !layer.isRecycled()) {
                    canvas.drawBitmap(layer, 0.0f, 0.0f, null);
                }
            }

            canvas.drawBitmap(foreground, 0.0f, 0.0f, null);

            return result;
        } catch (Exception e) {
            Base64Obfuscator.encrypt(BeamDataUtils.resolveAndPair("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            return null;
        }
    }

    /**
     * Searches for a downscaled copy whose byte count is at most 32768. It calls scaleForPixelArea
     * on the original bitmap with factor 1, 2, 3 and so on until the result fits, and returns null
     * as soon as a scale step yields null.
     */
    public static Bitmap compressToSize(Bitmap bitmap) {
        if (bitmap == null) {
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return null;
        }
        Bitmap scaleForPixelArea = scaleForPixelArea(bitmap, 1.0f);
        if (scaleForPixelArea == null) {
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return null;
        }
        // getByteCount depends on the pixel config of the scaled bitmap, so the stopping point
        // depends on it too. With factor 1 an ARGB_8888 result targets about 30720 bytes, so the
        // loop usually ends at once. For example, 400x300 gives 100x75 * 4 = 30000 bytes.
        int byteCount = scaleForPixelArea.getByteCount();
        float factor = 1.0f;
        while (byteCount > 32768) {
            factor += 1.0f;
            scaleForPixelArea = scaleForPixelArea(bitmap, factor);
            if (scaleForPixelArea == null) {
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return null;
            }
            byteCount = scaleForPixelArea.getByteCount();
        }
        return scaleForPixelArea;
    }

    // Keeps the aspect ratio and picks a size whose ARGB_8888 byte count is about 30720 / factor
    public static Bitmap scaleForPixelArea(Bitmap bitmap, float factor) {
        // The target size follows from h * (h * ratio) * 4 = 30720 / factor, which solves to h =
        // sqrt(30720 / (4 * factor * ratio)). For example, 400x300 with factor 2: ratio 1.333, h =
        // sqrt(2880) = 53, w = 70, giving 14840 bytes. A height of 0 divides by zero. A very wide
        // or very tall source can round one side to 0, and then createScaledBitmap throws.
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        int targetHeight = (int) Math.sqrt(30720.0f / ((factor * 4.0f) * ratio));
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, (int) (targetHeight * ratio), targetHeight, true);
        return scaleBitmap == null ? null : scaleBitmap;
    }

    // Rounds up to a power of two up to 8, above that to a multiple of 8
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxPixels) {
        // outWidth and outHeight come from a bounds-only decode. When that decode failed they are
        // not positive, the sample size works out to at most 1, and the result stays 1.
        double outWidth = options.outWidth;
        double outHeight = options.outHeight;
        int sampleSize;
        if (maxPixels == -1) {
            sampleSize = 1;
        } else {
            // The side divisor that brings the pixel area under maxPixels. For example, 4000x3000
            // with a 1920x1080 budget gives sqrt(12000000 / 2073600) = 2.41, which ceils to 3 and
            // rounds up to 4 below. An image already inside the budget gives 1.
            sampleSize = (int) Math.ceil(Math.sqrt((outWidth * outHeight) / maxPixels));
        }
        if (128 >= sampleSize && maxPixels == -1) {
            sampleSize = 1;
        }
        int result;
        if (sampleSize > 8) {
            // Above 8 the value rounds up to the next multiple of 8. For example, 10 becomes ((10
            // + 7) / 8) * 8 = 16, and 17 becomes 24.
            result = ((sampleSize + 7) / 8) * 8;
        } else {
            int power = 1;
            while (power < sampleSize) {
                power <<= 1;
            }
            result = power;
        }
        return result;
    }

    /**
     * Returns an immutable bitmap built from the source. Per the platform,
     * Bitmap.createBitmap(Bitmap) may return the source object itself rather than a copy, so
     * callers must not recycle one while using the other. Any Throwable, including an
     * out-of-memory Error, is reported and becomes null.
     */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                return Bitmap.createBitmap(bitmap);
            } catch (Throwable e) {
                String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + bitmap;
                AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        try {
            // A rectangle reaching outside the source makes createBitmap throw. That throw is
            // caught below, reported together with the rectangle values, and turned into null.
            return Bitmap.createBitmap(bitmap, x, y, width, height);
        } catch (Throwable e) {
            e.printStackTrace();
            String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + bitmap
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + x
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + y
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + width
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + height;
            AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
            return null;
        }
    }

    // format: 1 = ARGB_8888, 2 = RGB_565, 3 = ALPHA_8
    public static Bitmap createBitmapByFormat(int format, int width, int height) {
        Bitmap bitmap = null;
        // Sides must lie in 1..8192 and format in 1..3. Anything else returns null without
        // allocating.
        if (width <= 0 || height <= 0 || width > 8192 || height > 8192) {
            return null;
        }
        if (format <= 0) {
            return null;
        }
        if (format >= 4) {
            return null;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        boolean hasAlpha = true;
        // Formats 1 and 3 keep hasAlpha true, and only RGB_565 (format 2) is created without
        // alpha.
        if (format != 2) {
            if (format == 3) {
                config = Bitmap.Config.ALPHA_8;
            }
        } else {
            config = Bitmap.Config.RGB_565;
            hasAlpha = false;
        }
        try {
            bitmap = Bitmap.createBitmap(width, height, config, hasAlpha);
            return bitmap;
        } catch (Throwable e) {
            e.printStackTrace();
            String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + width
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + height
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + config
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hasAlpha;
            AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
            // bitmap is still null here because the allocation threw, so a failed allocation
            // returns null after being reported.
            return bitmap;
        }
    }

    /**
     * Unlike createBitmapByFormat, non-positive sizes throw an IllegalArgumentException here
     * instead of returning null. Sides above 8192 still return null.
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        // Only ARGB_8888 and RGB_565 map to themselves. Any other config, and also null, is mapped
        // to format 3 and so produces ALPHA_8.
        return createBitmapByFormat(config == Bitmap.Config.ARGB_8888 ? 1 : config == Bitmap.Config.RGB_565 ? 2 : 3, width, height);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // An identity scale skips the matrix path. Because copyBitmap is used, the result can
            // be the input object itself.
            if (1.0f == scaleX && 1.0f == scaleY) {
                return copyBitmap(bitmap);
            }
            Matrix matrix = new Matrix();
            if (1.0f != scaleX || 1.0f != scaleY) {
                matrix.postScale(scaleX, scaleY);
            }
            // Filtering is always requested, so scaled pixels are interpolated rather than copied
            // nearest-neighbour.
            return transformBitmap(bitmap, matrix, null, true);
        }
        return null;
    }

    public static Bitmap scaleBitmapUniform(Bitmap bitmap, float scale) {
        return scaleBitmap(bitmap, scale, scale);
    }

    /**
     * Applies matrix to the whole bitmap, or to the sub-rectangle rect, through
     * Bitmap.createBitmap. It returns null for a null or recycled bitmap, a null matrix, an
     * invalid rect or a creation failure; the last of these is also reported.
     */
    public static Bitmap transformBitmap(Bitmap bitmap, Matrix matrix, Rect rect, boolean filter) {
        Rect bounds;
        int height;
        int width;
        if (bitmap != null && !bitmap.isRecycled()) {
            if (matrix == null) {
                return null;
            }
            if (rect == null) {
                bounds = new Rect();
                bounds.left = 0;
                bounds.top = 0;
                width = bitmap.getWidth();
                bounds.right = width;
                height = bitmap.getHeight();
                bounds.bottom = height;
            } else {
                int left = rect.left;
                // Checks that the rect has non-negative, non-empty edges and that its size fits
                // within the bitmap. For example, (10,10,60,50) on a 100x80 bitmap passes with
                // width 50 and height 40. A rect of acceptable size that still reaches past the
                // right or bottom edge gets through this check, makes createBitmap throw, and ends
                // in the reported null below.
                if (left < 0 || left >= rect.right || rect.top < 0 || rect.top >= rect.bottom || (width = rect.right - rect.left) > bitmap.getWidth() || (height = rect.bottom - rect.top) > bitmap.getHeight()) {
                    return null;
                }
                bounds = rect;
            }
            try {
                return Bitmap.createBitmap(bitmap, bounds.left, bounds.top, width, height, matrix, filter);
            } catch (Throwable e) {
                String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + bitmap
                        + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + matrix
                        + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bounds
                        + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + filter;
                AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Has two modes. With a caller matrix, the target size only picks a top-left crop of
     * targetWidth x targetHeight to transform. For example, 200x100 with target 150x100 uses rect
     * (0,0,150,100), and a target larger than the bitmap makes transformBitmap return null.
     * Without a matrix, the bitmap is stretched to the exact target size.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int targetWidth, int targetHeight, Matrix matrix, boolean filter) {
        int cropWidth;
        Rect rect;
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (matrix != null) {
            if (width == targetWidth && height == targetHeight) {
                rect = null;
            } else {
                rect = new Rect();
                if (width != targetWidth) {
                    cropWidth = targetWidth;
                } else {
                    cropWidth = width;
                }
                rect.left = 0;
                rect.top = 0;
                rect.right = cropWidth;
                rect.bottom = height == targetHeight ? height : targetHeight;
            }
        } else {
            matrix = new Matrix();
            rect = null;
            // For example, 200x100 to 100x50 sets a scale of 0.5 and 0.5. Equal sizes leave an
            // identity matrix, and per the platform createBitmap may then return the source bitmap
            // itself.
            if (width != targetWidth || height != targetHeight) {
                matrix.setScale((float) targetWidth / width, (float) targetHeight / height);
            }
        }
        return transformBitmap(bitmap, matrix, rect, filter);
    }

    public static Bitmap scaleDownToWidth(int maxWidth, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Only bitmaps wider than maxWidth are scaled. Narrower ones come back as the same
        // instance, not a copy.
        if (bitmap.getWidth() > maxWidth) {
            float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
            float target = maxWidth;
            // The vertical factor target / ratio / height reduces to maxWidth / width, so the
            // aspect ratio is kept. For example, 800x600 with maxWidth 400 scales by 0.5 on both
            // axes to 400x300.
            return scaleBitmap(bitmap, target / bitmap.getWidth(), target / ratio / bitmap.getHeight());
        }
        return bitmap;
    }

    public static Bitmap cropSquare(int size, Bitmap bitmap) {
        if (bitmap == null || size <= 0) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // If either side is already at most size, the input is returned unchanged and may not be
        // square.
        if (width <= size || height <= size) {
            return bitmap;
        }
        // Scale the shorter side down to size, then cut the centered square
        int max = (Math.max(width, height) * size) / Math.min(width, height);
        int scaledWidth = width > height ? max : size;
        if (width > height) {
            max = size;
        }
        try {
            Bitmap resizeBitmap = resizeBitmap(bitmap, scaledWidth, max, null, true);
            int left = (scaledWidth - size) / 2;
            int top = (max - size) / 2;
            try {
                // If resizeBitmap returned null, this createBitmap call throws. The catch right
                // below reports size and offsets and returns null, while the outer catch handles
                // failures thrown during the resize itself.
                return Bitmap.createBitmap(resizeBitmap, left, top, size, size);
            } catch (Throwable e) {
                String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + size
                        + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + left
                        + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + top;
                AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
                return null;
            }
        } catch (Throwable e) {
            String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + size;
            AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
            return null;
        }
    }

    /**
     * Decodes the image behind a content or file Uri, shrinking it by powers of two to fit
     * maxWidth x maxHeight when both are positive. A null Uri or any open or decode failure gives
     * null.
     */
    public static Bitmap decodeUri(Uri uri, int maxWidth, int maxHeight) {
        Bitmap bitmap = null;
        if (uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme)) {
            // Locale.ROOT keeps the lowercasing independent of the device language, so the prefix
            // comparison behaves the same everywhere.
            Locale locale = Locale.ROOT;
            scheme = scheme.toLowerCase(locale);
            if (scheme.startsWith(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    || scheme.startsWith(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // Schemes matching either checked prefix raise a RuntimeException instead of
                // returning null, so callers must be ready for an exception.
                throw new RuntimeException(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + uri.getPath());
            }
        }
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = AppGlobals.application.getApplicationContext().getContentResolver()
                    .openFileDescriptor(uri, Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            if (parcelFileDescriptor != null && parcelFileDescriptor.getFileDescriptor() != null) {
                bitmap = decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), maxWidth, maxHeight);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The descriptor is closed in finally on both the success and the failure path. The
            // decoded bitmap does not depend on it staying open.
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public static Bitmap decodeFileDescriptor(FileDescriptor fileDescriptor, int maxWidth, int maxHeight) {
        Bitmap bitmap = null;
        try {
            // Both limits must be positive to get a bounded decode. Otherwise the full-size image
            // is decoded.
            if (maxWidth > 0 && maxHeight > 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                int sampleSize = 1;
                // The sample size doubles until both sides fit. For example, 4000x3000 within
                // 1000x1000 tries 1 (4000x3000), then 2 (2000x1500), then stops at 4 (1000x750).
                // If the bounds decode failed, outWidth and outHeight are -1 and the size stays 1.
                while (outWidth / sampleSize > maxWidth || outHeight / sampleSize > maxHeight) {
                    sampleSize <<= 1;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            }
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        } catch (Throwable e) {
            e.printStackTrace();
            String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + maxWidth
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + maxHeight;
            AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
        }
        return bitmap;
    }

    // Stack blur in place: a horizontal pass into per-channel arrays, then a vertical pass back into the pixels
    public static Bitmap fastBlur(int radius, Bitmap bitmap) {
        System.currentTimeMillis();
        if (radius < 1) {
            return null;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            int maxX = width - 1;
            int maxY = height - 1;
            int diameter = radius + radius;
            int stackSize = diameter + 1;
            int[] reds = new int[pixelCount];
            int[] greens = new int[pixelCount];
            int[] blues = new int[pixelCount];
            int[] edges = new int[Math.max(width, height)];
            // The weights radius+1-|k| over the window add up to (radius+1)^2, and divisor equals
            // exactly that. For example, radius 2 gives weights 1,2,3,2,1, which sum to 9 = 3^2.
            int half = diameter + 2 >> 1;
            int divisor = half * half;
            int tableSize = divisor * 256;
            // Precomputed quotients replace a division for every channel of every pixel. The size
            // divisor * 256 covers the largest possible sum of 255 * divisor.
            int[] divideTable = new int[tableSize];
            for (int index = 0; index < tableSize; index++) {
                divideTable[index] = index / divisor;
            }
            // Circular buffer of the 2*radius+1 RGB samples in the current window. stackPointer
            // marks the centre, and the slot radius positions behind it is the oldest sample,
            // which gets overwritten next.
            int[][] stack = new int[stackSize][3];
            int radiusPlusOne = radius + 1;
            int offset = 0;
            int rowStart = 0;
            for (int y = 0; y < height; y++) {
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                // inSum holds the right half of the window (k > 0), and outSum holds the left half
                // including the centre. Removing the outSum from sum and adding the inSum moves
                // the triangular weighting one pixel along.
                int redOutSum = 0;
                int redInSum = 0;
                int greenOutSum = 0;
                int greenInSum = 0;
                int blueOutSum = 0;
                int blueInSum = 0;
                for (int k = -radius; k <= radius; k++) {
                    // Taps left of the row start reuse the first pixel and taps past the end reuse
                    // the last, which clamps the edges.
                    int pixel = pixels[offset + Math.min(maxX, Math.max(k, 0))];
                    int[] entry = stack[k + radius];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    int weight = radiusPlusOne - Math.abs(k);
                    redSum += entry[0] * weight;
                    greenSum += entry[1] * weight;
                    blueSum += entry[2] * weight;
                    if (k > 0) {
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                    } else {
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                    }
                }
                int stackPointer = radius;
                for (int x = 0; x < width; x++) {
                    // The horizontal result is kept per channel as 0..255 values, so the vertical
                    // pass reads it without unpacking or repacking pixels.
                    reds[offset] = divideTable[redSum];
                    greens[offset] = divideTable[greenSum];
                    blues[offset] = divideTable[blueSum];
                    redSum -= redOutSum;
                    greenSum -= greenOutSum;
                    blueSum -= blueOutSum;
                    int[] entry = stack[(stackPointer - radius + stackSize) % stackSize];
                    redOutSum -= entry[0];
                    greenOutSum -= entry[1];
                    blueOutSum -= entry[2];
                    // The clamped right-hand tap x+radius+1 depends only on x, so it is computed
                    // on the first row and reused for every later row.
                    if (y == 0) {
                        edges[x] = Math.min(x + radius + 1, maxX);
                    }
                    int pixel = pixels[rowStart + edges[x]];
                    entry[0] = (pixel & 0xff0000) >> 16;
                    entry[1] = (pixel & 0xff00) >> 8;
                    entry[2] = pixel & 0xff;
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                    redSum += redInSum;
                    greenSum += greenInSum;
                    blueSum += blueInSum;
                    stackPointer = (stackPointer + 1) % stackSize;
                    // After advancing, the new centre sample moves from the incoming half to the
                    // outgoing half for the next step.
                    int[] next = stack[stackPointer % stackSize];
                    redOutSum += next[0];
                    greenOutSum += next[1];
                    blueOutSum += next[2];
                    redInSum -= next[0];
                    greenInSum -= next[1];
                    blueInSum -= next[2];
                    offset++;
                }
                rowStart += width;
            }

            for (int x = 0; x < width; x++) {
                int k = -radius;
                int rowOffset = k * width;
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redOutSum = 0;
                int redInSum = 0;
                int greenOutSum = 0;
                int greenInSum = 0;
                int blueOutSum = 0;
                int blueInSum = 0;
                for (; k <= radius; k++) {
                    // rowOffset starts radius rows above the top, and clamping it at 0 repeats the
                    // first row for the taps above the image.
                    int index = Math.max(0, rowOffset) + x;
                    int[] entry = stack[k + radius];
                    entry[0] = reds[index];
                    entry[1] = greens[index];
                    entry[2] = blues[index];
                    int weight = radiusPlusOne - Math.abs(k);
                    redSum += reds[index] * weight;
                    greenSum += greens[index] * weight;
                    blueSum += blues[index] * weight;
                    if (k > 0) {
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                    } else {
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                    }
                    // rowOffset stops advancing at the last row, so on images shorter than the
                    // radius the lower taps repeat the bottom row.
                    if (k < maxY) {
                        rowOffset += width;
                    }
                }
                int stackPointer = radius;
                int position = x;
                for (int y = 0; y < height; y++) {
                    // Keep the alpha channel, replace the color channels
                    pixels[position] = pixels[position] & ~0xffffff | divideTable[redSum] << 16 | divideTable[greenSum] << 8 | divideTable[blueSum];
                    redSum -= redOutSum;
                    greenSum -= greenOutSum;
                    blueSum -= blueOutSum;
                    int[] entry = stack[(stackPointer - radius + stackSize) % stackSize];
                    redOutSum -= entry[0];
                    greenOutSum -= entry[1];
                    blueOutSum -= entry[2];
                    // edges is reused here to hold row start offsets: row y+radius+1, clamped to
                    // the last row, times width. These are computed on the first column and shared
                    // by all columns.
                    if (x == 0) {
                        edges[y] = Math.min(y + radiusPlusOne, maxY) * width;
                    }
                    int source = edges[y] + x;
                    entry[0] = reds[source];
                    entry[1] = greens[source];
                    entry[2] = blues[source];
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                    redSum += redInSum;
                    greenSum += greenInSum;
                    blueSum += blueInSum;
                    stackPointer = (stackPointer + 1) % stackSize;
                    int[] next = stack[stackPointer];
                    redOutSum += next[0];
                    greenOutSum += next[1];
                    blueOutSum += next[2];
                    redInSum -= next[0];
                    greenInSum -= next[1];
                    blueInSum -= next[2];
                    position += width;
                }
            }

            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // This is the only step that writes the caller's bitmap. Everything before it works on
            // copies of the pixels.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            System.currentTimeMillis();
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            bitmap.getWidth();
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            bitmap.getHeight();
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            bitmap.getWidth();
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            bitmap.getHeight();
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return bitmap;
        } catch (Throwable e) {
            e.printStackTrace();
            AppGlobals.commonInfo.reportFirebaseThrowable(e);
            return bitmap;
        }
    }

    /**
     * Copies the decor view's drawing cache minus the top rect.top rows of the visible frame. It
     * returns null when there is no usable cache or when the copy fails.
     */
    public static Bitmap captureActivity(Activity activity) {
        if (activity == null) {
            return null;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap drawingCache = decorView.getDrawingCache();
        Bitmap bitmap = null;
        if (drawingCache != null && !drawingCache.isRecycled()) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int top = rect.top;
            try {
                // The subset is taken before the cache is destroyed below, so the returned bitmap
                // is the copy and not the cache itself. For example, a 1080x2400 cache with top 80
                // yields 1080x2320.
                bitmap = Bitmap.createBitmap(drawingCache, 0, top, drawingCache.getWidth(), drawingCache.getHeight() - top);
            } catch (Throwable e) {
                AppGlobals.commonInfo.reportFirebaseThrowable(e);
                e.printStackTrace();
            }
            decorView.destroyDrawingCache();
            decorView.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    // Copies the window content with PixelCopy on the main thread and cuts off the status bar area
    public static Bitmap captureWindow(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }

        // Only API level 34 and above take the PixelCopy path. Older levels return null.
        if (Build.VERSION.SDK_INT < 34) {
            Base64Obfuscator.encrypt(BeamDataUtils.resolveAndPair("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        window.getAttributes();
        int flags = window.getAttributes().flags;

        try {
            // The anonymous callbacks can capture only effectively final locals, so results pass
            // back through one-element arrays. The latch is counted down on each path inside the
            // posted runnable: zero size, exception, or copy finished.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            final Bitmap[] capturedBitmaps = new Bitmap[1];
            final int[] copyResults = new int[1];
            final Bitmap[] pendingBitmaps = new Bitmap[1];
            final Handler handler = new Handler(Looper.getMainLooper());
            // The copy is started from a Runnable posted to the view's thread while this thread
            // waits on the latch. Calling captureWindow on the main thread therefore blocks the
            // runnable until the wait times out, and the method then returns null.
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int width = decorView.getWidth();
                        int height = decorView.getHeight();
                        if (width <= 0 || height <= 0) {
                            countDownLatch.countDown();
                            return;
                        }
                        pendingBitmaps[0] = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // The finished callback is delivered through handler on the main looper.
                        // On success the bitmap moves to capturedBitmaps, and on failure it is
                        // recycled.
                        PixelCopy.request(window, pendingBitmaps[0], new PixelCopy.OnPixelCopyFinishedListener() {
                            @Override
                            public void onPixelCopyFinished(int copyResult) {
                                copyResults[0] = copyResult;
                                if (copyResult == PixelCopy.SUCCESS) {
                                    capturedBitmaps[0] = pendingBitmaps[0];
                                } else if (!pendingBitmaps[0].isRecycled()) {
                                    pendingBitmaps[0].recycle();
                                }
                                countDownLatch.countDown();
                            }
                        }, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                        countDownLatch.countDown();
                    }
                }
            });
            // await returns false after 3 seconds without a countdown. The bitmap allocated for
            // the copy is then recycled and null is returned.
            if (!countDownLatch.await(3L, TimeUnit.SECONDS)) {
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Bitmap pending = pendingBitmaps[0];
                if (pending != null && !pending.isRecycled()) {
                    pendingBitmaps[0].recycle();
                }
                return null;
            }
            if (capturedBitmaps[0] != null) {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                int width = capturedBitmaps[0].getWidth();
                int height = capturedBitmaps[0].getHeight();
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The status area is cut off only when top lies strictly inside the image. For
                // example, a 1080x2400 capture with top 80 becomes 1080x2320, and the uncropped
                // capture is recycled when createBitmap produced a separate bitmap.
                if (top > 0 && top < height) {
                    Bitmap cropped = Bitmap.createBitmap(capturedBitmaps[0], 0, top, width, height - top);
                    Bitmap source = capturedBitmaps[0];
                    if (source != cropped && !source.isRecycled()) {
                        capturedBitmaps[0].recycle();
                    }
                    Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    cropped.getWidth();
                    Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    cropped.getHeight();
                    return cropped;
                }
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                capturedBitmaps[0].getWidth();
                Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                capturedBitmaps[0].getHeight();
                return capturedBitmaps[0];
            }
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return null;
        } catch (Exception e) {
            Base64Obfuscator.encrypt(BeamDataUtils.resolveAndPair("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            return null;
        }
    }

    public static Bitmap blurThumbnail(int radius, Bitmap bitmap) {
        // Shrinks to a quarter, then blurDownscaled quarters it again and blurs it, then the
        // result is scaled up by four. The output is therefore a quarter of the input per side:
        // 800x800 goes 200x200, then 50x50 blurred, then 200x200. Each step passes a null through
        // as null.
        return scaleBitmap(blurDownscaled(radius, scaleBitmap(bitmap, 0.25f, 0.25f)), 4.0f, 4.0f);
    }

    public static Bitmap decodeStream(InputStream inputStream, int width, int height, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        if (inputStream == null) {
            return null;
        }
        // A fresh BitmapFactory.Options has inScaled true, inSampleSize 0 and inJustDecodeBounds
        // false, so both null options and untouched options trigger the bounds pass. Options that
        // already set a sample size, turned off scaling or request bounds only are used exactly as
        // given.
        boolean measureBounds;
        if (options == null) {
            options = new BitmapFactory.Options();
            measureBounds = true;
        } else if (!options.inScaled || options.inSampleSize > 0 || options.inJustDecodeBounds) {
            measureBounds = false;
        } else {
            measureBounds = true;
        }
        if (measureBounds && (width <= 0 || height <= 0)) {
            // Without a usable target size, the width and height stored in
            // LMBitmapHelper$LMBMP_SIZE_TYPE.LMBMP_SIZE_FHD_1080P become the pixel budget.
            LMBitmapHelper$LMBMP_SIZE_TYPE type = LMBitmapHelper$LMBMP_SIZE_TYPE.LMBMP_SIZE_FHD_1080P;
            width = type.mWidth;
            height = type.mHeight;
        }

        if (measureBounds) {
            try {
                // The stream is read twice, once for bounds and once for pixels, so it must
                // support mark and reset. Wrapping in BufferedInputStream adds that support. The
                // wrapper is not closed here, and the caller still owns the original stream.
                if (!inputStream.markSupported()) {
                    inputStream = new BufferedInputStream(inputStream);
                }
                // available() only sets the read limit for the mark. If the bounds pass reads past
                // it, reset fails, that IOException is swallowed, and decoding continues from
                // wherever the stream stands.
                inputStream.mark(inputStream.available());

                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, options);
                options.inJustDecodeBounds = false;
                // The budget is width * height pixels. For example, a 1920x1080 target allows
                // 2073600 pixels, and calculateInSampleSize turns that into a power-of-two or
                // multiple-of-8 divisor.
                options.inSampleSize = calculateInSampleSize(options, width * height);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
        try {
            if (measureBounds) {
                try {
                    inputStream.reset();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } catch (Throwable e) {
            String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + width
                    + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + height;
            AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Opens the Uri through the application's ContentResolver and decodes it with decodeStream's
     * default budget. It returns null when the Uri, context, resolver or stream is missing or
     * decoding fails. The same scheme prefixes as decodeUri throw a RuntimeException.
     */
    public static Bitmap loadFromUri(Uri uri) {
        Bitmap bitmap = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (!TextUtils.isEmpty(scheme)) {
                Locale locale = Locale.ROOT;
                scheme = scheme.toLowerCase(locale);
                if (scheme.startsWith(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        || scheme.startsWith(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    throw new RuntimeException(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + uri.getPath());
                }
            }
            Context appContext = AppGlobals.application;
            if (appContext != null) {
                ContentResolver contentResolver = appContext.getContentResolver();
                if (contentResolver != null) {
                    InputStream inputStream;
                    try {
                        inputStream = contentResolver.openInputStream(uri);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        inputStream = null;
                    }

                    if (inputStream != null) {
                        try {
                            // Passing 0,0 and null options makes decodeStream run its bounds pass
                            // with the default size.
                            bitmap = decodeStream(inputStream, 0, 0, null);
                        } finally {
                            try {
                                // The stream is closed in finally even when decoding throws. A
                                // failed close is reported but does not change the returned
                                // bitmap.
                                inputStream.close();
                            } catch (Throwable e) {
                                String message = Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")) + uri
                                        + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0"
                                        + Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0";
                                AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * Follows the same two-pass plan as decodeStream, but reads the path twice, so no mark or
     * reset is needed. A failure in either pass is reported with the path and sizes and returns
     * null.
     */
    public static Bitmap decodeFile(String path, int width, int height, BitmapFactory.Options options) {
        boolean measureBounds;
        if (options == null) {
            options = new BitmapFactory.Options();
            measureBounds = true;
        } else if (!options.inScaled || options.inSampleSize > 0 || options.inJustDecodeBounds) {
            measureBounds = false;
        } else {
            measureBounds = true;
        }

        if (measureBounds) {
            // Default sizes apply only when the bounds pass runs. Caller-supplied options that
            // skip measuring ignore width and height completely.
            if (width <= 0 || height <= 0) {
                LMBitmapHelper$LMBMP_SIZE_TYPE type = LMBitmapHelper$LMBMP_SIZE_TYPE.LMBMP_SIZE_FHD_1080P;
                width = type.mWidth;
                height = type.mHeight;
            }
            try {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inJustDecodeBounds = false;
                options.inSampleSize = calculateInSampleSize(options, width * height);
            } catch (Throwable e) {
                StringBuilder sb = new StringBuilder();
                AnchorSubJsonUtils.appendLookupAndSuffix("", "",
                        StringDecryptor.decrypt("", ""),
                        sb, path);
                String message = sb.append(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(width)
                        .append(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(height).toString();
                AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
                e.printStackTrace();
                return null;
            }
        }
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (Throwable e) {
            StringBuilder sb = new StringBuilder();
            AnchorSubJsonUtils.appendLookupAndSuffix("", "",
                    StringDecryptor.decrypt("", ""),
                    sb, path);
            String message = sb.append(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(width)
                    .append(Base64Obfuscator.encrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(height).toString();
            AppGlobals.commonInfo.reportFirebaseThrowable(new Throwable(message, e));
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap decodeResource(int resId, BitmapFactory.Options options, boolean mutableCopy) {
        // Resource IDs must be positive, so zero and negative values return null without reaching
        // the decoder.
        if (resId <= 0) {
            return null;
        }
        Bitmap decodeResource = BitmapFactory.decodeResource(AppGlobals.application.getApplicationContext().getResources(), resId, options);

        if (decodeResource != null && mutableCopy) {
            // The original decoded bitmap is not recycled after copying. Per the platform,
            // Bitmap.copy returns null if the conversion fails, so the result can be null even
            // though decoding worked.
            decodeResource = decodeResource.copy(Bitmap.Config.ARGB_8888, true);
        }
        return decodeResource;
    }
}
