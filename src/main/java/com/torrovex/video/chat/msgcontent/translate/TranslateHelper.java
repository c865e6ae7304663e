/*
 * Starts translation of a chat message's text. Empty text gets FALSE at once, on the calling
 * thread, and no request is sent. Otherwise a MultiModeHttpRequest carrying the current user id
 * and the text is sent, and TranslateHelper$1 reports the outcome later.
 */
package com.torrovex.video.chat.msgcontent.translate;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.app.common.http.HttpClient;
import com.app.immsg.msg.ChatMsgContent;
import com.app.user.account.AccountManager2;
import com.app.user.account.MultiModeHttpRequest;

public final class TranslateHelper {

    public static void translate(ChatMsgContent chatInfo, Consumer<Boolean> consumer) {
        if (TextUtils.isEmpty(chatInfo.getMessage())) {
            consumer.accept(Boolean.valueOf(false));
            return;
        }
        MultiModeHttpRequest msg = new MultiModeHttpRequest(1, 5003, AccountManager2.instance.getUserId(), chatInfo.getMessage(), new TranslateHelper$1(chatInfo, consumer));
        HttpClient.getInstance().send(msg);
    }
}
