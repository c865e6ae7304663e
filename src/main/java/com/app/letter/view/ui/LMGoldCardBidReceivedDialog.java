/*
 * Shows a fixed-size dialog, which back and outside touches cannot close, to the owner of a gold
 * card when a bid comes in. It plays a muted, looping preview video over a still frame and offers
 * accept, refuse and close buttons. The caller must set goldCardMsg, and may set btnClickListener,
 * before the dialog is created, because onCreate reads the message and dismisses at once if it is
 * null. Accept or refuse sends a legion request through HttpClient. On success the message's
 * button status is marked, the listener is told and the dialog closes; on failure a toast explains
 * why. The player is released on close, dismiss and cancel, and releasePlayer nulls the holder, so
 * later calls do nothing.
 */
package com.app.letter.view.ui;

import com.app.letter.message.rong.MessageTools$GoldCardMsg;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.legion.message.LegionRequestMessage2;
import com.app.letter.message.rong.MessageTools;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringCipher;
import app.AppGlobals;

/**
 * 黄金名片被竞标卖家的对话框
 */
public class LMGoldCardBidReceivedDialog extends LMDialogProxy implements LMDialog.OnCreateListener , View.OnClickListener{

    public FrameLayout playContainer;
    public KewlPlayerVideoHolder videoHolder;
    public ServerFrescoImage videoFrame;
    public Context dialogContext;
    /**
     * Must be assigned before the dialog is created. On a successful answer its acceptBtnStatus or
     * refuseBtnStatus is set to 1 in place, and the listener receives this same object.
     */
    public MessageTools$GoldCardMsg goldCardMsg;
    /**
     * Called only after the server reports success. When it is null the status flags on the
     * message are left untouched, but the dialog still dismisses.
     */
    public onGoldCardBtnClicklistener btnClickListener;
    public TextView coinContentView;
    public TextView ownerView;
    public TextView acceptButton;
    public TextView refuseButton;
    public LMCommonImageView closeButton;

    @Override
    public final Showable createDialog(Context context) {
        // The content size is fixed at 303 by 450 dp, converted to rounded pixels for the current
        // display.
        int ly=R.layout.lm_dialog_letter_gold_card;
        int w= DisplayUtils.dipToPxRounded(303.0f);
        int h= DisplayUtils.dipToPxRounded(450.0f);
        // Because the dialog cannot be cancelled, it closes only through the close button, a
        // successful answer, or a dismiss from outside.
        Showable dialog = new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.LM_GOLD_CARD_BID_RECEIVED_DIALOG)
                .setContentView(ly,w,h).setGravity(Gravity.CENTER).setCancelable(false)
                .setOnCreateListener(this).setOnDismissListener(new LMDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(Showable showable) {
                        // Every way of closing ends here or in the cancel handler, so the video
                        // player is freed whichever path closes the dialog.
                        releasePlayer();
                    }
                }).setOnCancelListener(new LMDialog.OnCancelListener() {
                    @Override
                    public void onCancel(Showable showable) {
                        releasePlayer();
                    }
                }).build();
        return dialog;
    }

    public LMGoldCardBidReceivedDialog(Context context) {
        super(context);
    }


    @Override
    public final void onClick(View v) {
        // The close button releases the player before dismissing. The dismiss listener then calls
        // releasePlayer again, which does nothing because the holder is already null.
        if (v.getId()==R.id.card_close){
            releasePlayer();
            dismiss();
        }else if (v.getId()==R.id.card_accept){

            // Action 1 accepts and action 2 refuses. The dialog stays open until the response
            // arrives, and an analytics function event is posted for each button.
            sendBidResponse(this.goldCardMsg,1);
            AppGlobals.commonInfo.postLmFunction(2022009);
        }else if (v.getId()==R.id.card_refuse){
            sendBidResponse(this.goldCardMsg,2);
            AppGlobals.commonInfo.postLmFunction(2022010);
        }
        // The click is tracked for every view routed here, whether or not its id matched a branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Showable showable, View contentView) {

        playContainer=contentView.findViewById(R.id.goldcard_letter_play_container);
        videoFrame=contentView.findViewById(R.id.goldcard_video_frame);
        coinContentView=contentView.findViewById(R.id.card_coin_content);
        ownerView=contentView.findViewById(R.id.card_owner);
        acceptButton=contentView.findViewById(R.id.card_accept);
        refuseButton=contentView.findViewById(R.id.card_refuse);
        closeButton=contentView.findViewById(R.id.card_close);
        acceptButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // The click listeners are attached before this check, so they are already set on views of
        // a dialog that dismisses itself straight away.
        if (this.goldCardMsg==null){
            dismiss();
            return;
        }

        // A status of 1 means the bid was already answered. Both action buttons are then disabled
        // and dimmed to 40% opacity, while the close button still works.
        if ( this.goldCardMsg.acceptBtnStatus==1 || goldCardMsg.refuseBtnStatus==1){
            acceptButton.setClickable(false);
            refuseButton.setClickable(false);
            refuseButton.setAlpha(0.4f);
            acceptButton.setAlpha(0.4f);
        }

        FrameLayout videoContainer = playContainer;
        final ServerFrescoImage frameImage = videoFrame;
        String url=goldCardMsg.url;
        String videoUrl=goldCardMsg.videoUrl;
        Context context = AppGlobals.application.getApplicationContext();
        // The holder is created only when it is null, which covers the first creation and any
        // creation after releasePlayer. It is built with the application context rather than the
        // dialog's context.
        if(videoHolder==null){
            videoHolder = new KewlPlayerVideoHolder(context, null, true);
        }
        if (frameImage!=null){
            // The still frame is loaded from the message URL first, so it shows until playback is
            // ready.
            frameImage.displayImage(url,-1,null);
        }
        // Without a video URL no path is set. The holder is still muted and attached to the
        // container below.
        if (!TextUtils.isEmpty(videoUrl)){
            videoHolder.setVideoPath(videoUrl);
            videoHolder.setLooping(true);
        }
        // Both channels are set to zero, so the preview always plays silently.
        videoHolder.setVolume(0f,0f);
        videoHolder.setParentView(videoContainer);
        videoHolder.setLoadingCallback(new LoadingListener() {
            @Override
            public void onPlayerLoadingShouldShow(boolean shouldShow) {
            }
        });
        videoHolder.setCallback(new PlayerListener() {
            @Override
            public void onPlayerPrepared() {
                StringCipher.decrypt(KeyedValueHelpers.resolvePairAfterUtil("","",StringDecryptor.decrypt("",""),"",""),
                        StringDecryptor.decrypt("",""));
                // hide the preview frame once the video is ready
                MainThreadHandler.post(new Runnable() {
                    // The frame's visibility is changed inside a runnable posted to the main
                    // thread, not directly in the player callback.
                    public void run() {
                        if (frameImage != null)
                            frameImage.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onPlayerError(int what, int extra) {
                StringCipher.decrypt(KeyedValueHelpers.resolvePairAfterUtil("","",StringDecryptor.decrypt("",""),"",""),
                        StringDecryptor.decrypt("",""));
            }


            @Override
            public void onPlayerPlayingTick(long playingTime, long currentPosition) {
                StringCipher.decrypt(StringDecryptor.decrypt("",""),
                        StringDecryptor.decrypt("",""));
            }

            @Override
            public void onPlayerInfo(int what, int extra) {

            }

            @Override
            public void onPlayerEnd() {

                StringCipher.decrypt(KeyedValueHelpers.resolvePairAfterUtil("","",StringDecryptor.decrypt("",""),"",""),
                        StringDecryptor.decrypt("",""));
            }

            @Override
            public void onPlayingEveryMinuteCalled(long accumTime, String soruceType) {

            }


        });

        // The owner line is filled with the card owner's name and the app's name.
        ownerView.setText(ResourceManager.getInstance().formatString(R.string.letter_msg_card_owner,goldCardMsg.name,ResourceManager.getInstance().getString(R.string.app_name)));
        // The leading space matters for the spans below. For a coin value of 500 this gives "
        // 500", and that space is the character the coin icon replaces.
        String coinstr= " "+goldCardMsg.coin;

        coinContentView.setText(ResourceManager.getInstance().formatString(R.string.letter_msg_card_content
                ,goldCardMsg.buyerUname,coinstr));
         TextView tv=coinContentView;
        if (tv!=null){
            if (!TextUtils.isEmpty(coinstr)&&!TextUtils.isEmpty(tv.getText())){
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv.getText());
                // For example, if the text reads "Tom bid 500 coins", indexOf finds the first "
                // 500", so inx is 7 and end is 11. The icon then covers index 7 only, and the
                // colour covers 7 to 10.
                int inx=spannableStringBuilder.toString().indexOf(coinstr);
                int end=coinstr.length()+inx;
                Bitmap coinicon= BitmapUtils.decodeResource(R.drawable.com_coin,null,true);
                CachedImageSpan imageSpan=new CachedImageSpan(AppGlobals.application,coinicon,0);
                // The coin icon and the amount are drawn in an amber colour, #ffb000.
                ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#ffb000"));
                spannableStringBuilder.setSpan(imageSpan,inx,inx+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(colorSpan,inx,end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(spannableStringBuilder);
            }
        }
    }

    /**
     * Receives the updated message and the action, where 1 means accept and 2 means refuse.
     */
    public interface onGoldCardBtnClicklistener{
        void onBtnClick(MessageTools$GoldCardMsg goldCardMsg, int type);
    }

    /**
     * Sends the owner's answer for the bid. A null message returns without sending anything.
     */
    public final void sendBidResponse(MessageTools$GoldCardMsg goldCardMsg,final int action){
        if (goldCardMsg==null){
            return;
        }
        final String bid=goldCardMsg.bid;
        final String cardId=goldCardMsg.cardId;
        final MessageTools$GoldCardMsg finalGoldCardMsg = goldCardMsg;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object resultObject) {
                // If the dialog has already closed when the response arrives, the result is
                // dropped: no flag is set, no listener is called and no toast appears.
                if (!isShowing()){
                    return;
                }
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a result of 1 counts as success; any other value takes the error
                        // path.
                        if (result == 1) {
                            onGoldCardBtnClicklistener listener = LMGoldCardBidReceivedDialog.this.btnClickListener;
                            if (listener != null) {
                                if (action==1){
                                    // Setting the flag means a dialog opened later for this same
                                    // message object will show its buttons disabled, through the
                                    // check in onCreate.
                                    finalGoldCardMsg.acceptBtnStatus=1;
                                }else {
                                    finalGoldCardMsg.refuseBtnStatus=1;
                                }
                                listener.onBtnClick(finalGoldCardMsg,action);
                            }
                            dismiss();
                        } else {
                            String errorStr = "";
                            int errCode=0;
                            // An error code is read only when the response is a JSON string that
                            // has the expected key. Parse failures are printed, and errCode stays
                            // 0.
                            if (resultObject instanceof String){
                                try {
                                    JSONObject object = new JSONObject((String) resultObject);
                                    if (object.has(StringCipher.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")))){
                                        errCode=object.optInt(StringCipher.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Code 40111 shows the validity-period-too-short message. Any other
                            // code, including 0 when none was parsed, shows the network error
                            // text.
                            if (errCode==40111){
                                errorStr=ResourceManager.getInstance().getString(R.string.letter_msg_card_validity_period_too_short);
                            }else {
                                errorStr=ResourceManager.getInstance().getString(R.string.message_for_network_error);
                            }
                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(),0, errorStr);
                        }
                    }
                });

            }
        };
        // kind 2 of the legion requests answers a gold card bid (card, bid, accept or refuse; the server's text on failure)
        LegionRequestMessage2 requestMessage = new LegionRequestMessage2(false, 2);
        // The card id, the bid id and the chosen action travel in these three fields, and the
        // callback receives the result asynchronously.
        requestMessage.firstValue = cardId;
        requestMessage.secondValue = bid;
        requestMessage.mode = action;
        requestMessage.setCallback(callback);
        HttpClient.getInstance().sendRequest(requestMessage);

    }

    /**
     * The callbacks are cleared before the resources are released, so a late player event cannot
     * reach this dialog. The holder is then nulled, so onCreate builds a new one if it runs again.
     */
    public final void releasePlayer(){
        if (videoHolder!=null){
            videoHolder.setLoadingCallback(null);
            videoHolder.setCallback(null);
            videoHolder.releaseResources();
            videoHolder=null;
        }

    }

}
