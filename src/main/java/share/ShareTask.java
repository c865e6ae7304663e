/*
 * Copies a video file into the shared temp directory on a background thread. Progress percentages
 * and the final outcome are posted to the main thread. The volatile cancelled flag links cancel()
 * to both the copy loop and the final callback. The callback gets either a prepared EditVideoInfo
 * or onCancel.
 */
package share;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.common.run.BackgroundTasks;
import com.obleno.recordlib.service.util.BaseMediaHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a recorded video for sharing to another app (DirectShareUIFragment.shareToInstagram):
 * the video is copied into the share temp folder on a background thread, and the callback gets the
 * prepared file's path on the main thread, or onCancel when there is nothing to share.
 */
public final class ShareTask {
    public final Activity activity;
    public final int source;
    public final ShareTaskCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This flag is volatile because cancel() writes it from the caller's thread while the copy
     * thread and the main thread read it.
     */
    private volatile boolean cancelled;

    public ShareTask(Activity activity, int source, ShareTaskCallback callback) {
        this.activity = activity;
        this.source = source;
        this.callback = callback;
    }

    public interface ShareTaskCallback {
        void onProgress(int percent);

        void onVideoReady(Object editVideoInfo);

        void onCancel();
    }

    public static class ShareTaskParams {
        public String videoPath;
        public String thumbPath;
    }

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Cancelling after the copy has finished still ends in onCancel, because the flag is checked
     * again on the main thread.
     */
    public void start(final ShareTaskParams params) {
        BackgroundTasks.runInThread(new Runnable() {
            @Override
            public void run() {
                final String output = prepare(params);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback, the outcome is dropped, but the copied file stays on
                        // disk.
                        if (callback == null) {
                            return;
                        }
                        if (output == null || cancelled) {
                            callback.onCancel();
                            return;
                        }
                        BaseMediaHelper.EditVideoInfo info = new BaseMediaHelper.EditVideoInfo();
                        info.outputPath = output;
                        callback.onVideoReady(info);
                    }
                });
            }
        }, "ShareTask");
    }

    private String prepare(ShareTaskParams params) {
        // A null params, an empty path, a path that is not a file, or a temp directory that cannot
        // be created all return null, which ends in onCancel.
        if (params == null || TextUtils.isEmpty(params.videoPath)) {
            return null;
        }
        File src = new File(params.videoPath);
        if (!src.isFile()) {
            return null;
        }
        File dir = new File(BaseMediaHelper.getTempDir());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The copy is named after the source, so clip.mp4 becomes share_clip.mp4. FileOutputStream
        // overwrites any file already there.
        File dst = new File(dir, "share_" + src.getName());
        // The floor of 1 prevents division by zero. For an empty file, read returns -1 at once, so
        // no progress is posted and the empty copy's path is returned.
        long total = Math.max(1, src.length());
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                // Cancellation is checked before each chunk is written. The streams are closed by
                // try-with-resources on this early return.
                if (cancelled) {
                    return null;
                }
                out.write(buf, 0, n);
                done += n;
                // For a 10485760-byte file, the first 65536-byte chunk gives 6553600 / 10485760,
                // which is 0. A progress post is made only when the integer percent changes, so
                // there are at most 101 posts.
                final int percent = (int) (done * 100 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onProgress(percent);
                            }
                        }
                    });
                }
            }
        } catch (IOException e) {
            // A read or write failure returns null, which leads to onCancel.
            e.printStackTrace();
            return null;
        }
        return dst.getAbsolutePath();
    }
}
