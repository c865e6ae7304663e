/*
 * Tells VideoListRepository, through its static notifyDataChanged, that one page type's data
 * changed; VideoPageDataParser$13 queues it only when videos were parsed.
 */
package com.app.user;

class VideoPageDataParser$2 implements Runnable {
    final VideoPageDataParserLauncher this$0;
    final String val$pageType;

    public VideoPageDataParser$2(VideoPageDataParserLauncher videoPageDataParserLauncher, String str) {
        this.this$0 = videoPageDataParserLauncher;
        this.val$pageType = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        VideoListRepository videoListRepository = this.this$0.parserCallback;
        VideoListRepository.notifyDataChanged(this.val$pageType);
    }
}
