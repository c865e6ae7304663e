package org.nordaza.android.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.AppGlobals;

import com.app.common.resource.BitmapUtils;

import de.greenrobot.event.EventBus;

import org.nordaza.android.library2.d_2;
import org.nordaza.android.library2.g_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the camera, the gallery and the system crop screen for a CropHandler and hands the
 * results back to it. Request codes: 127 crop, 128 camera, 129 gallery.
 */
public final class CropHelper {
    public static final String TAG = "CropHelper";
    public static final int REQUEST_CROP = 127;
    public static final int REQUEST_CAMERA = 128;
    public static final int REQUEST_GALLERY = 129;

    private CropHelper() {
    }

    /** A new file uri in the app's cache folder (or the named sub folder) for a captured image. */
    public static Uri createUri(String folder) {
        Context context = AppGlobals.application;
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = folder == null || folder.isEmpty() ? base : new File(base, folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
    }

    /** The page that took images has gone: the captured and cropped images left in the cache folder are removed. */
    public static void b() {
        Context context = AppGlobals.application;
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File[] files = base.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith("crop_")) {
                file.delete();
            }
        }
    }

    /** Whether picked images are compressed before they are handed on. */
    public static boolean compressSupported() {
        return true;
    }

    /** Whether the request code is one of the capture, pick or crop requests. */
    public static boolean i(int requestCode) {
        return requestCode == REQUEST_CROP || requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY;
    }

    /** The camera intent that writes the photo to the params' output uri. */
    public static Intent a(PhotoCapture params) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, params.outputUri);
        return intent.resolveActivity(params.appContext.getPackageManager()) != null ? intent : null;
    }

    /** The gallery intent that picks one image. */
    public static Intent c(PhotoCapture params) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, params.mimeType);
        return intent.resolveActivity(params.appContext.getPackageManager()) != null ? intent : null;
    }

    /** No camera or gallery app could take the request. */
    public static void o() {
        Log.w(TAG, "no app handles the image request");
    }

    /** The crop screen could not start: the image goes on uncropped. */
    public static void l(CropHandler handler, int cropFrom) {
        PhotoCapture params = handler.getCropParams();
        if (params == null) {
            return;
        }
        Uri uri = params.pendingUri != null ? params.pendingUri : params.outputUri;
        deliver(handler, params, uri, cropFrom);
    }

    /** Hands the result of a camera, gallery or crop request on to the handler. */
    public static void j(int requestCode, int resultCode, int cropFrom, Intent data, CropHandler handler) {
        PhotoCapture params = handler.getCropParams();
        if (params == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CROP) {
                EventBus.getDefault().post(new g_2());
            }
            params.cancelled = true;
            handler.onCancel();
            return;
        }
        Uri source;
        if (requestCode == REQUEST_GALLERY) {
            source = data != null ? data.getData() : null;
        } else {
            source = params.outputUri;
        }
        if (requestCode == REQUEST_CROP) {
            EventBus.getDefault().post(new d_2(source != null));
        }
        if (source == null) {
            handler.onFailed("no image");
            return;
        }
        if (requestCode != REQUEST_CROP && params.cropEnabled) {
            params.pendingUri = source;
            handler.handleIntent(cropIntent(params, source), REQUEST_CROP);
            return;
        }
        deliver(handler, params, source, cropFrom);
    }

    private static Intent cropIntent(PhotoCapture params, Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, params.mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", params.scaleEnabled);
        intent.putExtra("aspectX", params.aspectX);
        intent.putExtra("aspectY", params.aspectY);
        intent.putExtra("outputX", params.outWidth);
        intent.putExtra("outputY", params.outHeight);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", params.format);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, params.outputUri);
        return intent;
    }

    private static void deliver(CropHandler handler, PhotoCapture params, Uri uri, int cropFrom) {
        handler.onPhotoCropped(uri);
        if (params.compressEnabled) {
            Uri compressed = compress(params, uri);
            if (compressed != null) {
                handler.onCompressed(compressed);
            } else {
                handler.onFailed("compress failed: " + cropFrom);
            }
        }
    }

    /** Scales the image down to the params' size and writes it as JPEG to a new cache file. */
    private static Uri compress(PhotoCapture params, Uri uri) {
        Bitmap bitmap = BitmapUtils.loadFromUri(uri);
        if (bitmap == null) {
            return null;
        }
        if (bitmap.getWidth() > params.outWidth || bitmap.getHeight() > params.outHeight) {
            float scale = Math.min(params.outWidth / (float) bitmap.getWidth(), params.outHeight / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        Uri target = createUri("");
        try (OutputStream out = new FileOutputStream(new File(target.getPath()))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return target;
        } catch (Exception e) {
            Log.w(TAG, "compress failed", e);
            return null;
        }
    }

    /** Saves the bitmap as a JPEG into the gallery; false when it could not be written. */
    public static boolean m(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                return false;
            }
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.w(TAG, "saving the image failed", e);
            return false;
        }
    }

    /**
     * Copies the video file at path into the gallery, then tells the callback: 1 with the new uri,
     * 2 when it failed.
     */
    public static void n(Context context, String path, com.app.common.common.ResultCallback callback) {
        Uri uri = null;
        File file = path == null ? null : new File(path);
        if (context != null && file != null && file.isFile()) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            try {
                uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    OutputStream out = context.getContentResolver().openOutputStream(uri);
                    java.io.InputStream in = new java.io.FileInputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    } finally {
                        in.close();
                        if (out != null) {
                            out.close();
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "saving the video failed", e);
                if (uri != null) {
                    context.getContentResolver().delete(uri, null, null);
                }
                uri = null;
            }
        }
        if (callback != null) {
            callback.onResult(uri != null ? 1 : 2, uri);
        }
    }
}
