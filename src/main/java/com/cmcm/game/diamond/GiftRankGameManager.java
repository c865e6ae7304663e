/*
 * Runs the same poll-and-countdown cycle for gift rank results. A worker Handler sends a tagged
 * rank request on message code 1. Each reply is posted to uiHandler, which notifies the callback,
 * may restart the countdown, stores the rank and queues the next poll ten seconds later. All
 * countdown work is gated by countdownEnabled, which is also passed to every rank and countdown
 * callback. GiftRankGameRankLoadCallback handles the first load, sharing this state through public
 * fields.
 */
package com.cmcm.game.diamond;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.http.HttpManager;
import com.cmcm.game.diamond.message.GiftRankGameRankMessage;
import com.app.util.MyCountDownTimer;

import java.util.concurrent.atomic.AtomicBoolean;

public class GiftRankGameManager {

    /**
     * Set on every rank request this manager sends.
     */
    public String tag;

    /**
     * 游戏ID
     */
    public String gameId;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * While false, WorkerHandler drops every message, which also ends the polling loop.
     */
    public AtomicBoolean running = new AtomicBoolean(false);

    boolean autoRefresh;

    public Handler workerHandler;

    public HandlerThread workerThread;

    public GiftRankGameInterface callback;
    /**
     * UI线程
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // No message is handled, because uiHandler is used only through post. Posted work runs
            // on the looper of the thread that built the manager.
            switch (msg.what) {
                default:
                    break;
            }
        }
    };
    /**
     * 倒计时
     */
    public MyCountDownTimer countDownTimer;
    /**
     * 服务器是否已经开启倒计时
     */
    public boolean countdownEnabled;
    /**
     * 按照上次的排名开始的倒计时是否已经完成了.如果已经倒计时完毕,就不要去管他
     * 等到有新的倒计时规则时才开始进行倒计时
     */
    public boolean countdownFinished;
    /**
     * Rank from the last successful reply, reported as preRank by the countdown callbacks.
     */
    public int rank;

    public GiftRankGameManager(GiftRankGameInterface callback, boolean autoRefresh, String tag) {
        this.callback = callback;
        this.autoRefresh = autoRefresh;
        this.tag = tag;
    }

    /**
     * countdownEnabled starts false, and while it is false this returns at once, leaving
     * countdownFinished and any running timer untouched. Otherwise, for example, second = 15 gives
     * a 15000 ms timer ticking every 1000 ms. A value of 0 or less clears countdownFinished but
     * starts no timer.
     */
    public final void startCountDown(final int second) {
        if (!countdownEnabled) {
            return;
        }
        countdownFinished = false;
        if (second > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new MyCountDownTimer(second * 1000, 1 * 1000);
            countDownTimer.listener = countDownListener;
            countDownTimer.start();
        }
    }
    /**
     * 倒计时接口回调
     */
    private MyCountDownTimer.CountDownLitener countDownListener = new MyCountDownTimer.CountDownLitener() {
        @Override
        public void onTick(final long millisUntilFinished) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        // The long is cast to int before dividing, so 2999 ms reports 2 seconds.
                        callback.onCountDownTick((int) millisUntilFinished / 1000, rank, countdownEnabled);
                    }
                }
            });
        }

        @Override
        public void onFinish() {
            // Lets the next successful refresh start a fresh countdown.
            countdownFinished = true;
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCountDownFinished(rank, countdownEnabled);
                    }
                }
            });
        }
    };
    public final void dispatchPrepareInfo(boolean enabled, DiamondGamePrepareInfo info) {
        if (callback != null) {
            callback.onPrepared(enabled, info);
        }
    }
    /**
     * 后台线程处理类
     */
    public final class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returning here ends polling, since the next poll is queued only from a reply.
            if (!running.get()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    GiftRankGameRankMessage message = new GiftRankGameRankMessage(gameId, userId, new AsyncActionCallback() {
                        @Override
                        public void onResult(final int code, final Object data) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // On a failed or mistyped reply, only the reschedule below
                                    // runs.
                                    if (code == 1 && data != null && data instanceof GiftRankGameRankMessage.Result) {
                                        GiftRankGameRankMessage.Result result = (GiftRankGameRankMessage.Result)data;
                                        DiamondGameRankInfo info = new DiamondGameRankInfo(result.uid, result.face, result.rank, result.countDown,
                                                result.previousRangeAmount, result.selfAmount, result.anchorLevel);
                                        if (callback != null) {
                                            callback.onRankRefreshed(info, countdownEnabled);
                                        }
                                        // While a countdown is still running, the refreshed
                                        // countDown is ignored.
                                        if (countdownFinished) {
                                            // 开始倒计时
                                            startCountDown(info.countDown);
                                        }
                                        rank = info.rank;
                                    }
                                    // Clears any queued poll so at most one waits. This path
                                    // reschedules whether or not autoRefresh is set.
                                    workerHandler.removeMessages(1);
                                    workerHandler.sendEmptyMessageDelayed(1, 10 * 1000);
                                }
                            });
                        }
                    });
                    message.setTag(tag);
                    HttpManager.getInstance().send(message);
                    break;
            }
        }
    }
    public interface GiftRankGameInterface {
        /**
         * 第一次获取排名时回调
         * @param rankInfo
         */
        void onRankLoaded(DiamondGameRankInfo rankInfo, boolean enabled);

        /**
         * 刷新排名时回调
         * @param rankInfo
         */
        void onRankRefreshed(DiamondGameRankInfo rankInfo, boolean enabled);

        /**
         * 按照上次的排名,进行倒计时时,每秒回调
         * @param second
         * @param preRank 上次的排名
         */
        void onCountDownTick(int second, int preRank, boolean enabled);

        /**
         * 按照上次的排名,进行倒计时完毕后的回调
         * @param preRank 上次的排名
         */
        void onCountDownFinished(int preRank, boolean enabled);

        /**
         * 是否开通游戏
         * @param enabled 是否已开通
         * @param info 开通游戏提示信息
         */
        void onPrepared(boolean enabled, DiamondGamePrepareInfo info);
    }
}
