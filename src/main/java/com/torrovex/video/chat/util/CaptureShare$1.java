/*
 * ContentObserver that picks new screenshots out of media changes. It ignores URIs that do not
 * match the capture's pattern or that equal the last one seen. For a recent image whose title
 * contains a set marker, it copies the image to a file and passes the saved path to
 * checkAndNotify. The capture's lastPath is shared state that stops repeated change events for one
 * URI from being handled twice.
 */
package com.torrovex.video.chat.util;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.app.common.common.ImageUriInfo;
import com.app.common.common.MediaUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class CaptureShare$1 extends ContentObserver {
    final ScreenshotCapture capture;

    public CaptureShare$1(ScreenshotCapture capture, Handler handler) {
        super(handler);
        this.capture = capture;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // matches() requires the whole URI string to match the pattern, not just contain it.
        if (uri.toString().matches(ScreenshotCapture.contentUriPath)) {
            if (TextUtils.equals(uri.toString(), this.capture.lastPath)) {
                return;
            }

            // lastPath is stored before the query, so a failing query still marks this URI as
            // seen.
            this.capture.lastPath = uri.toString();

            try {
                ImageUriInfo info = MediaUtils.queryImageInfo(uri, null, null, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (info != null) {
                    String title = info.title;
                    long dateModified = info.dateModified;
                    // dateModified is compared in seconds, so the clock is divided by 1000; a
                    // difference of 10 passes, 11 does not.
                    long now = System.currentTimeMillis() / 1000L;
                    String uriPattern = ScreenshotCapture.contentUriPath;
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Only react to images taken within the last 10 seconds
                    if (title.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && now - dateModified <= 10L) {
                        // While the capture is pending, a matching image is not copied.
                        if (!this.capture.pending) {
                            // The file name begins with the current time in milliseconds.
                            String savedPath = MediaUtils.copyUriToFile(uri, System.currentTimeMillis() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                            ScreenshotCapture.checkAndNotify(this.capture, savedPath);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The superclass call runs for every change, matched or not.
        super.onChange(selfChange, uri);
    }
}
