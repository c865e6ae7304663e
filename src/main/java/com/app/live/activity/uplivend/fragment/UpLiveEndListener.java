/*
 * One listener class serves three callbacks for the live-end screens, casting owner to whatever
 * each callback expects. The radar animation end and the time picker expect a
 * NewUpLiveEndFragment; share clicks expect a LiveEndShareFragment. A mismatched owner fails with
 * ClassCastException when the callback runs. The radar callback decides whether to show the guide
 * tip, and the share callback builds a LiveShareData and starts sharing. The time callback shows
 * the chosen next broadcast and saves it to the current account.
 */
package com.app.live.activity.uplivend.fragment;

import android.text.TextUtils;
import android.view.View;

import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.datepicker.DateTimePickerDialog$OnTimeSelectedListener;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.activity.uplivend.widget.RadarView;
import com.app.live.activity.uplivend.widget.UpLiveEndPagerView;
import com.app.live.utils.ShareMgr;
import com.app.user.account.AccountRequests;
import com.app.user.account.AccountManager2;
import com.app.user.share.ShareClickListener;

import app.AppGlobals;
import com.app.wep2app.KeyBuilder;

public final class UpLiveEndListener implements RadarView.OnRadarAnimationEnd, DateTimePickerDialog$OnTimeSelectedListener, ShareClickListener {
    public final Object owner;

    public UpLiveEndListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void OnAnimationEnd() {
        NewUpLiveEndFragment newUpLiveEndFragment = (NewUpLiveEndFragment) this.owner;
        if (newUpLiveEndFragment.guideTipImage != null) {
            // The tip is hidden outright unless LiveEndDataUpdater set isSaving to true.
            if (!newUpLiveEndFragment.isSaving) {
                newUpLiveEndFragment.guideTipImage.setVisibility(View.GONE);
            } else {
                CrashPrefs prefs = BeanHelper.getPrefs(AppGlobals.application);
                // The stored flag is read with true as its default; a false value hides the tip.
                if (!BeamDataUtils.readResolvedBoolean("", "", StringDecryptor.decrypt("", ""), prefs, true)) {
                    newUpLiveEndFragment.guideTipImage.setVisibility(View.GONE);
                } else {
                    // Show the guide only once
                    BeanHelper.getPrefs(AppGlobals.application).putBooleanAndRecord(KeyBuilder.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
                    newUpLiveEndFragment.guideTipImage.setVisibility(View.VISIBLE);
                    UpLiveEndPagerView pagerView = newUpLiveEndFragment.pagerView;
                    if (pagerView != null) {
                        pagerView.setOnPageChangeListener(new NewUpLiveEndFragment$2(newUpLiveEndFragment));
                    }
                    // Action 2 falls to the default branch of LiveEndClickListener, which switches
                    // the pager to its record item and hides this tip.
                    newUpLiveEndFragment.guideTipImage.setOnClickListener(new LiveEndClickListener(newUpLiveEndFragment, 2));
                }
            }
        }
    }

    @Override
    public void onShareClick(int shareTo) {
        int kid2;
        LiveEndShareFragment liveEndShareFragment = (LiveEndShareFragment) this.owner;
        VideoDataInfo videoDataInfo = liveEndShareFragment.videoInfo;
        // Without video data the click is ignored.
        if (videoDataInfo != null) {
            int shareFrom = liveEndShareFragment.shareFrom;
            if (liveEndShareFragment.shareHelper == null) {
                liveEndShareFragment.shareHelper = new ShareMgr(liveEndShareFragment.fragment, shareFrom);
            }
            BaseShareModule$LiveShareData liveShareData = new BaseShareModule$LiveShareData();
            liveShareData.setVideo(videoDataInfo);
            liveShareData.setShareFrom(shareFrom);
            liveShareData.setShareTo(shareTo);
            liveShareData.setSilent(false);
            int scenes = 3;
            // shareFrom 200, as set in onRestore, maps to kid2 1 and scenes 3; any other value
            // gives kid2 2 and scenes 4.
            if (shareFrom == 200) {
                kid2 = 1;
            } else {
                scenes = 4;
                kid2 = 2;
            }
            liveShareData.setKid2(kid2);
            liveShareData.setScenes(scenes);
            int vidType = 1;
            // Game live is checked first, so a video that is both reports 2; otherwise the
            // nine-video kind gives 5, else 1.
            if (videoDataInfo.isGameLive()) {
                vidType = 2;
            } else if (videoDataInfo.isNineVideo()) {
                vidType = 5;
            }
            liveShareData.setVidType(vidType);
            if (liveEndShareFragment.shareHelper == null) {
                liveEndShareFragment.shareHelper = new ShareMgr(liveEndShareFragment.fragment, liveShareData.shareFrom);
            }
            liveEndShareFragment.shareHelper.startShare(liveShareData);
        }
    }

    @Override
    public void onTimeSelect(String time, long millis) {
        NewUpLiveEndFragment newUpLiveEndFragment = (NewUpLiveEndFragment) this.owner;
        int i = NewUpLiveEndFragment.RETRY_DELAY;
        newUpLiveEndFragment.getClass();
        // An empty time string is ignored entirely.
        if (!TextUtils.isEmpty(time)) {
            // Integer division truncates: 90,500 ms becomes 90 s.
            long seconds = millis / 1000;
            if (newUpLiveEndFragment.nextStartView != null) {
                newUpLiveEndFragment.setNextBroadcastInfo(time);
            }
            AccountManager2 accountSession = AccountManager2.instance;
            // The account timestamp is set before the request, and SaveAccountCallback receives
            // the same seconds value along with the fragment.
            accountSession.getCurrentAccount().timestamp = (int) seconds;
            AccountRequests.queryAccountInfo(accountSession.getCurrentAccount(), new SaveAccountCallback(newUpLiveEndFragment, seconds));
        }
    }
}
