/*
 * Executes, in insertion order and on the calling thread, each Runnable that
 * VideoPageDataParser$13 queued in the launcher's pendingVideos.
 */
package com.app.user;

import android.os.Handler;

import com.app.task.APPTaskRunnable;
import com.app.task.TaskQueue;

class VideoPageDataParser$14 extends APPTaskRunnable {
    final VideoPageDataParserLauncher val$parser;

    public VideoPageDataParser$14(Handler handler, VideoPageDataParserLauncher videoPageDataParserLauncher) {
        super(handler);
        this.val$parser = videoPageDataParserLauncher;
    }

    @Override // com.app.task.APPTaskRunnable
    public int run(int i, TaskQueue taskQueue) {
        VideoPageDataParserLauncher videoPageDataParserLauncher = this.val$parser;
        // size() is read on every pass, so runnables added while the loop runs are executed too.
        // The task returns 0 in every case.
        for (int i2 = 0; i2 < videoPageDataParserLauncher.pendingVideos.size(); i2++) {
            ((Runnable) videoPageDataParserLauncher.pendingVideos.get(i2)).run();
        }
        return 0;
    }
}
