/*
 * Delivers one page of filtered videos from LoadVideoListTask on the Handler thread, reporting a
 * non-empty list as success.
 */
package com.app.shortvideo;

import java.util.ArrayList;

class LoadVideoListRunnable implements Runnable {

    final LoadVideoListTask task;
    final ArrayList videoList;
    final boolean hasData;

    public LoadVideoListRunnable(LoadVideoListTask loadVideoListTask, ArrayList arrayList, boolean z) {
        task = loadVideoListTask;
        videoList = arrayList;
        hasData = z;
    }

    public void run() {
        // Results are discarded while the wrapper is recording.
        if (task.wrapper.recording) {
            return;
        }
        if (null != videoList && videoList.size() > 0) {
            task.actionCall.SuccessAction(videoList);
        } else {
            // An empty or null list is a failure, and hasData tells whether the query returned
            // anything before filtering.
            task.actionCall.FaildAction(hasData);
        }
    }
}
