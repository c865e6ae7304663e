/*
 * Sends a chat text. The text is checked against WordCheckManager with the anchor name, and a
 * PlainText event is posted on the EventBus. The event carries the text, the check result and,
 * when room data exists, the host and upgrade subscription flags. If the mic is open, initPlayer
 * is then posted to the main handler; after that, a legion message is sent if needed and the live
 * id and text are logged with the user id.
 */
package com.torrovex.video.chat.activity;

import strings.StringHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.wordcheck.WordCheckManager;

import de.greenrobot.event.EventBus;

class WordCheckRunnable implements Runnable {
    final ChatFraAudioLive chatFragment;
    final String sText;

    public WordCheckRunnable(ChatFraAudioLive chatFragment, String str) {
        this.chatFragment = chatFragment;
        this.sText = str;
    }

    @Override
    public void run() {
        // The blocked flag does not stop the send; it travels inside the event for whoever
        // receives it.
        boolean mode = WordCheckManager.getInstance().isBlocked(sText, this.chatFragment.anchorName);
        IMStateMachine.PlainText obtain = (this.chatFragment.videoDataInfo != null) ? new IMStateMachine.PlainText(this.sText, mode, this.chatFragment.videoDataInfo.isSubscribeHost(), this.chatFragment.videoDataInfo.isSubscribeUpgrade()) : new IMStateMachine.PlainText(this.sText, mode);
        EventBus.getDefault().post(obtain);
        if (this.chatFragment.isMicOpen()) {
            // initPlayer is posted rather than called directly, so it runs on the main handler's
            // thread.
            this.chatFragment.mainHandler.post(new PostSendRunnable(this));
        }
        this.chatFragment.sendLegionMessageIfNeeded();
        // The helpers build the log prefix in this builder before the live id, a space and the
        // text are appended.
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), builder, mode);
        StringHelper.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
        StringHelper.appendParts("", "", LiveStringUtils.appendUserIdAndGet(AccountManager2.instance, builder, "", ""), builder);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(this.chatFragment.liveId).append(" ").append(this.sText).toString());
    }
}
