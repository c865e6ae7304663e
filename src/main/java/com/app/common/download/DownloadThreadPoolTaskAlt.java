/*
 * Wraps one download request and its listener as a prioritised runnable. When run, it starts a new
 * DownloadTask2 with them, just like DownloadThreadPoolTask.
 */
package com.app.common.download;

import com.app.common.download.http.Download$DownloadListener;

import app.download.DownloadTask2;

class DownloadThreadPoolTaskAlt extends PriorityRunnable
{

    final DownloadThreadPool outer;
    final DownloadTask request;
    final Download$DownloadListener observer;

    @Override
    public void run()
    {
        (new DownloadTask2()).start(request, observer);
    }

    public DownloadThreadPoolTaskAlt(DownloadThreadPool downloadThreadPool, int priority, DownloadTask request2, Download$DownloadListener observer2)
    {
        // The priority is passed to the PriorityRunnable base.
        super( priority);
        outer = downloadThreadPool;
        request = request2;
        observer = observer2;
    }
}
