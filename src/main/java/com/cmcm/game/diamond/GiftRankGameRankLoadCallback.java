/*
 * Handles the first gift rank reply for a GiftRankGameManager. It reports the reply through
 * onRankLoaded along with the manager's countdownEnabled flag, then starts the countdown and
 * records the rank. With autoRefresh set, it also queues the first refresh.
 */
package com.cmcm.game.diamond;

import com.cm.common.common.AsyncActionCallback;
import com.cmcm.game.diamond.message.GiftRankGameRankMessage;

public final class GiftRankGameRankLoadCallback implements AsyncActionCallback {
    final GiftRankGameManager manager;
    public GiftRankGameRankLoadCallback(GiftRankGameManager manager) {
        this.manager = manager;
    }
    @Override
    public void onResult(final int code, final Object data) {
        // Work runs on the manager's uiHandler looper, the same one that handles refresh replies
        // and countdown events.
        manager.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 1 && data != null && data instanceof GiftRankGameRankMessage.Result) {
                    GiftRankGameRankMessage.Result result = (GiftRankGameRankMessage.Result)data;
                    DiamondGameRankInfo info = new DiamondGameRankInfo(result.uid, result.face, result.rank, result.countDown,
                            result.previousRangeAmount, result.selfAmount, result.anchorLevel);
                    if (manager.callback != null) {
                        manager.callback.onRankLoaded(info, manager.countdownEnabled);
                    }
                    // 开始倒计时
                    manager.startCountDown(info.countDown);
                    // startCountDown returns early when countdownEnabled is false, so in that case
                    // a load only sets rank.
                    manager.rank = info.rank;
                }
                // Queued even when the load failed. Removing pending code-1 messages first keeps a
                // single poll waiting.
                if (manager.autoRefresh) {
                    manager.workerHandler.removeMessages(1);
                    manager.workerHandler.sendEmptyMessageDelayed(1, 10 * 1000);
                }
            }
        });
    }
}
