/*
 * View that counts down a leaderboard's boxes one at a time. setData filters the boxes into
 * boxQueue, and showNextBox takes the head and runs a MyCountDownTimer for its kind value in
 * seconds. When the timer finishes, the view tells the listener, with a type derived from the
 * board status, and moves to the next box. Once the queue is empty the view hides and the timer is
 * cancelled. Detaching cancels the timer and clears the queue, and both setData and showNextBox do
 * nothing while the view is detached. A tap on the view calls onClickBox.
 */
package com.torrovex.video.chat.leaderboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BoxInfo;
import com.app.immsg.bean.LeaderBoardInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.MyCountDownTimer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.LinkedBlockingQueue;

public class LeaderBoardBoxView extends FrameLayout {

    public LeaderBoardInfo leaderBoardInfo;
    public MyCountDownTimer countDownTimer;
    public final Context context;
    public final TextView countDownTv;
    public final TextView boxNumTv;
    /**
     * Holds the boxes still waiting. The box being counted down has already been polled out.
     */
    public final LinkedBlockingQueue<BoxInfo> boxQueue = new LinkedBlockingQueue();
    /**
     * Receives both countdown ends and taps. It may be null, in which case both are silently
     * skipped.
     */
    public OnBoxCountDownFinishListener countDownFinishListener;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public LeaderBoardBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_rank_box, this);
        countDownTv = (TextView) findViewById(R.id.count_down_tv);
        boxNumTv = (TextView) findViewById(R.id.box_num_tv);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != countDownFinishListener) {
                    countDownFinishListener.onClickBox();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Negative values are ignored. The text comes from MyCountDownTimer.formatString.
     */
    private void setCountDownText(long second) {
        if (countDownTv != null && second >= 0) {
            countDownTv.setText(MyCountDownTimer.formatString((int)second));
        }
    }

    /**
     * Detaches the listener before cancelling, then drops the timer so the next box can create a
     * fresh one.
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void showNextBox() {
        // Boxes chained from a finished timer stop here once the view has left the window.
        if (!isAttachedToWindow()) {
            return;
        }
        if (boxQueue.isEmpty()) {
            updateVisibility(false, true);
            return;
        }
        updateVisibility(true, false);
        // The badge counts the boxes waiting after the current one. With 3 queued it shows 2, and
        // with 1 queued it is hidden.
        int count = boxQueue.size();
        if (boxNumTv != null) {
            if (count - 1 > 0) {
                boxNumTv.setVisibility(View.VISIBLE);
                boxNumTv.setText(String.valueOf(count - 1));
            } else {
                boxNumTv.setVisibility(View.GONE);
            }
        }
        final BoxInfo boxInfo = boxQueue.poll();
        // kind is used as seconds. For example, kind 30 shows 30 and starts a 30000 ms timer that
        // ticks every 1000 ms.
        setCountDownText(boxInfo.kind);
        if (boxInfo.kind >= 0) {
            // Cancels any previous timer so that only one countdown runs at a time.
            cancelCountDown();
            countDownTimer = new MyCountDownTimer(boxInfo.kind * 1000, 1000);
            countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division turns milliseconds into whole seconds, so 29500 becomes 29.
                    updateCountDownText(LeaderBoardBoxView.this, millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(leaderBoardInfo);
                    KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
                    com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(countDownFinishListener).toString());
                    // Status 1 gives type 4, 2 gives 5, 3 gives 2 and any other status gives 1.
                    // Without a listener or board info nothing is reported, but the next box is
                    // still shown.
                    if (countDownFinishListener != null && leaderBoardInfo != null) {
                        // Map the board status to the reported box type.
                        if (leaderBoardInfo.status == 1) {
                            countDownFinishListener.onCountDownFinish(boxInfo, 4);
                        } else if(leaderBoardInfo.status == 2) {
                            countDownFinishListener.onCountDownFinish(boxInfo, 5);
                        } else if(leaderBoardInfo.status == 3) {
                            countDownFinishListener.onCountDownFinish(boxInfo, 2);
                        } else {
                            countDownFinishListener.onCountDownFinish(boxInfo, 1);
                        }
                    }
                    showNextBox();
                }
            });
            countDownTimer.start();
        }
    }

    /**
     * Static helper that the anonymous timer listener uses to update the text.
     */
    public static void updateCountDownText(LeaderBoardBoxView leaderBoardBoxView, long remainTime) {
        leaderBoardBoxView.setCountDownText(remainTime);
    }


    /**
     * Only hiding with cancelCountDown set stops the timer. Showing the view never touches it.
     */
    public final void updateVisibility(boolean visible, boolean cancelCountDown) {
        setVisibility(visible ? VISIBLE : GONE);
        if (!visible && cancelCountDown) {
            cancelCountDown();
        }
    }

    public interface OnBoxCountDownFinishListener {
        void onCountDownFinish(BoxInfo boxInfo, int type);
        void onClickBox();
    }

    public LeaderBoardInfo getLeaderBoardInfo() {
        return leaderBoardInfo;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After the view is reattached, setData must be called again to refill the queue.
        cancelCountDown();
        if (boxQueue != null) {
            boxQueue.clear();
        }
    }

    public void setData(LeaderBoardInfo leaderBoardInfo) {
        // A null board or a detached view leaves the previous board and queue untouched.
        if (leaderBoardInfo == null || !isAttachedToWindow()) {
            return;
        }
        this.leaderBoardInfo = leaderBoardInfo;
        cancelCountDown();
        if (boxQueue != null) {
            boxQueue.clear();
        }
        if (this.leaderBoardInfo.boxes != null && this.leaderBoardInfo.boxes.size() > 0) {
            for (int i = 0; i < this.leaderBoardInfo.boxes.size(); i++) {
                BoxInfo tmpBoxInfo = this.leaderBoardInfo.boxes.get(i);
                // Keeps only non-null boxes whose count and kind are both above zero. For example,
                // kinds 0, 20 and 15 with counts 1, 1 and 0 queue only the box with kind 20.
                if (tmpBoxInfo != null && tmpBoxInfo.count > 0 && tmpBoxInfo.kind > 0) {
                    boxQueue.offer(tmpBoxInfo);
                }
            }
            if (boxQueue.isEmpty()) {
                updateVisibility(false, true);
                return;
            }
            showNextBox();
        } else {
            updateVisibility(false, true);
        }
    }

    public void setOnBoxCountDownFinishListener(OnBoxCountDownFinishListener listener) {
        this.countDownFinishListener = listener;
    }


}
