package com.misatec.fragment;

import android.app.Activity;
import android.content.Intent;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.report.ReportConstants;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;
import com.app.util.FreeVideoCallDelegate;
import com.misatec.adapter.ChatCallRankingListAdapter;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.InviteConfigConsumer;

import app.AppGlobals;
import app.util.ClickDebouncer;
import app.crypto9.StringCrypto;
import live.guide.response.GuideItem;

/**
 * The click handler opens an activity for the tapped user's id, and the video button looks up free
 * call times before inviting that user. The live-room action looks up the same config and opens
 * the video player if a vid is returned. Every action uses guideItem.description as the user id,
 * and the clicks are reported at level 2. dispatchVideoConfig is a static entry into
 * handleVideoConfig, which checks that the fragment is still usable before touching its context.
 */
class ChatCallRankingFragment$2 implements ChatCallRankingListAdapter.OnChatCallItemClickListener {
    final ChatCallRankingFragment fragment;

    public ChatCallRankingFragment$2(ChatCallRankingFragment chatCallRankingFragment) {
        this.fragment = chatCallRankingFragment;
    }

    @Override
    public void onChatCallUserClick(GuideItem guideItem) {
        // Without a user id there is nothing to open or report, so the click is dropped.
        if (guideItem == null || guideItem.description == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(guideItem.description);
        ReportConstants.reportChatWithLevel(2, ReportConstants.rankingPage, ReportConstants.userClick,
                androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
        AppGlobals.commonInfo.launchActivity(this.fragment.activity, guideItem.description);
    }

    @Override
    public void onChatCallVideoClick(final GuideItem guideItem, final int position) {
        // ClickDebouncer drops rapid repeat taps, so one press starts at most one free-times
        // lookup.
        if (guideItem == null || ClickDebouncer.isRapidClick()) {
            return;
        }
        // Copies the row into a ChatCallUserInfo so the consumer holds the target's avatar, name,
        // gender and level along with the id used for the lookup.
        ChatCallUserInfo chatCallUserInfo = new ChatCallUserInfo();
        chatCallUserInfo.avatarUrl = guideItem.title;
        chatCallUserInfo.nickname = guideItem.extra;
        chatCallUserInfo.userId = guideItem.description;
        chatCallUserInfo.gender = guideItem.type;
        chatCallUserInfo.level = guideItem.level;
        Activity activity = this.fragment.activity;
        FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(chatCallUserInfo.userId, new InviteConfigConsumer(chatCallUserInfo, activity, position));
        // From a secondary entrance, the click is reported under a decrypted page and action pair
        // instead of rankingPage and videoClick. The early return means exactly one report is
        // sent.
        if (this.fragment.isSecondaryEntrance()) {
            String decryptString = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String decryptString2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(guideItem.description);
            ReportConstants.reportChatWithLevel(2, decryptString, decryptString2,
                    androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            return;
        }
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(guideItem.description);
        ReportConstants.reportChatWithLevel(2, ReportConstants.rankingPage, ReportConstants.videoClick,
                androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
    }

    @Override
    public void onGotoLiveRoom(GuideItem guideItem) {
        if (guideItem == null || guideItem.description.isEmpty()) {
            return;
        }
        FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(guideItem.description, new VideoConfigResultConsumer(this, 1));
    }

    public static void dispatchVideoConfig(ChatCallRankingFragment$2 o, FreeVideoCallDelegate$VideoConfigResult result) {
        o.handleVideoConfig(result);
    }

    private void handleVideoConfig(FreeVideoCallDelegate$VideoConfigResult result) {
        // The result can arrive after the user has left the screen; without this check
        // getContext() could be null when the player is started.
        if (!fragment.isAdded() || fragment.isDetached() || !fragment.isActivityAlive()) {
            return;
        }
        // A missing result or a blank vid means there is no live room to open, so nothing happens.
        if (result != null && !result.getVid().isEmpty()) {
            String vid = result.getVid();
            Intent intent = new Intent();
            LiveVideoPlayerFragment.putPlayerExtras(intent, vid, 1, false);
            LiveVideoPlayerFragment.startLiveVideoPlayer(fragment.getContext(), intent);
        }
    }
}
