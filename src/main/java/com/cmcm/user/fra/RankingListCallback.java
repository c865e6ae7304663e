package com.cmcm.user.fra;

import com.app.common.common.ResultCallback;

/**
 * The ranking list's answer: handed to the page's handler (message 1, the result code in arg1), which shows it on
 * the main thread.
 */
final class RankingListCallback implements ResultCallback {
    final RankingListFra fragment;

    RankingListCallback(RankingListFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int code, Object object) {
        fragment.refreshHandler.obtainMessage(1, code, 0, object).sendToTarget();
    }
}
