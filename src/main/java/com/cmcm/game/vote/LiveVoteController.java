/*
 * Drives one live-stream vote on screen. It shows a vote badge with a round progress ring, counts
 * the remaining seconds down, and opens a preview dialog when the badge is tapped. For a viewer,
 * the constructor asks the server for the vote id, the configured length and the time left, and
 * then starts the countdown. For the anchor, startCountDown must be called from outside. Server
 * replies and timer callbacks post their view work to the shared handler. When time runs out, or
 * the anchor closes the vote early, the anchor sends an end request whose VoteEndCallback stops
 * the timer and hides the badge.
 */
package com.cmcm.game.vote;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.app.common.http.HttpManager;
import com.cmcm.game.vote.bo.OptionVoteListInfo;
import com.cmcm.game.vote.message.LiveVoteEndInfoMessage;
import com.cmcm.game.vote.message.LiveVoteEndMessage;
import com.cmcm.game.vote.message.LiveVoteInfoMessage;
import com.cmcm.game.vote.message.LiveVoteStartInfoMessage;
import com.cmcm.game.vote.view.LiveVotePreviewDialog;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.util.MyCountDownTimer;
import com.app.view.RoundProgressBar;
import com.torrovex.cmvideo.chat.util.LiveCommonReport;

public class LiveVoteController implements View.OnClickListener {

    public boolean isAnchor;
    public String liveId;
    public String anchorId;
    private String extraTag;
    public String voteId;

    public View voteView;
    public RoundProgressBar progressBar;
    /**
     * Configured vote length in seconds. It is the progress ring's maximum and is used to turn the
     * time remaining into elapsed progress.
     */
    public int totalTime;
    public ILiveVoteInterface voteListener;
    /** Told when a viewer's vote costs more gold than the account holds (LiveVotePreviewDialog); the host sets it. */
    public ILackGoldListener lackGoldListener;

    /**
     * Cleared by the timer finish, by VoteEndCallback and by VoteHideRunnable.
     */
    public boolean voting;

    public Context context;
    public Handler handler;

    /**
     * Whole seconds left at the last tick. An early close reports this value as the vote duration.
     */
    private long remainingSeconds;

    private String messageTag;

    public OptionVoteListInfo voteInfo;

    /**
     * Only one dialog is tracked at a time. Package access lets VoteHideRunnable release and
     * dismiss it.
     */
    LiveVotePreviewDialog previewDialog;

    @Override
    public void onClick(View v) {
        // Only taps on the badge count. Anchor and viewer send different first codes to
        // LiveCommonReport.
        if (v == voteView) {
            showPreviewDialog(voteId);
            if (isAnchor) {
                LiveCommonReport.report(6, 1, liveId, 1);
            } else {
                LiveCommonReport.report(7, 1, liveId, 1);
            }
        }
    }

    public interface ILiveVoteInterface {
        void onVoteEnded();
    }

    public interface ILackGoldListener {
        void onLackGold();
    }

    public LiveVoteController(Context context, Handler handler, boolean isAnchor, String liveId, String anchorId,
                              String gameTag, View voteView, ILiveVoteInterface listener, String messageTag) {
        this.isAnchor = isAnchor;
        this.liveId = liveId;
        this.anchorId = anchorId;
        this.extraTag = gameTag;
        this.voteView = voteView;
        this.context = context;
        this.handler = handler;
        this.voteListener = listener;
        this.messageTag = messageTag;
        // With a null badge view nothing is set up and no start-info request is sent, even for a
        // viewer.
        if (voteView != null) {
            voteView.setVisibility(View.GONE);
            voteView.setOnClickListener(this);
            progressBar = (RoundProgressBar) voteView.findViewById(R.id.vote_progressbar);
            if (!isAnchor) {
                //get vote id and total time request
                LiveVoteStartInfoMessage message = new LiveVoteStartInfoMessage(liveId, AccountManager2.getInstance().getUserId(),
                        new AsyncActionCallback() {
                            @Override
                            public void onActionResult(int result, Object obj) {
                                // The reply may arrive off the main thread, so the view work is
                                // posted to the handler.
                                LiveVoteController.this.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only result 1 with an OptionVoteListInfo updates state.
                                        // Any other reply leaves the badge hidden and no timer
                                        // running.
                                        if (result == 1 && obj != null && obj instanceof OptionVoteListInfo) {
                                            OptionVoteListInfo response = (OptionVoteListInfo) obj;
                                            // Example: confSecond 60 and leftTime 45 give a ring
                                            // maximum of 60 and a 45-second countdown, so the
                                            // first tick shows about 15 seconds elapsed.
                                            totalTime = (int) response.confSecond;
                                            voteId = response.voteId;
                                            int leftTime = (int) response.leftTime;
                                            if (LiveVoteController.this.voteView != null) {
                                                LiveVoteController.this.voteView.setVisibility(View.VISIBLE);
                                                new StringBuilder("onReceiveLiveVoteSetupMsgContent: ==== mTotalTime: ").append(totalTime);
                                                progressBar.setMax(totalTime);
                                                startCountDown(leftTime);
                                            }
                                        }
                                    }
                                });
                            }
                        });

                message.setTag(messageTag);
                HttpManager.getInstance().send(message);
            }
        }
    }

    /**
     * The reply goes straight to the caller's callback and is not posted to the handler. The
     * voteId parameter shadows the field.
     */
    public final void requestVoteInfo(String voteId, AsyncActionCallback callback) {
        LiveVoteInfoMessage message = new LiveVoteInfoMessage(liveId, anchorId, voteId, callback);
        HttpManager.getInstance().send(message);
    }

    /**
     * Like requestVoteInfo, but keyed on the current user and the anchor instead of the live id.
     */
    public final void requestVoteEndInfo(String voteId, AsyncActionCallback callback) {
        LiveVoteEndInfoMessage message = new LiveVoteEndInfoMessage(AccountManager2.getInstance().getUserId(), anchorId, voteId, callback);
        HttpManager.getInstance().send(message);
    }

    /**
     * Returns true only for an Activity that is neither finishing nor destroyed. A null or
     * non-Activity context returns false, so no dialog opens.
     */
    private boolean isActivityAlive() {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public final void showPreviewDialog(String voteId) {
        if (!isActivityAlive()) {
            return;
        }
        // A dialog that is still showing is released and dismissed before a new one replaces it.
        if (previewDialog != null && previewDialog.isShowing()) {
            previewDialog.release();
            previewDialog.dismiss();
        }

        previewDialog = LiveVotePreviewDialog.openDialog(context, new LiveVotePreviewDialog.OnVoteButtonClick() {
            @Override
            public void onVoteStart() {
            }

            @Override
            public void onVoteCloseConfirmed() {//to end vote inadvance
                // Only the anchor ends the vote on the server, using action 3. VoteEndCallback
                // then hides the badge but, unlike action 2, does not reopen the dialog.
                if (isAnchor) {
                    VoteEndCallback callback = new VoteEndCallback(LiveVoteController.this, 3);
                    LiveVoteEndMessage message = new LiveVoteEndMessage(liveId, anchorId, LiveVoteController.this.voteId, 3, callback);
                    HttpManager.getInstance().send(message);
                }
                // Logged for anchor and viewer alike, with empty vote and coin counts and the
                // seconds that were still left.
                LiveVoteReport.reportVoteEnd(liveId, AccountManager2.getInstance().getUserId(), LiveVoteController.this.voteId, "", "", remainingSeconds, 1);

            }
        });
        previewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check stops a late dismiss from the replaced dialog from clearing
                // the new one.
                if (previewDialog == dialog) {
                    previewDialog = null;
                }
            }
        });

        previewDialog.loadVote(isAnchor, this, voteId);
    }

    private MyCountDownTimer countDownTimer;
    /**
     * One listener is shared by every timer that startCountDown creates. stopCountDown detaches
     * it.
     */
    private MyCountDownTimer.CountDownLitener countDownListener = new MyCountDownTimer.CountDownLitener() {
        @Override
        public void onFinish() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    voteView.setVisibility(View.GONE);
                    voting = false;

                    if (previewDialog != null) {
                        previewDialog.onVoteEnded(voteId);
                    }
                }
            });
            // The anchor's end request is sent straight from the timer callback rather than
            // posted. Action 2 makes VoteEndCallback reopen the dialog.
            if (isAnchor) {
                VoteEndCallback callback = new VoteEndCallback(LiveVoteController.this, 2);
                LiveVoteEndMessage message = new LiveVoteEndMessage(liveId, anchorId, voteId, 2, callback);
                HttpManager.getInstance().send(message);
            }

        }

        @Override
        public void onTick(long millisRemaining) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Example: totalTime 60 and 45000 ms remaining give progress 15, the text
                    // formatted from 45 seconds, and remainingSeconds 45.
                    progressBar.setProgress(totalTime - (int) millisRemaining / 1000);
                    progressBar.setTextStr(MyCountDownTimer.formatTime((int) millisRemaining / 1000));
                    remainingSeconds = millisRemaining / 1000;
                    if (previewDialog != null) {
                        previewDialog.updateProgress(totalTime, (int) millisRemaining / 1000);
                    }
                }
            });
        }
    };

    /**
     * count is in seconds, so 30 gives a 30000 ms timer that ticks every second. A count of zero
     * or less does nothing and leaves any running timer alone. Otherwise the old timer is stopped
     * first, so only one timer ticks.
     */
    public final void startCountDown(int count) {
        if (count > 0) {
            stopCountDown();
            countDownTimer = new MyCountDownTimer(count * 1000, 1000L);
            countDownTimer.listener = countDownListener;
            countDownTimer.start();
        }
    }

    public final void stopCountDown() {
        if (countDownTimer != null) {
            // The listener is detached before cancel, and the field is cleared so that a later
            // stop does nothing.
            countDownTimer.listener = null;
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
