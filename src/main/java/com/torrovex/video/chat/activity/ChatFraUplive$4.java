/*
 * Runnable that passes a cloud announcement to the chat fragment. Before that, it may clear a
 * per-user preference flag, depending on the announcement type. The flag key is a prefix followed
 * by the current user id. The message goes to onMessageReceived whatever the type is.
 */
package com.torrovex.video.chat.activity;

import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.util.LiveNewsUtil$CloudAnnounce;

import app.AppGlobals;

class ChatFraUplive$4 implements Runnable {
    final /* synthetic */ ChatFraUplive outer;
    final /* synthetic */ String val$content;
    final /* synthetic */ LiveNewsUtil$CloudAnnounce val$cloudAnnounce;

    public ChatFraUplive$4(ChatFraUplive this$0, LiveNewsUtil$CloudAnnounce liveNewsUtil$CloudAnnounce, String str) {
        this.val$cloudAnnounce = liveNewsUtil$CloudAnnounce;
        this.val$content = str;
        this.outer = this$0;
    }

    @Override
    public void run() {
        // A match on the first check writes false under the first prefix. Because of the else-if,
        // at most one of the two flags is cleared per run.
        if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), this.val$cloudAnnounce.type)) {
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            String userId = AccountManager2.instance.getUserId();
            prefs.putBooleanAndRecord(RendaBexUtils.createBuilder(prefs).append(CrashPrefs.announceKeyPrefixFirst).append(userId).toString(), false);
        } else if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), this.val$cloudAnnounce.type)) {
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            String userId = AccountManager2.instance.getUserId();
            prefs.putBooleanAndRecord(RendaBexUtils.createBuilder(prefs).append(CrashPrefs.announceKeyPrefixSecond).append(userId).toString(), false);
        }
        // This runs after any flag write, so the stored flag is already false by the time the
        // fragment handles the announcement.
        this.outer.onMessageReceived(new AnnounceMsgContent(this.val$content, this.val$cloudAnnounce.type));
    }
}
