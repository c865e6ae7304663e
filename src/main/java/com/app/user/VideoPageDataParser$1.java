/*
 * Advances the stored page index for a page type after a load, but only when the response had data
 * and the stored index still equals the requested page index. For example, stored 2 and requested
 * 2 gives 3, while stored 3 and requested 2 leaves 3, so a repeated response cannot advance the
 * same page twice.
 */
package com.app.user;

import com.app.homepage.presenter.HomePageDataMgr;

class VideoPageDataParser$1 implements Runnable {
    final VideoPageDataParserLauncher this$0;
    final String val$pageType;

    public VideoPageDataParser$1(VideoPageDataParserLauncher videoPageDataParserLauncher, String str) {
        this.this$0 = videoPageDataParserLauncher;
        this.val$pageType = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        VideoListDownloadWrapper$MsgResultInfo videoListDownloadWrapper$MsgResultInfo;
        int pageIndex = HomePageDataMgr.getInstance().getPageIndex(this.val$pageType);
        videoListDownloadWrapper$MsgResultInfo = this.this$0.resultInfo;
        if (videoListDownloadWrapper$MsgResultInfo.mHasData) {
            if (pageIndex == this.this$0.params.mPageIndex) {
                HomePageDataMgr.getInstance().setPageIndex(pageIndex + 1, this.val$pageType);
            }
        }
    }
}
