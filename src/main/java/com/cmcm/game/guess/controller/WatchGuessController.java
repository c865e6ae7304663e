/*
 * Runs the viewer side of the guessing game on top of GuessGameController. Game-state messages
 * (handleGameGuess, handleGuessChanged) copy the round's settings into fields, show a
 * GuessStateFrameLayout in container2 and start two Handler loops. what 1 refreshes the clock
 * every second, and what 2 repeats the add-word prompt in one mode. Winner messages raise the
 * local success count, forward a type-2 success message and play the winner overlay. After stop(),
 * handleGameGuess ignores further messages, and releaseAll clears the pending handler messages.
 */
package com.cmcm.game.guess.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.live.activity.VideoDataInfo;
import com.cmcm.game.guess.data.LiveCharadeWiner;
import com.cmcm.game.guess.view.GuessStateFrameLayout;
import com.torrovex.cmvideo.chat.msgcontent.GameGuessMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuessChangedMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuessSuccessMsgContent;
import com.torrovex.video.chat.recycler.HeadIcon;

/**
 * 观众游戏控制
 *
 */
public class WatchGuessController extends GuessGameController implements View.OnClickListener {
    protected GuessStateFrameLayout stateView = null;


    /**
     * Round settings copied from the latest game message; modelStyle 2 enables the repeating
     * add-word prompt, and tipInterval is in seconds.
     */
    public int modelStyle;
    public String charade2;
    public String offeredUid;
    public String offeredName;
    public int tipInterval;
    /**
     * Seconds already elapsed when the round was joined; the shown time adds the seconds since
     * startTime.
     */
    public int passTime = 0;
    public int duration;
    public int successCount;
    public long startTime = 0L;
    public boolean running = false;
    private String lasterWinerId;
    private String winerName;
    private String lasterWinerIcon;
    /**
     * Dispatches the two self-rescheduling loops: 1 for the clock, 2 for the add-word prompt.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    refreshTimer();
                    break;
                case 2:
                    startTipTimer();
                    break;
            }
        };
    };

    /**
     * Holds the state view; the base class's container holds the overlays.
     */
    private FrameLayout container2 = null;
    /**
     * Set by stop() and never reset, so a stopped controller ignores every later handleGameGuess.
     */
    private boolean stopped = false;

    /**
     * charade is taken from the anchor's video id. cb must be non-null when anchor.guessRunning is true,
     * because a type-10 success message is sent right away.
     */
    public WatchGuessController(Activity context, VideoDataInfo anchor, ViewGroup container, FrameLayout container2, GuessGameControllerCallBack cb) {
        super(container, cb);
        activity = context;
        charade = anchor.videoId;
        videoInfo = anchor;
        this.container2 = container2;
        // callBack is used here without a null check, so one is required whenever the video
        // reports charades; the type-10 message carries no other fields.
        if(videoInfo.isCharades()){
            GuessSuccessMsgContent content = new GuessSuccessMsgContent();
            content.type = 10;
            callBack.onSendMessage(content);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 处理游戏消息
     */
    public final void handleGameGuess(GameGuessMsgContent mc) {
        if(mc == null) {
            return;
        }

        if(stopped) {
            return;
        }

        // Clearing both loops first stops a repeated start from running two clocks or two prompt
        // loops at once.
        handler.removeMessages(1);
        handler.removeMessages(2);
        if(mc.running()) {
            modelStyle = mc.charadeModelStyle;
            charade2 = mc.charade;
            offeredUid = mc.offeredUid;
            offeredName = mc.offeredName;
            tipInterval = mc.charadeDesignTipInterval;
            duration = mc.gameDuration;
            // A fresh start counts from zero and clears the last winner, whereas
            // handleGuessChanged resumes from gamePassTime.
            passTime = 0;
            successCount = mc.successCount;
            lasterWinerIcon = "";
            lasterWinerId = "";
            winerName = "";

            startTime = System.currentTimeMillis();
            running = true;
            // updateStateView must run before refreshTimer, which dereferences stateView.
            updateStateView();
            refreshTimer();
            startTipTimer();
            if(mc.needShowShare == true) {
                notifyShare(true);
            }

        } else {
            //结束游戏状态切换
            if (mc.endingMode == 1) {
                //移除内容展示
                if (stateView != null) {
                    container2.removeView(stateView);
                    stateView = null;
                }
                running = false;

                //处理结果view
                LiveCharadeWiner winner = null;
                // The winner stays null when the message has no uid, so the result dialog gets
                // only the anchor.
                if (!TextUtils.isEmpty(mc.uid)) {
                    winner = new LiveCharadeWiner();
                    winner.uid = mc.uid;
                    winner.icon = mc.icon;
                    winner.name = mc.name;
                    winner.successCount = mc.successCount;
                    winner.starCount = mc.starCount;
                }

                //主播
                LiveCharadeWiner anchor = new LiveCharadeWiner();
                anchor.icon = videoInfo.getUface();
                anchor.name = videoInfo.getUname();
                anchor.uid = videoInfo.getHostUid();

                showResultDialog(activity, anchor, winner, mc.successCount);
            } else {
                // Other ending modes only remove the state view and show no result dialog.
                if(stateView != null){
                    container2.removeView(stateView);
                    stateView = null;
                }
                running = false;
            }
        }
    }

    /**
     * 处理主播切换词语消息
     * @param mc
     */
    public final void handleGuessChanged(GuessChangedMsgContent mc) {
        if(mc == null) {
            return;
        }

        // End states 1 and 3 of the previous word are forwarded as a success message whose type is
        // that state.
        if(mc.lastCharadeEndState == 3 || mc.lastCharadeEndState == 1) {
            GuessSuccessMsgContent gsm = new GuessSuccessMsgContent();
            gsm.type = mc.lastCharadeEndState;
            gsm.charade = mc.lastCharade;
            gsm.offeredUid = mc.lastOfferedUid;
            gsm.offeredName = mc.lastOfferedName;
            notifySuccess(gsm);
        }

        // When not yet running, this joins a round in progress and resumes the clock from the
        // server's gamePassTime.
        if(running == false) {
            modelStyle = mc.charadeModelStyle;
            charade2 = mc.charade;
            offeredUid = mc.offeredUid;
            offeredName = mc.offeredName;
            tipInterval = mc.charadeDesignTipInterval;
            duration = mc.gameDuration;
            passTime = mc.gamePassTime;
            successCount = mc.successTimes;
            startTime = System.currentTimeMillis();
            running = true;
            updateStateView();
            refreshTimer();
            startTipTimer();
            if(mc.needShowShare == true) {
                notifyShare(false);
            }
            // The stored last winner is replaced when the icon differs or none is stored yet; two
            // empty icons still pass, so the winner ID is refreshed and passed on with an empty
            // name.
            if(TextUtils.equals(lasterWinerIcon, mc.lastersWinerIcon)== false || TextUtils.isEmpty(lasterWinerIcon)) {
                lasterWinerIcon =mc.lastersWinerIcon;
                lasterWinerId = mc.lasterWinerID;
                if(stateView != null) {
                    stateView.updateResult(successCount, lasterWinerId, "", lasterWinerIcon);
                }
            }
        } else {
            if(TextUtils.equals(lasterWinerIcon, mc.lastersWinerIcon)== false || TextUtils.isEmpty(lasterWinerIcon)) {
                lasterWinerIcon =mc.lastersWinerIcon;
                lasterWinerId = mc.lasterWinerID;
                if(stateView != null) {
                    stateView.updateResult(successCount, lasterWinerId, "", lasterWinerIcon);
                }
            }
            // While running, only the word and its offerer change; the clock and the count are
            // left alone.
            charade2 = mc.charade;
            offeredUid = mc.offeredUid;
            offeredName = mc.offeredName;
        }
    }


    /**
     * 处理获得词语的信息
     * @param mc
     */
    public final void onWinnerAdded(GuessSuccessMsgContent mc) {
        if(mc == null) {
            return;
        }
        // The count is kept locally: 3 before this message shows 4 on the state view, whatever the
        // message holds.
        successCount++;
        mc.type = 2;
        notifySuccess(mc);
        if(stateView != null) {
            stateView.updateResult(successCount,
                    mc.winerId, mc.winerName, mc.winerIcon);
        }
        // Plays the overlay with FrameLayout centring (center is false) and does nothing extra
        // when the animation ends.
        showSuccessView(mc, new ViewAniCallBack() {
            @Override
            public void onAnimationEnd() {
            }
        },activity,false);
    }


    /**
     * 更新画面
     */
    private void updateStateView(){
        if(stateView == null){
            stateView = new GuessStateFrameLayout(activity);
            stateView.setOnClickIcoListener(new GuessStateFrameLayout.OnClickIcoListener() {
                @Override
                public void onIconClick(HeadIcon icon, boolean keep) {
                    if(callBack != null){
                        callBack.onIconClick(icon,keep);
                    }
                }
            });
            container2.addView(stateView);
        }
        stateView.setState(duration, passTime, successCount,
                lasterWinerId, winerName, lasterWinerIcon);
    }

    /**
     * 刷新计时器
     */
    private void refreshTimer() {
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
        // With passTime 30 and 4500 ms since startTime the view shows 34 seconds, since integer
        // division drops the 500 ms.
        int last = (int) ((System.currentTimeMillis() - startTime) / 1000);
        stateView.updateTime(duration, passTime + last);
    }

    /**
     * 刷新添词
     */
    private void startTipTimer() {
        // Sends one prompt at once, then one every tipInterval seconds (15 gives a 15000 ms
        // delay); other modes or a non-positive interval do nothing.
        if(modelStyle != 2) {
            return;
        }
        if(tipInterval <= 0) {
            return;
        }

        notifyAddWord();
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, tipInterval * 1000);

    }

    @Override
    public final void release(boolean all){
        super.release(all);
    }

    @Override
    public final void releaseAll(){
        super.releaseAll();
        // Cancels both handler loops, which release(boolean) leaves scheduled.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Closes the add-word and result dialogs and the overlay; the state view and any pending
     * handler messages stay in place.
     */
    public final void stop() {
        stopped = true;
        super.release(false);
    }
}
