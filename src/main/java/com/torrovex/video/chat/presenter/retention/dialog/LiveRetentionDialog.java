/*
 * Shows a retention dialog with three choices: follow and leave, plain leave, or close. It also
 * suggests up to two other live videos. onRestore reads two strings and a followed flag from the
 * saved arguments and styles the buttons from that flag. It then sends one request whose callback
 * moves to the main thread and fills the two host cards through bindVideoCard. Clicking a card
 * reports an event and opens the video player; clicking a button goes through onClick, which
 * reports, dismisses and then calls the listener the caller set.
 */
package com.torrovex.video.chat.presenter.retention.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.VideoWatchNumView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.money.util.TokenState;
import com.torrovex.video.chat.request.ChatRequestManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

import java.util.ArrayList;

public class LiveRetentionDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * Argument keys: onRestore reads the first two as strings and the third as a boolean, so
     * whoever builds the argument bundle must store values under these same constants.
     */
    public static final String ARG_KEY_PRIMARY = StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_KEY_SECONDARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_KEY_FOLLOWED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LMCommonImageView closeIv;
    public LMTextView followLeaveTv;
    public View hostEndView;
    public View hostStartView;
    public LMTextView leaveTv;
    /**
     * Set by the caller; when it is still null, onClick skips the callback and the dialog only
     * dismisses.
     */
    public RetentionListener listener;
    /**
     * Bound to the main looper so the view updates from the request callback run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String primaryArg;
    public String secondaryArg;

    /**
     * Callbacks for the two leave buttons; onClick calls each one only after dismiss(), and the
     * close icon calls neither.
     */
    public interface RetentionListener {
        void followAndLeave();

        void leave();
    }

    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.LIVE_RETENTION_DIALOG_ID), R$layout.dlg_live_retention, false);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        this.closeIv = (LMCommonImageView) findDialogView(R$id.close_iv);
        this.followLeaveTv = (LMTextView) findDialogView(R$id.follow_leave_tv);
        this.leaveTv = (LMTextView) findDialogView(R$id.leave_tv);
        this.hostStartView = findDialogView(R$id.host_start);
        this.hostEndView = findDialogView(R$id.host_end);
        // INVISIBLE rather than GONE keeps both card slots' layout space while the request is
        // pending; only bindVideoCard makes them visible.
        this.hostStartView.setVisibility(View.INVISIBLE);
        this.hostEndView.setVisibility(View.INVISIBLE);
        this.primaryArg = getSavedArguments().getString(ARG_KEY_PRIMARY);
        this.secondaryArg = getSavedArguments().getString(ARG_KEY_SECONDARY);
        // A missing flag counts as not followed. When followed, the follow-and-leave button is
        // removed and leave takes the follow background with white text (-1 is opaque white). When
        // not followed, both buttons show: follow-and-leave gets the follow background and leave
        // gets the leave background with its own text color.
        if (getSavedArguments().getBoolean(ARG_KEY_FOLLOWED, false)) {
            this.followLeaveTv.setVisibility(View.GONE);
            this.leaveTv.setBackgroundResource(R$drawable.live_retention_follow_button_bg);
            this.leaveTv.setTextColor(-1);
        } else {
            this.followLeaveTv.setVisibility(View.VISIBLE);
            this.followLeaveTv.setBackgroundResource(R$drawable.live_retention_follow_button_bg);
            this.followLeaveTv.setTextColor(-1);
            this.leaveTv.setBackgroundResource(R$drawable.live_retention_leave_button_bg);
            this.leaveTv.setTextColor(-6480385);
        }
        ChatRequestManager.getInstance();
        // The two saved string arguments go into the request; the callback does no view work
        // itself but posts it to mainHandler.
        LegionRequestMessage2 request = new LegionRequestMessage2(this.primaryArg, this.secondaryArg, 1, new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                LiveRetentionDialog.this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        int cardCount;
                        // Cards are filled only for result 1 and only while the inherited
                        // cancelable flag is false; any other outcome leaves both cards invisible.
                        if (!LiveRetentionDialog.this.cancelable && result == 1) {
                            Object obj = objParam;
                            if (obj instanceof TokenState) {
                                TokenState cardListResult = (TokenState) obj;
                                ArrayList<CardDataBO> arrayList = cardListResult.children;
                                // A null or empty card list returns early. Otherwise the first
                                // video of card 0 fills the start slot and the first video of card
                                // 1 fills the end slot. For example, a list of one card fills only
                                // hostStartView, and a card with an empty video list leaves its
                                // slot hidden.
                                if (arrayList == null || (cardCount = arrayList.size()) == 0) {
                                    return;
                                }
                                if (cardCount > 0 && arrayList.get(0).videos.size() > 0) {
                                    VideoDataInfo videoDataInfo = arrayList.get(0).videos.get(0);
                                    LiveRetentionDialog liveRetentionDialog = LiveRetentionDialog.this;
                                    LiveRetentionDialog.bindVideoCard(liveRetentionDialog, liveRetentionDialog.hostStartView, videoDataInfo);
                                }
                                if (cardCount > 1 && arrayList.get(1).videos.size() > 0) {
                                    VideoDataInfo videoDataInfo2 = arrayList.get(1).videos.get(0);
                                    LiveRetentionDialog liveRetentionDialog2 = LiveRetentionDialog.this;
                                    LiveRetentionDialog.bindVideoCard(liveRetentionDialog2, liveRetentionDialog2.hostEndView, videoDataInfo2);
                                }
                            }
                        }
                    }
                });
            }
        }, 14);
        HttpClient.getInstance().send(request);
        // All three buttons share this dialog's onClick, which tells them apart by view identity.
        this.closeIv.setOnClickListener(this);
        this.followLeaveTv.setOnClickListener(this);
        this.leaveTv.setOnClickListener(this);
    }

    /**
     * Fills one host card view from a video, or hides the view when the video is null. The dialog
     * is passed in only so a card click can use its context to open the player.
     */
    public static void bindVideoCard(final LiveRetentionDialog liveRetentionDialog, View view, final VideoDataInfo videoDataInfo) {
        if (videoDataInfo == null) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view2) {
                // Builds and reports one tracer event carrying the count code, a 1 or 0 flag from
                // containLoginMainAct and the video id, then opens the player.
                String videoId = videoDataInfo.getVideoId();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                DualTracerImpl tracer = DualTracerImpl.obtain(ActionReporter.impressionEventName);
                tracer.putInt(ActionReporter.keyCount, 170502);
                tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
                com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), tracer, "");
                tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
                tracer.report();
                LiveVideoPlayerFragment.launchVideoPlayer(liveRetentionDialog.context, videoDataInfo, null, null, 113);
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        ListAnimImageView listAnimImageView = (ListAnimImageView) view.findViewById(R$id.img_video_shot);
        VideoWatchNumView videoWatchNumView = (VideoWatchNumView) view.findViewById(R$id.num_view);
        ServerFrescoImage serverFrescoImage = (ServerFrescoImage) view.findViewById(R$id.verify_img);
        FlashTextView2 flashTextView2 = (FlashTextView2) view.findViewById(R$id.user_name_tv);
        LMTextView lMTextView = (LMTextView) view.findViewById(R$id.video_desc_tv);
        flashTextView2.setTextSize(16.0f);
        // The cover URL comes from BaseCard.getVideoCover; the image retries after failure and is
        // marked visible to the user before loading.
        listAnimImageView.setRetryAfterFailed(true);
        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = BaseCard.getVideoCover(videoDataInfo);
        listAnimImageView.setIsVisibleToUser(true);
        listAnimImageView.loadImageWithCallback(urlData, null);
        if (TextUtils.isEmpty(videoDataInfo.getBadgeUrl())) {
            serverFrescoImage.setVisibility(View.GONE);
        } else {
            serverFrescoImage.setVisibility(View.VISIBLE);
            serverFrescoImage.setIsVisibleToUser(true);
            serverFrescoImage.loadImageWithPlaceholder(videoDataInfo.getBadgeUrl(), 0, null);
        }
        // The name's start margin depends on the badge: 8 dp when the badge is gone, 1 dp when it
        // shows. It is applied only when the name sits in a ConstraintLayout.
        if (flashTextView2.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flashTextView2.getLayoutParams();
            layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(serverFrescoImage.getVisibility() == View.GONE ? 8.0f : 1.0f));
            flashTextView2.setLayoutParams(layoutParams);
        }
        flashTextView2.setText(videoDataInfo.getUname());
        // Marquee settings come from getOptionalRight when it is present, otherwise null is
        // passed; the color -1 is opaque white.
        flashTextView2.applyFlashConfig(FlashParams.fromMarquee(videoDataInfo.getOptionalRight() != null ? videoDataInfo.getOptionalRight().getMarquee() : null, false), FlashParams.ofColor(-1, true));
        videoWatchNumView.setFrom(1);
        videoWatchNumView.setVideoDataInfo(videoDataInfo);
        // An empty title hides the description view; otherwise the view is shown with the title.
        if (TextUtils.isEmpty(videoDataInfo.getTitle())) {
            lMTextView.setVisibility(View.GONE);
            return;
        }
        lMTextView.setVisibility(View.VISIBLE);
        lMTextView.setAppText(videoDataInfo.getTitle());
    }

    @Override
    public final void onClick(View v) {
        // Each button reports its own action code and then dismisses; the two leave buttons then
        // call the matching listener method if a listener is set. The auto-track call runs for
        // every click, whether or not a button matched.
        if (v == this.closeIv) {
            ActionReporter.reportAction(170503);
            dismiss();
        } else if (v == this.followLeaveTv) {
            ActionReporter.reportAction(170504);
            dismiss();
            RetentionListener retentionListener = this.listener;
            if (retentionListener != null) {
                retentionListener.followAndLeave();
            }
        } else if (v == this.leaveTv) {
            ActionReporter.reportAction(170505);
            dismiss();
            RetentionListener retentionListener2 = this.listener;
            if (retentionListener2 != null) {
                retentionListener2.leave();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
