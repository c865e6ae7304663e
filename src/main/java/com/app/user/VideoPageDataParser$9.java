/*
 * Asks the launcher's callback to refresh data for page 42 on a head refresh; it is queued ahead
 * of that page's videos.
 */
package com.app.user;

class VideoPageDataParser$9 implements Runnable {
    final VideoPageDataParserLauncher this$0;
    final String val$pageType;

    public VideoPageDataParser$9(VideoPageDataParserLauncher videoPageDataParserLauncher, String str) {
        this.this$0 = videoPageDataParserLauncher;
        this.val$pageType = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$0.parserCallback.onDataRefresh(this.val$pageType);
    }
}
