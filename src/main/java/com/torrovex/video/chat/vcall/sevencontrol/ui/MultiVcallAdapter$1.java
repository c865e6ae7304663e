/*
 * Binds one seat view of the multi-call layout to its session state when run, then reports code 1
 * and the view to the callback. The position, layout rect and any click listener are applied
 * first, and everything else depends on the adapter's common data callback being set. When a host
 * is present the seat shows the user's name, avatar, diamonds and emoji hooks, and the join
 * animation plays once. Otherwise the seat is reset to empty. The state's isRunning flag and
 * emojiListener are written here, so a later run can tell whether the join animation was already
 * played.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.graphics.Rect;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.immsg.msg.BeameMoticonsMsgContent;
import com.app.livesdk.R$drawable;
import com.torrovex.video.chat.vcall.basebeam.BaseSevenInformationAudienceGroupView;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.SevenInformationGroupView;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallData$OnEmojiImageShowFinish;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallData$OnEmojiImgShow;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;

class MultiVcallAdapter$1 implements Runnable {
    /**
     * Captured when the runnable is built; the view, rect and state are read only when run is
     * called.
     */
    final VcallInviteAdapter2 adapter;
    final ResultCallback asyncActionCallback;
    final SevenInformationGroupView finalView;
    final int position;
    final Rect rect;
    final VcallSessionState sevenVcallData;

    public MultiVcallAdapter$1(VcallInviteAdapter2 videoChatBaseAdapter, SevenInformationGroupView vcallInformationGroupView, int i, Rect rect, VcallSessionState vcallSingleVideoData, ResultCallback resultCallback) {
        this.adapter = videoChatBaseAdapter;
        this.finalView = vcallInformationGroupView;
        this.position = i;
        this.rect = rect;
        this.sevenVcallData = vcallSingleVideoData;
        this.asyncActionCallback = resultCallback;
    }

    @Override
    public void run() {
        BaseSevenInformationAudienceGroupView.OnModelClickListener onModelClickListener = this.adapter.modelClickListener;
        // Set only when present, so the view keeps any listener it already had.
        if (onModelClickListener != null) {
            this.finalView.setOnModelClickListener(onModelClickListener);
        }
        this.finalView.setPostion(this.position);
        this.finalView.setLayoutAndShow(this.rect);
        // The state records the seat index it was last bound to.
        this.sevenVcallData.state = this.position;
        // Without the common callback only position and layout are applied, and the callback below
        // is still told of the result.
        if (this.adapter.commonDataCallBack != null) {
            this.finalView.setisShowHostLayout(this.sevenVcallData.isLoading);
            this.finalView.setIsAudienceClient(this.adapter.commonDataCallBack.isAudienceClient());
            // Empty-seat image: for free join type, a paused state uses the closed-seat image and
            // other states the no-user image; other join types use the default chair.
            int i = this.adapter.commonDataCallBack.isFreeJoinType() ? this.sevenVcallData.isPaused ? R$drawable.nine_free_closeuser : R$drawable.nine_free_nouser : R$drawable.multi_chairs_def;
            this.finalView.setBagImageRes(this.adapter.commonDataCallBack.getBagBgImg());
            this.finalView.setImageNoUserRes(i);
            this.finalView.setGuideShow(this.sevenVcallData.flag);
            // Labels are one-based, so seat 0 shows 1.
            this.finalView.setNum(this.position + 1);
            this.finalView.setRippleUrl(this.sevenVcallData.streamUrl);
            VcallSessionState vcallSessionState = this.sevenVcallData;
            // A seat counts as occupied only when it is enabled and a host user is set.
            if (vcallSessionState.isEnabled && vcallSessionState.host != null) {
                this.finalView.setImageNoUserVis(false);
                // Plays only on the first bind after the seat becomes occupied; isRunning stays
                // true on later binds, and the empty branch clears it.
                if (!this.sevenVcallData.isRunning) {
                    this.finalView.playJoinAnimation(this.sevenVcallData.roomId);
                }
                VcallSessionState vcallSessionState2 = this.sevenVcallData;
                vcallSessionState2.isRunning = true;
                VcallUserInfo vcallUserInfo = vcallSessionState2.host;
                this.finalView.setUserName(vcallUserInfo.nickname);
                this.finalView.setUid(vcallUserInfo.userId);
                this.finalView.setNumShow(!this.sevenVcallData.isLoading);
                this.finalView.setHeadHidden(!this.sevenVcallData.isAudioOnly);
                // Shows the larger of the pending count and the user's diamonds; the int cast
                // drops the fraction, so 120 and 95.7 give 120.
                this.finalView.setDiamondAndTop3(Math.max(this.sevenVcallData.pendingCount, (int) vcallUserInfo.groupDivideDiamond), vcallUserInfo.contributionTop3);
                this.finalView.setHeadIcon(vcallUserInfo.avatarUrl);
                this.finalView.setChangeVoiceImgVis(this.sevenVcallData.isStarted);
                this.finalView.setGiftSelected(false);
                this.finalView.setAudioShow(this.sevenVcallData.videoEnabled);
                this.finalView.setMuteViewEnable(this.sevenVcallData.isVisible);
                this.finalView.setDefImage(R$drawable.bg_nine_audience_border);
                // A null or empty extra is passed on as an empty drawable key.
                if (!TextUtils.isEmpty(vcallUserInfo.extra)) {
                    this.finalView.setNineDrawable(vcallUserInfo.extra);
                } else {
                    this.finalView.setNineDrawable("");
                }
                // Routes the state's emoji calls to this seat view; showEmojiImage returns true
                // each time.
                this.sevenVcallData.emojiListener = new SevenVcallData$OnEmojiImgShow() {
                    @Override
                    public boolean showEmojiImage(BeameMoticonsMsgContent mc, SevenVcallData$OnEmojiImageShowFinish finish) {
                        finalView.showEmoji(mc, finish);
                        return true;
                    }

                    @Override
                    public void startEmojiImage() {
                        finalView.setEmojiPreviewImageShow(true);
                    }

                    @Override
                    public void stopEmojiImage() {
                        finalView.setEmojiPreviewImageShow(false);
                    }
                };
                // The top-three layout is refreshed after the user fields are set.
                this.adapter.updateTop3Layout(this.finalView, this.position);
                this.finalView.setUserInfoShow(true);
                this.finalView.updateScreenRecord(this.sevenVcallData);
            } else {
                // Resets the user fields so the view shows nothing left from a former occupant.
                this.finalView.setImageNoUserVis(true);
                this.finalView.setNumShow(false);
                this.finalView.setAudioShow(false);
                this.finalView.setTalking(true);
                this.finalView.setGiftSelected(false);
                this.finalView.setMuteViewEnable(true);
                this.finalView.setUid("");
                this.finalView.setNineDrawable("");
                this.finalView.setEmojiPreviewImageShow(false);
                this.finalView.setChangeVoiceImgVis(false);
                this.sevenVcallData.isRunning = false;
                // Dropping the listener keeps emoji calls from reaching a seat without a user.
                this.sevenVcallData.emojiListener = null;
                this.finalView.setDefImage(R$drawable.bg_nine_audience_border_new);
                this.finalView.setUserInfoShow(false);
            }
        }
        // Reached on both paths, whether or not the common callback is set.
        this.asyncActionCallback.onResult(1, this.finalView);
    }
}
