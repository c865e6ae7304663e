/*
 * Drives the anniversary cake badge in a live room. bindView requests the cake state (request type
 * 17) into cakeLiveData, and a tap on the badge sends the same request type into bonusLiveData;
 * each is observed by an AnniversaryCakeObserver in its own mode. updateCake shows the data and
 * restarts a countdown from beginTime. When the countdown ends, onFinish flips the cake between
 * the waiting and running phases, and on entering the running phase it opens the cake dialog and
 * posts a chat message.
 */
package com.torrovex.video.chat.presenter.anniversarycake;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.live.immsgmodel.ApolloTaskMsgContent;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.CountDownTimerBase;
import com.app.util.MyCountDownTimer;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;
import com.torrovex.video.chat.presenter.anniversarycake.bean.TakeAnniversaryCakeBean;
import com.torrovex.video.chat.presenter.anniversarycake.viewmodel.AnniversaryCakeViewModel;
import com.torrovex.video.chat.view.AnniversaryCakeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.http.response.MultiTypeResponseMessage;
import app.live.ui.LiveRoomCallback;

public class AnniversaryCakePresenter implements IAnniversaryCakePresenter, View.OnClickListener, MyCountDownTimer.CountDownLitener {
    /**
     * Read by onFinish and showCakeDialog; onFinish changes its type, times, count and name in
     * place.
     */
    public AnniversaryCakeBean cakeBean;
    public AnniversaryCakeView cakeView;
    public AnniversaryCakeDialog cakeDialog;
    public CountDownTimeFormatter countDownTimer;
    public LiveRoomCallback hostFragment;
    /**
     * Set when the bonus request is sent; while it is true, further badge taps send nothing.
     */
    public boolean isRequesting = false;
    public AnniversaryCakeViewModel viewModel;

    /**
     * Registers both observers with the host's view lifecycle owner, then sends the initial state
     * request. Returns true on both paths.
     */
    public final boolean bindView(View view, LiveRoomCallback liveRoomCallback) {
        this.hostFragment = liveRoomCallback;
        this.cakeView = (AnniversaryCakeView) view.findViewById(R.id.anniversary_cake_view);
        this.cakeView.setOnClickListener(this);
        this.viewModel = (AnniversaryCakeViewModel) new ViewModelProvider.NewInstanceFactory().create(AnniversaryCakeViewModel.class);
        this.viewModel.cakeLiveData.observe(liveRoomCallback.getViewLifecycleOwner(), new AnniversaryCakeObserver(this, 0));
        this.viewModel.bonusLiveData.observe(liveRoomCallback.getViewLifecycleOwner(), new AnniversaryCakeObserver(this, 1));
        LiveRoomCallback liveRoomCallback2 = this.hostFragment;
        if (liveRoomCallback2 == null) {
            return true;
        }
        // Request type 17 carries the anchor name and video id; its response goes to cakeLiveData,
        // which observer mode 0 handles.
        SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeResponseMessage(((ChatFraBase) liveRoomCallback2).anchorName, liveRoomCallback2.getVid(), 17);
        msg.setNetworkLiveData(this.viewModel.cakeLiveData);
        HttpClient.getInstance().send(msg);
        return true;
    }

    @Override
    public final void onClick(View view) {
        if (view == this.cakeView) {
            if (this.viewModel == null) {
                // Every path ends in exactly one trackViewOnClick call for this view.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            LiveRoomCallback liveRoomCallback = this.hostFragment;
            if (liveRoomCallback == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if (this.isRequesting) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else {
                this.isRequesting = true;
                // Uses the same request type as bindView, but the response goes to bonusLiveData
                // and observer mode 1.
                SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeResponseMessage(((ChatFraBase) liveRoomCallback).anchorName, liveRoomCallback.getVid(), 17);
                msg.setNetworkLiveData(this.viewModel.bonusLiveData);
                HttpClient.getInstance().send(msg);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void destroy() {
        // Cancels the countdown, detaches this presenter as its listener and drops the reference;
        // with no timer it does nothing.
        CountDownTimerBase countDownTimerBase = this.countDownTimer;
        if (countDownTimerBase != null) {
            countDownTimerBase.cancel();
            this.countDownTimer.setCountDownListener(null);
            this.countDownTimer = null;
        }
    }

    /**
     * The flag skips restarting the countdown, so a name-only update from the dialog leaves the
     * running timer alone. beginTime is in seconds: a beginTime of 90 shows formatStringHHMMss(90)
     * at once and starts a 90000 ms timer.
     */
    public final void updateCake(AnniversaryCakeBean anniversaryCakeBean, boolean z) {
        if (this.cakeView != null) {
            this.cakeView.setData(anniversaryCakeBean);
            this.cakeView.setVisibility(View.VISIBLE);
            long j = anniversaryCakeBean.beginTime;
            // A zero or negative beginTime, or a true flag, keeps any existing timer running.
            if (j > 0 && !z) {
                this.cakeView.setCountDownTime(CountDownTimeFormatter.formatStringHHMMss(j));
                // The old timer is cancelled and detached before it is replaced, so it stops
                // updating the view.
                CountDownTimerBase countDownTimerBase = this.countDownTimer;
                if (countDownTimerBase != null) {
                    countDownTimerBase.cancel();
                    this.countDownTimer.setCountDownListener(null);
                    this.countDownTimer = null;
                }
                this.countDownTimer = new CountDownTimeFormatter(j * 1000);
                this.countDownTimer.setCountDownListener(this);
                this.countDownTimer.start();
            }
        }
    }

    @Override
    public final void onFinish() {
        if (this.viewModel != null && this.hostFragment != null) {
            AnniversaryCakeBean anniversaryCakeBean = this.cakeBean;
            if (anniversaryCakeBean != null) {
                // Toggle between the waiting phase (1) and the running phase (2)
                boolean z = true;
                if (anniversaryCakeBean.type == 2) {
                    z = false;
                }
                anniversaryCakeBean.type = z ? 2 : 1;
                // Entering the running phase opens the dialog. A chat message carrying bonusText
                // and bonusUrl, with an AnniversaryCakeCallbacks callback, is added when the host
                // has a message list controller.
                if (z) {
                    anniversaryCakeBean.beginTime = anniversaryCakeBean.serverTime;
                    anniversaryCakeBean.endTime = SystemClock.uptimeMillis();
                    showCakeDialog();
                    if (!(this.hostFragment == null || this.cakeBean == null)) {
                        ApolloTaskMsgContent apolloTaskMsgContent = new ApolloTaskMsgContent();
                        apolloTaskMsgContent.setContent(this.cakeBean.bonusText);
                        apolloTaskMsgContent.setButton(this.cakeBean.bonusUrl);
                        apolloTaskMsgContent.setCall(new AnniversaryCakeCallbacks(this));
                        ChatMessageListController chatMessageListController = ((ChatFraBase) this.hostFragment).messageListController;
                        if (chatMessageListController != null) {
                            chatMessageListController.addMessage(apolloTaskMsgContent);
                        }
                    }
                } else {
                    // Back to the waiting phase: the count resets to 0, the next countdown starts
                    // from expireTime, and the name is replaced by iconUrl.
                    anniversaryCakeBean.count = 0;
                    anniversaryCakeBean.beginTime = anniversaryCakeBean.expireTime;
                    anniversaryCakeBean.endTime = SystemClock.uptimeMillis();
                    this.cakeBean.name = this.cakeBean.iconUrl;
                }
                // Passing false restarts the countdown from the new beginTime if it is positive,
                // so the two phases keep alternating.
                updateCake(this.cakeBean, false);
            }
        }
    }

    @Override
    public final void onTick(long j) {
        if (this.cakeView != null) {
            // Converts the remaining milliseconds back to whole seconds, so 90000 ms shows the
            // same label as the starting 90 s.
            this.cakeView.setCountDownTime(CountDownTimeFormatter.formatStringHHMMss(j / 1000));
        }
    }

    /**
     * A dialog that is still showing is dismissed first. The new one gets the anchor name, the
     * video id, whether the current user is the anchor, and the cake bean as saved arguments, plus
     * an event listener.
     */
    public final void showCakeDialog() {
        LMDialogFragmentProxy anniversaryCakeDialog = this.cakeDialog;
        if (anniversaryCakeDialog != null && anniversaryCakeDialog.isShowing()) {
            this.cakeDialog.dismiss();
            this.cakeDialog = null;
        }
        this.cakeDialog = new AnniversaryCakeDialog();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), ((ChatFraBase) this.hostFragment).anchorName);
        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.hostFragment.getVid());
        // True only when the anchor name equals the signed-in user's id.
        bundle.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), TextUtils.equals(((ChatFraBase) this.hostFragment).anchorName, AccountManager2.instance.getUserId()));
        bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.cakeBean);
        this.cakeDialog.putSavedArguments(bundle);
        this.cakeDialog.eventTrackListener = new AnniversaryCakeDialog.OnDialogEventTrackListener() {
            @Override
            public void onShowGiftPanel() {
                ((ChatFraBase) AnniversaryCakePresenter.this.hostFragment).openGiftTab(-1);
            }

            @Override
            public void updateOuterData(TakeAnniversaryCakeBean takeAnniversaryCakeBean) {
                // Stores the take-result message as the cake name, then refreshes the badge with
                // the flag set so the countdown is not restarted.
                String str = takeAnniversaryCakeBean.message;
                AnniversaryCakePresenter.this.cakeBean.name = str;
                AnniversaryCakePresenter anniversaryCakePresenter = AnniversaryCakePresenter.this;
                anniversaryCakePresenter.updateCake(anniversaryCakePresenter.cakeBean, true);
            }
        };
        this.cakeDialog.show12(this.hostFragment.getChildFragmentManager(), AnniversaryCakeDialog.TAG);
    }
}
