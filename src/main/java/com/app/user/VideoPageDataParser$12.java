/*
 * Runs an optional first task supplied by the caller, then copies the stored page index for the
 * input page type into resultInfo.currentPageIndex.
 */
package com.app.user;

import android.os.Handler;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.task.APPTaskRunnable;
import com.app.task.TaskQueue;

class VideoPageDataParser$12 extends APPTaskRunnable {
    final APPTaskRunnable val$customFirstRunnable;
    final VideoPageDataParserLauncher val$parser;

    public VideoPageDataParser$12(Handler handler, APPTaskRunnable aPPTaskRunnable, VideoPageDataParserLauncher videoPageDataParserLauncher) {
        super(handler);
        this.val$customFirstRunnable = aPPTaskRunnable;
        this.val$parser = videoPageDataParserLauncher;
    }

    @Override // com.app.task.APPTaskRunnable
    public int run(int i, TaskQueue taskQueue) {
        APPTaskRunnable aPPTaskRunnable = this.val$customFirstRunnable;
        // A null first task is skipped. Its return value is ignored, and this task returns 0 in
        // every case.
        if (aPPTaskRunnable != null) {
            aPPTaskRunnable.run(0, taskQueue);
        }
        VideoPageDataParserLauncher videoPageDataParserLauncher = this.val$parser;
        String str = videoPageDataParserLauncher.params.mInputPageType;
        // The index is read from HomePageDataMgr when this runs, so it reflects any advance
        // already made for this page type by the time this task executes.
        videoPageDataParserLauncher.resultInfo.currentPageIndex = HomePageDataMgr.getInstance().getPageIndex(str);
        return 0;
    }
}
