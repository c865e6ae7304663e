/*
 * Drives the shared UI of the charade guessing game. It builds chat message contents and hands
 * them to the host through GuessGameControllerCallBack.onSendMessage, reacts to incoming share and
 * add-word messages, and shows an add-word dialog, a result dialog and an animated winner overlay.
 * Each dialog is gated by callBack.canStart with a game type (1 for add-word, 0 for result) and
 * reports onStop with the same type when it closes. The constructor does not set activity, charade
 * or videoInfo, so a subclass must fill them before the notify and show methods run. release and
 * releaseAll close the dialogs, remove the views and null the fields.
 */
package com.cmcm.game.guess.controller;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.game.guess.data.LiveCharadeWiner;
import com.cmcm.game.guess.dialog.GuessResultDialog;
import com.cmcm.game.guess.dialog.GuessSubWordDialog;
import com.cmcm.game.guess.dialog.FocusInputRunnable;
import com.cmcm.game.guess.view.GuessSuccessFrameLayout;
import com.cmcm.game.guess.view.GuessSuccessFrameLayout$1;
import com.cmcm.game.guess.view.GuessSuccessFrameLayout$2;
import com.cmcm.game.guess.view.SubWordFrameLayout;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.msgcontent.GuessAddWordMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuessShareMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuessSuccessMsgContent;
import com.torrovex.video.chat.recycler.HeadIcon;

import io.rong.imlib.model.MessageContent;

/**
 * Guess游戏控制
 */
public class GuessGameController {
    /**
     * Used for strings and dialogs; notifyShare dereferences it without a null check.
     */
    protected Activity activity;
    /**
     * Word passed to both dialogs; the add-word dialog is not opened while it is empty.
     */
    protected String charade;
    protected GuessGameControllerCallBack callBack = null;

    /**
     * Parent that the success and sub-word views are added to and that release removes them from.
     */
    protected ViewGroup container = null;
    protected SubWordFrameLayout subWordView = null;
    protected GuessSubWordDialog subWordDialog = null;
    protected GuessResultDialog resultDialog = null;
    protected GuessSuccessFrameLayout successView = null;


    /**
     * Supplies the inviter name in notifyAddWord and the anchor data in subclasses; notifyAddWord
     * tolerates null.
     */
    protected VideoDataInfo videoInfo = null;


    public interface GuessGameControllerCallBack {
        boolean canStart(int gameType);
        void onStop(int gameType);
        void onClose();
        void onSendText(String txt, String format);
        void onShare(boolean addFavor);
        void onIconClick(HeadIcon idoll, boolean keepConversation);

        void onSendMessage(MessageContent messageContent);
    }


    public GuessGameController(ViewGroup parent, GuessGameControllerCallBack cb){
        container = parent;
        this.callBack = cb;
    }


    /**
     * Runs after the result dialog reports and its field is cleared; it is empty here, so
     * subclasses override it to react to the result.
     */
    protected void onDialogResult(int result) {

    }
    /**
     * Sends an add-word message carrying the inviter name from videoInfo when there is one;
     * without a callback nothing is sent.
     */
    public final void notifyAddWord(){
        GuessAddWordMsgContent  amc = new GuessAddWordMsgContent ();
        if(videoInfo != null) {
            amc.inviterName = this.videoInfo.getUname();
        }
        if(callBack != null) {
            callBack.onSendMessage(amc);
        }
    }
    /**
     * 发送分享消息
     * @param isOut
     */
    public final void notifyShare(boolean isOut) {
        GuessShareMsgContent shareMsg = new GuessShareMsgContent();
        // An outgoing share uses two fixed strings; otherwise the share text is formatted with the
        // current account's name.
        if(isOut) {
            shareMsg.shareTxt = activity.getString(
                    R.string.game_share_out);
            shareMsg.tipTxt = activity.getString(
                    R.string.game_share);
        } else {
            shareMsg.shareTxt = activity.getString(
                    R.string.game_share_out1, AccountManager2.getInstance().getAccount().name);
            shareMsg.tipTxt = activity.getString(
                    R.string.game_share1);
        }
        if(callBack != null) {
            callBack.onSendMessage(shareMsg);
        }
    }

    /**
     * 发送猜中词语消息
     * @param mc
     */
    public final void notifySuccess(GuessSuccessMsgContent mc) {
        if(callBack != null) {
            callBack.onSendMessage(mc);
        }
    }

    /**
     * 处理消息渲染
     * @param msg
     */
    public final void onMessageContent(MessageContent msg) {
        // A share message is only echoed as text: the share text goes in the format argument and
        // the plain text is empty.
        if(msg instanceof GuessShareMsgContent) {
            if(callBack != null) {
                callBack.onSendText("",
                        ((GuessShareMsgContent) msg).shareTxt);
            }
            return;
        }

        if(msg instanceof GuessAddWordMsgContent) {
            if(activity == null){
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if(callBack == null){
                return;
            }
            // 1: 添词弹窗
            if(callBack != null && !callBack.canStart(1)) {
                return;
            }
            if(TextUtils.isEmpty(charade)) {
                return;
            }
            subWordDialog = new GuessSubWordDialog(activity, charade, new GuessSubWordDialog.OnDialogListener() {
                @Override
                public void onDismissed() {
                    if(callBack != null) {
                        callBack.onStop(1);
                        subWordDialog = null;
                    }
                }
            });
            GuessSubWordDialog wordDialog = subWordDialog;
            wordDialog.dialog.show();
            // FocusInputRunnable runs on the dialog's root view 200 ms after the dialog is shown.
            wordDialog.rootView.postDelayed(new FocusInputRunnable(wordDialog), 200L);
        }
    }


    /**
     * 释放资源
     */
    public void release(boolean all){
        // When all is true an open add-word dialog survives; the result dialog and the success
        // overlay are closed in both cases.
        if(subWordDialog != null && !all) {
            subWordDialog.dismissDialog();
            subWordDialog = null;
        }

        if(resultDialog != null) {
            resultDialog.close();
            resultDialog = null;
        }

        if(successView != null){
            if(container.indexOfChild(successView)>=0){
                container.removeView(successView);
            }
            successView = null;
        }
    }

    /**
     * 释放所有资源
     */
    public void releaseAll(){
        // Unlike release, this always dismisses the add-word dialog and also removes subWordView.
        if(subWordDialog != null) {
            subWordDialog.dismissDialog();
            subWordDialog = null;
        }

        if(resultDialog != null) {
            resultDialog.close();
            resultDialog = null;
        }
        if(successView != null){
            if(container.indexOfChild(successView)>=0){
                container.removeView(successView);
            }
            successView = null;
        }
        if(subWordView != null){
            if(container.indexOfChild(subWordView)>=0){
                container.removeView(subWordView);
            }
            subWordView = null;
        }
    }

    /**
     * 显示词语获得者
     * @param content
     */
    public final void showSuccessView(GuessSuccessMsgContent content , final ViewAniCallBack aniCallBack ,Context context,boolean center) {
        // The overlay is created once and reused; a reused view is added again if it is no longer
        // a child of container.
        if(successView == null){
            BloodEyeApplication.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            successView = new GuessSuccessFrameLayout(context);
            container.addView(successView);
        }else{
            if(container.indexOfChild(successView)<0){
                container.addView(successView);
            }
        }
        // center uses RelativeLayout params, which assumes container is a RelativeLayout;
        // otherwise FrameLayout params centred by gravity are used.
        if(center){
            RelativeLayout.LayoutParams params  = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            successView.setLayoutParams(params);
        }else{
            FrameLayout.LayoutParams params  = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            successView.setLayoutParams(params);
        }
        // The wrapper first notifies the caller, then removes the overlay and clears the field, so
        // the next call builds a fresh view.
        successView.setGuessGameControllerAniCallBack(new ViewAniCallBack() {
            @Override
            public void onAnimationEnd() {
                if(aniCallBack!=null){
                    aniCallBack.onAnimationEnd();
                }
                container.removeView(successView);
                successView = null;
            }
        });
        GuessSuccessFrameLayout view = successView;
        // default_icon is the fallback for the winner's avatar. The caption is
        // live_charades_get_word2 formatted with winerName, then a colon and the word.
        view.icon.displayImage(content.winerIcon, R.drawable.default_icon);
        view.text.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_get_word2, content.winerName) + ": " + content.charade);
        view.text.setVisibility(View.VISIBLE);

        // 头像：淡入并缩放弹出，停留后淡出
        ObjectAnimator iconAlphaIn = ObjectAnimator.ofFloat(view.icon, View.ALPHA, 0.0f, 1.0f);
        iconAlphaIn.setDuration(600L);
        // The icon scales 0 → 1.5 → 0.8 → 1.0 over 900 ms while it fades in over 600 ms. The
        // fade-out follows the fade-in after a 4900 ms delay, so it runs from 5500 ms to 5800 ms.
        ObjectAnimator iconScaleX = ObjectAnimator.ofFloat(view.icon, View.SCALE_X, 0.0f, 1.5f, 0.8f, 1.0f);
        iconScaleX.setDuration(900L);
        ObjectAnimator iconScaleY = ObjectAnimator.ofFloat(view.icon, View.SCALE_Y, 0.0f, 1.5f, 0.8f, 1.0f);
        iconScaleY.setDuration(900L);
        ObjectAnimator iconAlphaOut = ObjectAnimator.ofFloat(view.icon, View.ALPHA, 1.0f, 0.0f);
        iconAlphaOut.setDuration(300L);
        iconAlphaOut.setStartDelay(4900L);
        AnimatorSet iconSet = new AnimatorSet();
        iconSet.addListener(new GuessSuccessFrameLayout$1(view));
        iconSet.play(iconAlphaIn).with(iconScaleX).with(iconScaleY);
        iconSet.play(iconAlphaOut).after(iconAlphaIn);
        // setTarget on the set retargets every child animator, here onto the icon.
        iconSet.setTarget(view.icon);
        iconSet.start();

        // 文字：延迟淡入，停留后淡出
        ObjectAnimator textAlphaIn = ObjectAnimator.ofFloat(view.icon, View.ALPHA, 0.0f, 0.0f, 1.0f);
        textAlphaIn.setDuration(1200L);
        ObjectAnimator textAlphaOut = ObjectAnimator.ofFloat(view.icon, View.ALPHA, 1.0f, 0.0f);
        textAlphaOut.setDuration(300L);
        // The text fades out from 1200 + 4000 = 5200 ms to 5500 ms, just as the icon begins to
        // fade.
        textAlphaOut.setStartDelay(4000L);
        AnimatorSet textSet = new AnimatorSet();
        textSet.addListener(new GuessSuccessFrameLayout$2(view));
        textSet.play(textAlphaIn);
        textSet.play(textAlphaOut).after(textAlphaIn);
        textSet.setTarget(view.text);
        textSet.start();
    }

    /**
     * 显示结果
     */
    public final void showResultDialog(Activity context, LiveCharadeWiner anchor, LiveCharadeWiner winner, int successCount) {
        // A null or finishing activity, a missing callback or a refusal from canStart(0) means no
        // dialog is shown.
        if(context == null) {
            return;
        }
        if (context.isFinishing()) {
            return;
        }
        // 0: 结果弹窗
        if(callBack == null || !callBack.canStart(0) ) {
            return;
        }

        resultDialog = new GuessResultDialog(context, charade, anchor, winner, successCount, new GuessResultDialog.OnDialogListener() {
            @Override
            public void onResult(int result) {
                if(callBack != null) {
                    callBack.onStop(0);
                    resultDialog = null;
                    onDialogResult(result);
                }
            }

            @Override
            public void onShare(String shareTxt, String format) {
                if(callBack != null){
                    callBack.onSendText(shareTxt,format);
                }
            }

            @Override
            public void onCoinDropped() {
                if(callBack != null){
                    callBack.onClose();
                }
            }

        });
        resultDialog.dialog.show();

    }


    /**
     * Lets callers of showSuccessView learn when the overlay's animation ends; the overlay is
     * removed right after.
     */
    public interface ViewAniCallBack {
        void onAnimationEnd();
    }
}
