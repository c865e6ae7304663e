package com.torrovex.cmvideo.chat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.app.view.RoundProgressBar;
import com.torrovex.video.chat.view.StrokeTextView;

/**
 * The combo badge over a free gift in the gift panel: shows how many times the gift was sent in a
 * row and a ring that runs down the combo window; when it runs out, the badge hides.
 */
public class ComboViewManager {

    /** How long a combo stays open after the last send. */
    public static final long COMBO_WINDOW_MS = 3000L;
    private static final long TICK_MS = 50L;

    private final ViewGroup comboView;
    private final StrokeTextView comboNum;
    private final RoundProgressBar comboProgress;
    private final String targetUid;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String giftId;
    private long deadline;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                hide();
                return;
            }
            comboProgress.setProgress((int) left);
            handler.postDelayed(this, TICK_MS);
        }
    };

    public ComboViewManager(ViewGroup comboView, StrokeTextView comboNum, RoundProgressBar comboProgress, String targetUid) {
        this.comboView = comboView;
        this.comboNum = comboNum;
        this.comboProgress = comboProgress;
        this.targetUid = targetUid;
        comboProgress.setMax((int) COMBO_WINDOW_MS);
        comboView.setVisibility(View.GONE);
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getGiftId() {
        return giftId;
    }

    /** Moves the badge over the gift cell at (x, y) of its container. */
    public void setPosition(int x, int y) {
        comboView.setX(x);
        comboView.setY(y);
    }

    /** Shows the count sent in a row for the gift and restarts the combo window. */
    public void show(int count, String giftId) {
        this.giftId = giftId;
        comboNum.setText("x" + count);
        comboView.setVisibility(View.VISIBLE);
        deadline = System.currentTimeMillis() + COMBO_WINDOW_MS;
        comboProgress.setProgress((int) COMBO_WINDOW_MS);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void hide() {
        handler.removeCallbacks(tick);
        giftId = null;
        comboView.setVisibility(View.GONE);
    }

    /** Stops the countdown and takes the badge out of its container. */
    public void release() {
        hide();
        ViewParent parent = comboView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(comboView);
        }
    }
}
