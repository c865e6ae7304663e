/*
 * Registers for changes to the shared image collection in MediaStore and saves bitmaps as JPEG
 * files in a pictures directory. startObserving registers a CaptureShare$1 observer on
 * EXTERNAL_CONTENT_URI, including descendant URIs, once per session. stopObserving unregisters it
 * and drops the listener. checkAndNotify polls whether a path decodes as an image: on success it
 * posts CaptureShare$3 on the activity handler, otherwise it reschedules CaptureShare$2.
 * retryCount and pending are shared across those calls. saveBitmap names files from a prefix and
 * the current time inside the directory from getScreenshotDir, which is computed once and cached
 * statically.
 */
package com.torrovex.video.chat.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.app.KeyedValueHelpers;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.HandlerProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ScreenshotCapture {
    public static final String namePrefix;
    /**
     * Empty until getScreenshotDir first fills it. Being static, the cached path is shared by
     * every instance.
     */
    public static String screenshotDir;
    public static final String contentUriPath;
    public final Context context;
    public ContentObserver observer;
    /**
     * Guards startObserving so that one instance never registers two observers at once.
     */
    public boolean observing;
    public ContentResolver resolver;
    public String lastPath;
    public CaptureShare$ScreenShotListener listener;
    public final Handler handler;
    /**
     * True from the start of checkAndNotify until it either succeeds or gives up, including the
     * time spent waiting for retries.
     */
    public boolean pending;
    /**
     * Counts delayed checks for the current path and is reset to 0 on success or give-up, so the
     * next path starts fresh.
     */
    public int retryCount = 0;

    static {
        namePrefix = StringDecoder.decode(KeyedValueHelpers.combine("", "",
                StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder().append(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
        contentUriPath = androidx.work.impl.workers.a_2.C("", "",
                StringDecryptor.decrypt("", ""), builder);
        screenshotDir = "";
    }

    public ScreenshotCapture(FragmentActivity activity) {
        this.handler = HandlerProvider.getHandler(activity);
        // Keeps the application context rather than the activity, for the later getContentResolver
        // call.
        this.context = activity.getApplicationContext();
    }

    // Notifies once the image at the path can be decoded, otherwise retries after a delay
    public static void checkAndNotify(ScreenshotCapture capture, String path) {
        capture.pending = true;
        boolean decoded;
        if (TextUtils.isEmpty(path)) {
            decoded = false;
        } else {
            // A non-null decode result is the readiness test, so a file that exists but cannot yet
            // be decoded counts as not ready.
            decoded = BitmapUtils.decodeFile(path, 0, 0, null) != null;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        if (decoded) {
            capture.handler.post(new CaptureShare$3(capture, path));
            capture.retryCount = 0;
            capture.pending = false;
        } else if (capture.retryCount <= 17) {
            // Retries run on ThreadHandlers' handler, while only the success notice goes to the
            // activity handler.
            ThreadHandlers.getHandler().postDelayed(new CaptureShare$2(capture, path), 300L);
            capture.retryCount++;
        } else {
            // Giving up notifies no listener and only clears the state.
            capture.retryCount = 0;
            capture.pending = false;
        }
    }

    public static String getScreenshotDir() {
        // The directory path is built once; every later call returns the cached string.
        if (TextUtils.isEmpty(screenshotDir)) {
            File picturesDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(Environment.DIRECTORY_PICTURES);
            StringBuilder builder = android.support.v4.media.a_2.u(picturesDir != null ? picturesDir.getPath() : null)
                    .append(File.separator);
            screenshotDir = androidx.work.impl.workers.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), builder);
        }
        return screenshotDir;
    }

    public static String saveBitmap(Bitmap bitmap, boolean withoutPrefix) {
        String dirPath = getScreenshotDir();
        File dir = new File(dirPath);
        // If the directory is missing and cannot be created, the method returns null before the
        // bitmap is even checked.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        String prefix;
        // With withoutPrefix set, the name is built only from the leading part and the timestamp,
        // with no namePrefix.
        if (withoutPrefix) {
            prefix = "";
        } else {
            StringBuilder prefixBuilder = new StringBuilder().append(namePrefix);
            prefix = androidx.work.impl.workers.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), prefixBuilder);
        }
        // currentTimeMillis keeps the names of successive saves distinct, provided they fall in
        // different milliseconds.
        StringBuilder nameBuilder = builder.append(prefix).append(System.currentTimeMillis());
        String fileName = androidx.work.impl.workers.a_2.C("", "",
                StringDecryptor.decrypt("", ""), nameBuilder);
        File file = new File(dir, fileName);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            e.toString();
            return null;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        file.toString();
        return file.getAbsolutePath();
    }

    public final void stopObserving() {
        ContentObserver observer = this.observer;
        // The observer is null if startObserving never ran, so stopping first is harmless.
        if (observer != null) {
            this.resolver.unregisterContentObserver(observer);
        }
        this.listener = null;
        // Clearing the flag lets a later startObserving register a new observer.
        this.observing = false;
    }

    public final void startObserving(CaptureShare$ScreenShotListener listener) {
        // A call made while already observing is ignored entirely, including its listener, so the
        // first listener stays in place.
        if (!this.observing) {
            this.observing = true;
            this.resolver = this.context.getContentResolver();
            this.observer = new CaptureShare$1(this, null);
            this.resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this.observer);
            this.listener = listener;
        }
    }
}
