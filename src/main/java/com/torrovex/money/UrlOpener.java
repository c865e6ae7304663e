/*
 * Opens a URL through an implicit intent so that an outside activity handles it, and exposes a
 * lazily created shared instance.
 */
package com.torrovex.money;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public final class UrlOpener {
    public static UrlOpener instance;
    public static final String intentAction = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static UrlOpener getInstance() {
        // Created on first call; the synchronized re-check stops two threads from each building an
        // instance.
        if (instance == null) {
            synchronized (UrlOpener.class) {
                if (instance == null) {
                    instance = new UrlOpener();
                }
            }
        }
        return instance;
    }

    public static void openUrl(Context context, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            intent.setData(Uri.parse(url));
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The intent is started only when some activity can handle it, so an unresolvable URL
            // does nothing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
