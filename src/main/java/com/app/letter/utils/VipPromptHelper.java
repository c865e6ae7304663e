/*
 * Decides whether to request a VIP prompt animation in a chat. The prompt is requested only for a
 * user with typeCode 1 when the current account is not a gold VIP. A per-user value stored in
 * CrashPrefs under the LOG_HEADER prefix plus the user id must also not lie within a day of now.
 * The request goes through the shared LetterCallbackHolder callback.
 */
package com.app.letter.utils;

import androidx.core.util.Supplier;

import app.AppGlobals;
import com.app.animation.resource.AnimationResultCallback;
import com.app.crash.CrashPrefs;
import com.app.crash.CrashStrings;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.chat.LetterChatMessageHandler;
import com.app.user.account.AccountManager2;

public final class VipPromptHelper {

    public static void maybeShowVipPrompt(LetterChatMessageHandler chatSession, UserInfo userInfo, Supplier supplier) {
        if (chatSession == null || userInfo == null || userInfo.typeCode != 1) {

            return;
        }

        if (AccountManager2.instance.getCurrentAccount().meVipInfo != null && (AccountManager2.instance.getCurrentAccount().meVipInfo).isGoldVip()) {

            return;
        }

        // The key joins CrashStrings.LOG_HEADER with the current account's id, so each account is
        // checked on its own.
        StringBuilder appBuilder = (new StringBuilder()).append(CrashStrings.LOG_HEADER);
        String s1 = AccountManager2.instance.getUserId();
        String s = appBuilder.append(s1).toString();
        // skip when the stored time lies within one day of now
        long time = CrashPrefs.getInstance(AppGlobals.application).getLong(0L, s) - System.currentTimeMillis();
        // Both bounds are strict, so a difference of exactly 86400000 ms, which is one day, does
        // not block the prompt.
        if (time < 86400000L && time > -86400000L) {

            return;

        }

        // The callback receives the supplier, the number 2, the chat session and the prefs key.
        LetterCallbackHolder.getInstance().callback.showResourceAnimation(userInfo.userId, String.valueOf(1), new AnimationResultCallback(supplier, 2, chatSession, s));

    }

}
