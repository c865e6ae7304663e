/*
 * Callback for the delete request sent from a row's delete icon. It keeps the clicked row item, so
 * the posted runnable, which gets only the status code, knows which entry to remove.
 */
package com.app.live.activity.fragment;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.activity.model.ExclusiveListMessageResult;

class ExclusiveListFragment$5 implements ResultCallback {
    final ExclusiveListFragment this$0;
    final ExclusiveListMessageResult val$resultBeab;

    public ExclusiveListFragment$5(ExclusiveListFragment fragment, ExclusiveListMessageResult result) {
        super();
        this$0 = fragment;
        val$resultBeab = result;
    }

    @Override
    public void onResult(int i, Object obj) {
        MainThreadHandler.post(new ExclusiveListFragment$5$1(this, i));
    }
}
