/*
 * Runnable that defers a download result to one of two static dispatchers. Each constructor stores
 * its own arguments and fixes type. At run time, type selects the dispatcher and the fields are
 * cast back to the types that constructor received. The two constructors take their arguments in
 * different orders, so a field's meaning depends on which constructor built the instance.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.homepage.RequestCallback;

public final class DownloadTaskRunnable implements Runnable {
    public final Handler handler;
    /**
     * Holds the VideoListDownloadWrapper$12 or $18 that receives the dispatch; run casts it back
     * according to type.
     */
    public final ResultCallback send;
    public final Object sendText;
    public final boolean sendTextListerner;
    public final int sendType;
    // 0 dispatches through VideoListDownloadWrapper$12, 1 through VideoListDownloadWrapper$18
    public final int type;
    public final int type2;
    /**
     * A RequestCallback when type is 0 and a String when type is 1, cast back to match in run.
     */
    public final Object userName;

    /**
     * Builds a type 1 task; the arguments reach VideoListDownloadWrapper$18 in the same order they
     * arrive here.
     */
    public DownloadTaskRunnable(VideoListDownloadWrapper$18 videoListDownloadWrapper$18, boolean z, String str, Object obj, int i, int i2, Handler handler) {
        this.type = 1;
        this.send = videoListDownloadWrapper$18;
        this.sendTextListerner = z;
        this.userName = str;
        this.sendText = obj;
        this.sendType = i;
        this.type2 = i2;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The $12 dispatcher takes the handler second, while the $18 dispatcher takes it
                // last; the argument order follows each signature.
                VideoListDownloadWrapper$12.dispatchResult((VideoListDownloadWrapper$12) this.send, this.handler, this.sendTextListerner, (RequestCallback) this.userName, this.sendType, this.sendText, this.type2);
                return;
            default:
                VideoListDownloadWrapper$18.dispatchResult((VideoListDownloadWrapper$18) this.send, this.sendTextListerner, (String) this.userName, this.sendText, this.sendType, this.type2, this.handler);
                return;
        }
    }

    /**
     * Builds a type 0 task for VideoListDownloadWrapper$12; userName is given a RequestCallback
     * here rather than a String.
     */
    public DownloadTaskRunnable(VideoListDownloadWrapper$12 videoListDownloadWrapper$12, Handler handler, boolean z, RequestCallback requestCallback, int i, Object obj, int i2) {
        this.type = 0;
        this.send = videoListDownloadWrapper$12;
        this.handler = handler;
        this.sendTextListerner = z;
        this.userName = requestCallback;
        this.sendType = i;
        this.sendText = obj;
        this.type2 = i2;
    }
}
