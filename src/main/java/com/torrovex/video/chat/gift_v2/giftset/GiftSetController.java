/*
 * Keeps one shared store of gift set countdowns: each entry pairs the seconds left at a snapshot
 * with the uptime clock reading taken then, and getRemainingSeconds turns that into the live
 * value. requestCountDownTime asks the server for an anchor's countdown and routes the answer back
 * to this instance. A countdown timer drives onTick and onFinish. These report to a single
 * OnTimeCountDownListener, send a flow message for a set when it has exactly 30 seconds left, and
 * stop the timer once every set has run out. notifyListeners passes the change to the registered
 * observers on the main thread.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import app.live.net.LiveApiRequest;
import app.dispatch2.ResultRouter;

import com.app.common.http.HttpClient;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;

import java.util.LinkedList;
import java.util.Map;

/**
 * Gift Set Controller
 */
public final class GiftSetController implements MyCountDownTimer.CountDownLitener {

    public String currentSetId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When true, each onTick also reports a non-final tick to timeCountDownListener.
     */
    public boolean tickPending = false;
    public GiftCountDownConfigMessage$CoachellaConfig countDownConfig;
    /** The gift set cycle (lock type 46): its length and the image of its button, as the config request answers them. */
    public int cycleDuration;
    public String btnImgUrl;
    public CountDownTimeFormatter countDownTimer;
    /**
     * Keyed by gift set. The first value is the seconds left at the snapshot, and -1 is passed
     * through unchanged. The second value is SystemClock.uptimeMillis at that moment, and 0 there
     * means no snapshot.
     */
    public ArrayMap<String, Pair<Long, Long>> remainingTimes;

    public final LinkedList<GiftSetCountDownObserver> listeners = new LinkedList<>();

    public OnTimeCountDownListener timeCountDownListener;
    public int mode;
    public long lastUpdateTime;
    public long latestSecondsLeft;

    /**
     * Loaded on the first getInstance call, so the single instance is built lazily and only once.
     */
    private final static class Holder {
        private final static GiftSetController INSTANCE = new GiftSetController();
    }

    public static GiftSetController getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Subtracts the whole elapsed seconds from the snapshot and clamps at 0. With a first value of
     * 120 and a snapshot taken 45,600 ms ago, 45,600 / 1000 = 45, so 75 is returned; unknown keys
     * return 0.
     */
    public final long getRemainingSeconds(String giftSetName) {
        if (remainingTimes == null) {
            remainingTimes = new ArrayMap<>();
        }
        if(remainingTimes.containsKey(giftSetName)) {
            final Pair<Long, Long> pair = remainingTimes.get(giftSetName);
            if (pair == null) {
                return 0L;
            }
            if (pair.first == -1L) {
                return pair.first;
            }
            if (pair.second == 0) {
                return 0L;
            }
            final long now = SystemClock.uptimeMillis() - pair.second;
            long remainingSeconds = pair.first - now / 1000L;
            return remainingSeconds < 0 ? 0L : remainingSeconds;
        }else {
            return 0L;
        }
    }

    public final void requestCountDownTime(String anchorId) {
        if (TextUtils.isEmpty(anchorId)) {
            return;
        }
        ResultRouter callback = new ResultRouter(this, 24);
        LiveApiRequest message = new LiveApiRequest(false, 15);
        message.index = 46;
        message.value = anchorId;
        message.setCallback(callback);
        message.addSignature();
        HttpClient.getInstance().send(message);
    }


    /**
     * Calls each observer directly when already on the main thread, otherwise posts it to the
     * main-thread handler.
     */
    public final void notifyListeners() {
        for (GiftSetCountDownObserver obs : listeners) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                obs.notifyGiftSetCountDownTime();
            } else {
                handler.post(obs::notifyGiftSetCountDownTime);
            }
        }
    }

    @Override
    public final void onFinish() {
        if (timeCountDownListener != null) {
            timeCountDownListener.onTimeTick(true);
        }
        latestSecondsLeft = 0;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (remainingTimes == null) return;
        latestSecondsLeft = millisUntilFinished / 1000;

        if (tickPending) {
            if (timeCountDownListener != null) {
                timeCountDownListener.onTimeTick(false);
            }
        }
        // Entries with a null key, or holding -1, are never counted here but still count in size,
        // so they keep the timer from stopping.
        int overTimes = 0;
        for (Map.Entry<String, Pair<Long, Long>> ele : remainingTimes.entrySet()) {
            if (ele.getKey() == null) continue;
            long seconds = this.getRemainingSeconds(ele.getKey());
            if (seconds == 0) {
                overTimes++;
            }
            if (seconds == 30) {
                if (timeCountDownListener != null) {
                    timeCountDownListener.sendFlowMessage(ele.getKey());
                }
            }
        }
        // Only when every set is at 0 is the shared timer cancelled and detached.
        if (overTimes == remainingTimes.size()) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.setCountDownListener(null);
            }
            latestSecondsLeft = 0;
        }
    }

    public interface OnTimeCountDownListener {
        void onTimeTick(boolean finish);

        void sendFlowMessage(String anchorId);
    }
}
