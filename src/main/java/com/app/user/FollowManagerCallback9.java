/*
 * Holds the request context and the message code to reply with, stored as requestCode. On each
 * result it posts a FollowManagerCallback9Task to the handler, so the response is parsed on that
 * handler's thread. A null handler means the result is dropped and no reply message is ever sent.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class FollowManagerCallback9 implements ResultCallback {
    final Handler handler;
    final String type;
    final boolean bFromHead;
    final int requestCode;
    final VideoListDownloadWrapperImpl followManager;

    public FollowManagerCallback9(VideoListDownloadWrapperImpl parent, Handler handler, String type,
                                  boolean bFromHead, int what) {
        this.followManager = parent;
        this.handler = handler;
        this.type = type;
        this.bFromHead = bFromHead;
        this.requestCode = what;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (handler != null)  {
            Runnable task = new FollowManagerCallback9Task(this, objParam, result);
            handler.post(task);
        }
    }
}
