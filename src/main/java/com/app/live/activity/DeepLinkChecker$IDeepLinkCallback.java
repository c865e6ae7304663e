package com.app.live.activity;

import android.net.Uri;

/** Told the deep link that the launch brought (null when none) and how long the check took. */
public interface DeepLinkChecker$IDeepLinkCallback {
    void onDeepLinkCheckResult(Uri targetUri, long costTime);
}
