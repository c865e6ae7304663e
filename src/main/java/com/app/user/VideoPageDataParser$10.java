/*
 * Adds one parsed video to the HOME_PAGE data of a page type; for an online video loaded after the
 * head, the page's offline videos are removed first, while offline videos and head loads are added
 * directly.
 */
package com.app.user;

import android.net.Uri;
import android.text.TextUtils;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.activity.VideoDataInfo;
import com.app.network.dns.DnsSingleton;

class VideoPageDataParser$10 implements Runnable {
    final VideoPageDataParserLauncher this$0;
    final VideoDataInfo val$videoInfo;
    final boolean val$isFromHead;
    final String val$pageType;

    public VideoPageDataParser$10(VideoPageDataParserLauncher videoPageDataParserLauncher, VideoDataInfo videoDataInfo, boolean z, String str) {
        this.this$0 = videoPageDataParserLauncher;
        this.val$videoInfo = videoDataInfo;
        this.val$isFromHead = z;
        this.val$pageType = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.val$videoInfo.isOnline()) {
            if (!this.val$isFromHead) {
                // One of these runnables is queued per video, so in a batch loaded after the head
                // this removal repeats before each online video is added.
                HomePageDataMgr.getInstance().removeOfflineVideos(this.val$pageType);
            }
            HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, this.val$pageType, this.val$videoInfo, true);
            if (!TextUtils.isEmpty(this.val$videoInfo.getVideosrc())) {
                DnsSingleton.getInstance();
                Uri.parse(this.val$videoInfo.getVideosrc());
            }
            return;
        }
        HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, this.val$pageType, this.val$videoInfo, true);
    }
}
