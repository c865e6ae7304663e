/*
 * Handles the reply to a DiamondGameManager's first rank request. It reports the reply through
 * onRankLoaded and starts the countdown. It also arms the ten-second refresh cycle.
 */
package com.cmcm.game.diamond;

import com.cm.common.common.AsyncActionCallback;
import com.cmcm.game.diamond.message.DiamondGameRankMessage;

public final class DiamondGameRankLoadCallback implements AsyncActionCallback {

    final DiamondGameManager manager;

    public DiamondGameRankLoadCallback(DiamondGameManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(final int code, final Object data) {
        // The reply is moved onto the manager's uiHandler, so callbacks and the shared countdown
        // state are touched on that looper.
        manager.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 1 && data != null && data instanceof DiamondGameRankMessage.Result) {
                    DiamondGameRankMessage.Result result = (DiamondGameRankMessage.Result)data;
                    DiamondGameRankInfo info = new DiamondGameRankInfo(result.uid, result.face, result.rank, result.countDown,
                            result.previousRangeAmount, result.selfAmount);
                    if (manager.callback != null) {
                        manager.callback.onRankLoaded(info);
                    }
                    // 开始倒计时
                    manager.startCountDown(info.countDown);
                    // Unlike a refresh, the first load starts the countdown whatever
                    // countdownFinished holds. rank is stored only after that.
                    manager.rank = info.rank;
                }
                // Runs even when the load failed, so with autoRefresh a failed first load still
                // leads to a poll ten seconds later. Without autoRefresh, nothing is queued.
                if (manager.autoRefresh) {
                    manager.workerHandler.removeMessages(1);
                    manager.workerHandler.sendEmptyMessageDelayed(1, 10 * 1000);
                }
            }
        });
    }
}
