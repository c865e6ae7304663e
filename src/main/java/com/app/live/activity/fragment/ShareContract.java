package com.app.live.activity.fragment;

import com.app.live.activity.VideoDataInfo;

/**
 * What the direct-share grid (DirectShareUIFragment) hands to ShareManager: the record of one share
 * and the listener that hears how it ended.
 */
public final class ShareContract {

    private ShareContract() {
    }

    public interface ShareResultListener {
        void onShareResult(boolean success, int shareTo);
    }

    /** One share: the video, the target platform id (ShareResRegistry key) and where it comes from. */
    public static class ShareRecord {
        public VideoDataInfo videoInfo;
        public int sourceType;
        public int shareTo;
        public int flags;
        public int scene;
        public int channel;
        public boolean customText;
        public String shareUrl;
        public int shareMode;

        /** The link that is shared: the video's own share URL. */
        public String buildUrl() {
            return this.videoInfo == null ? null : this.videoInfo.getShareUrl();
        }
    }
}
