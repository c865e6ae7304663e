/*
 * Callbacks for the first-live guide that tie guide events to the fragment. close clears pending
 * bottom panel work and can release a dialog lock. showAnim and updateGiftData each build a
 * tracing record and report it. updateGiftData also forwards gift messages into the fragment and
 * queues a pending anchor level-up animation after the gift handling.
 */
package com.torrovex.video.chat.activity;
import com.app.StringPairs;
import com.torrovex.video.chat.FirstGuideInARManager$IFirstUpLiveGuideCallBack;

import com.app.beam.data.BeamDataUtils;
import com.app.immsg.msg.GiftMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelUpgradeRequester;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.util.AsyncMessageQueue;

class ChatFraUplive$58 implements FirstGuideInARManager$IFirstUpLiveGuideCallBack {
    final ChatFraUplive uplive;

    public ChatFraUplive$58(ChatFraUplive this$0) {
        uplive = this$0;
    }

    @Override
    public void showAnim() {
        // Without video info there is no video id for the record, so nothing is reported.
        if(uplive.videoDataInfo == null) {
            return;
        }
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", com.vk.sdk.api.model.b.g(AccountManager2.current, dualTracerImpl, text, "", ""), dualTracerImpl, 1);
        // The record gets the current video id under a decoded key before the tracking calls send
        // it.
        dualTracerImpl.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uplive.videoDataInfo.getVideoId());
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, 0);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, 0);
        BeamDataUtils.trackValue("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, 0);
    }

    @Override
    public void close(boolean flag, boolean flag1) {
        if(uplive.bottomPanel != null) {
            // Passing null removes every pending callback and message on the bottom panel's
            // handler.
            uplive.bottomPanel.handler.removeCallbacksAndMessages(null);
        }
        // Only the first flag decides the unlock; the second flag is not read here.
        if(flag && uplive.exclusiveDialogLockA != null) {
            uplive.exclusiveDialogLockA.unLock(uplive);
        }
    }

    @Override
    public void updateGiftData(GiftMsgContent msgContent) {
        if(msgContent != null) {
            // Each gift message first drives the fragment's text event and gift handling. A record
            // with the live id, sender uid, gift id and gold is then reported.
            uplive.onTextEventReceived(msgContent.getAnimationType(), msgContent.getGold(), msgContent.getTotalDiamond());
            uplive.handleGiftMsg(msgContent);
            DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            String text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.vk.sdk.api.model.b.n("", "", com.vk.sdk.api.model.b.g(AccountManager2.current, dualTracerImpl, text, "", ""), dualTracerImpl, 2);
            dualTracerImpl.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uplive.liveId);
            dualTracerImpl.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msgContent.getUid());
            dualTracerImpl.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msgContent.getGiftId());
            dualTracerImpl.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msgContent.getGold());
            dualTracerImpl.report();
        }
        // The level-up step runs only when a level-up is pending and its data is present.
        // Otherwise the method ends after the gift part, even for a null message.
        if(!uplive.hasPendingLevelUp) {
            return;
        }
        if(uplive.anchorLevelUpData == null) {
            return;
        }
        if(uplive.anchorLevelInfo == null) {
            // The requester is created lazily and then reused. Its listener opens the beauty
            // panel.
            uplive.anchorLevelInfo = new AnchorLevelUpgradeRequester(uplive.activity, uplive.ownerId, uplive.mainHandler, new ChatFraUplive$58$1(this));
        }
        AsyncMessageQueue messageQueue = uplive.anchorLevelInfo.animHelper;
        if(messageQueue != null) {
            messageQueue.add(uplive.anchorLevelUpData);
        }
        // Clearing the pending flag means the same level-up data is queued only once, even if more
        // gifts arrive.
        uplive.hasPendingLevelUp = false;
        uplive.giftAnimStarted = false;
        StringDecoder.decode(StringPairs.pair("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
