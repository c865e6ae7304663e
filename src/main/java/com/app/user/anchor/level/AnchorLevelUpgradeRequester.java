/*
 * Holds a context, an owner id, a click listener and an AsyncMessageQueue that runs on the
 * caller's handler with an AnchorLevelDialogManager$1 built around this object as its listener.
 * sendUpgradeRequest builds one tracer event from the owner id, two caller values and the current
 * account's level, then reports it.
 */
package com.app.user.anchor.level;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.util.AsyncMessageQueue;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;

public final class AnchorLevelUpgradeRequester {
    public final Context context;
    public long lastTime;
    public AnchorLevelUpDialog dialog;
    /**
     * Starts empty and is replaced by the constructor argument.
     */
    public String ownerId = "";
    public TopFansMgr$OnTriggerAnimListener animListener;
    public final AsyncMessageQueue animHelper;
    public final View.OnClickListener clickListener;

    public AnchorLevelUpgradeRequester(Context context, String ownerId, Handler handler, View.OnClickListener clickListener) {
        // The listener is created around this requester and attached only once the queue exists on
        // the given handler.
        AnchorLevelDialogManager$1 listener = new AnchorLevelDialogManager$1(this);
        this.context = context;
        this.clickListener = clickListener;
        this.ownerId = ownerId;
        this.animHelper = new AsyncMessageQueue(handler);
        this.animHelper.listener = listener;
    }

    /**
     * Reads only requester.ownerId from the requester. Values go into one tracer event in order,
     * owner id, then i2, then i, then the user level, and report() is called last.
     */
    public static void sendUpgradeRequest(AnchorLevelUpgradeRequester requester, int i, int i2) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager = AccountManager2.instance;
        tracer.putString(StringDecoder.decode(com.vk.sdk.api.model.b.g(accountManager, tracer, key, "", ""), StringDecryptor.decrypt("", "")), requester.ownerId);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, i2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, i);
        // getCurrentAccount() must return an account here, or reading userLevel throws.
        tracer.putNumber(accountManager.getCurrentAccount().userLevel, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.report();
    }
}
