/*
 * Default head-refresh clean-up for page types that match no other branch: removes the page's
 * config from HomePageDataMgr before new videos are added.
 */
package com.app.user;

import com.app.homepage.presenter.HomePageDataMgr;

class VideoPageDataParser$8 implements Runnable {
    final VideoPageDataParserLauncher this$0;
    final String val$pageType;

    public VideoPageDataParser$8(VideoPageDataParserLauncher videoPageDataParserLauncher, String str) {
        this.this$0 = videoPageDataParserLauncher;
        this.val$pageType = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        HomePageDataMgr.getInstance().removeConfig(this.val$pageType);
    }
}
