package com.app.live.utils;

import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.shortvideo.TwitterResultReceiver;

/** The share helpers' types that the share result receivers read. */
public final class ShareHelper {

    private ShareHelper() {
    }

    /**
     * A direct Twitter share waiting for its result broadcast: the receiver registered for it (unregistered when
     * the result comes), and the shared data and its source, reported when the share succeeded.
     */
    public static class TwitterShareCallback implements TwitterResultReceiver.ShareCallback {
        public final TwitterResultReceiver receiver;
        public final BaseShareModule$LiveShareData shareData;
        public final String shareSource;

        public TwitterShareCallback(TwitterResultReceiver receiver, BaseShareModule$LiveShareData shareData, String shareSource) {
            this.receiver = receiver;
            this.shareData = shareData;
            this.shareSource = shareSource;
        }
    }
}
