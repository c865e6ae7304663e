/*
 * Checks the stored ad period, decodes the cached splash image and looks for the optional video,
 * then posts the display to the main thread. A missing loader, a period that cannot be parsed or
 * is out of range, or a missing image ends the task without showing anything.
 */
package com.app.live.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.app.live.utils.FeedbackUtils;
import com.app.util.MainThreads;

import java.io.File;
import java.util.Date;

import prefs.ModuleRegistry;
import splashad.SplashLoader;

/**
 * Loads the kept splash ad and, inside its period, shows it on the splash screen with its count
 * down.
 */
public class SplashAdTask implements Runnable {
    public final SplashActivity activity;

    public SplashAdTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashLoader loader = activity.loader;
        if (loader == null) {
            return;
        }
        String period = ModuleRegistry.getInstance(activity).getString(ModuleRegistry.KEY_AD_PERIOD, "");
        Date[] range;
        try {
            // A parse failure counts as having no period.
            range = FeedbackUtils.parseDateRange(period);
        } catch (Exception e) {
            range = null;
        }
        Date now = new Date(System.currentTimeMillis());
        // Both ends are inclusive: the ad shows when start <= now <= end.
        if (range == null || range.length != 2 || range[0] == null || range[1] == null
                || now.compareTo(range[0]) < 0 || range[1].compareTo(now) < 0) {
            return;
        }
        File image = loader.file(SplashLoader.IMAGE_FILE);
        // Decoded before the post so the main thread only attaches it; a missing file or a failed
        // decode skips the ad.
        final Bitmap bitmap = image.exists() ? BitmapFactory.decodeFile(image.getAbsolutePath()) : null;
        if (bitmap == null) {
            return;
        }
        File video = loader.file(SplashLoader.VIDEO_FILE);
        // The video is optional and stays null when its file is absent.
        final Uri videoUri = video.exists() ? Uri.fromFile(video) : null;
        MainThreads.post(new Runnable() {
            @Override
            public void run() {
                // The activity may have closed while the image was decoding; in that case nothing
                // is shown.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.showAd(bitmap, videoUri, 0);
                activity.scheduleNext(1);
            }
        });
    }
}
