/*
 * Callback for the video-call invite request; it drops the payload and posts only the status code
 * through MainThreadHandler to the runnable that shows the outcome.
 */
package com.app.live.activity.fragment;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class ExclusiveListFragment$4 implements ResultCallback {
    final ExclusiveListFragment this$0;

    public ExclusiveListFragment$4(ExclusiveListFragment fragment) {
        super();
        this$0 = fragment;
    }

    @Override
    public void onResult(int result, Object objParam) {
        MainThreadHandler.post(new ExclusiveListFragment$4$1(this, result));
    }
}
