/*
 * Forwards a code and data result to one of three fragments, chosen by kind, by posting a task to
 * a main-thread handler instead of running it on the caller's thread. target must be the fragment
 * type matching kind: 0 for ExclusiveListMainFragment, 1 for PrivatePayLiveTopGiftFragment, and
 * anything else for UpLivePrepareFragment. A mismatch throws ClassCastException when the first
 * result arrives.
 */
package com.app.live.activity.fragment;

import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

public final class ResultDispatcher implements ResultCallback {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    /**
     * Fragment that receives the result, and its runtime type must match kind.
     */
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(int code, Object data) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ExclusiveListMainFragment exclusiveListMainFragment = (ExclusiveListMainFragment) target;
                String tag = ExclusiveListMainFragment.TAG;
                // getClass() throws NullPointerException here if target is null, before anything
                // is posted.
                exclusiveListMainFragment.getClass();
                // Only code is passed on, so data is dropped for this kind.
                MainThreadHandler.post(new androidx.core.content.res.a_2(exclusiveListMainFragment, code, 5));
                return;
            case 1:
                PrivatePayLiveTopGiftFragment privatePayLiveTopGiftFragment = (PrivatePayLiveTopGiftFragment) target;
                int firstPage = PrivatePayLiveTopGiftFragment.FIRST_PAGE;
                // Task variant 1 carries both code and data through the fragment's own handler.
                privatePayLiveTopGiftFragment.mainHandler.post(new FragmentTaskRunnable(privatePayLiveTopGiftFragment, code, data, 1));
                return;
            default:
                UpLivePrepareFragment upLivePrepareFragment = (UpLivePrepareFragment) target;
                String logTag = UpLivePrepareFragment.LOG_TAG;
                Handler handler = upLivePrepareFragment.mainHandler;
                // When the fragment has no handler, the result is discarded and nothing runs
                // later.
                if (handler != null) {
                    handler.post(new FragmentTaskRunnable(upLivePrepareFragment, code, data, 2));
                    return;
                }
                return;
        }
    }
}
