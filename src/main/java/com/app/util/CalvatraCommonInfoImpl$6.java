/*
 * Handles the two clicks of a chat-call guide dialog, using the Context captured at construction.
 * A chat-call click copies the chosen user's nickname, avatar, id, gender and level into a new
 * ChatCallUserInfo and starts a fetch through ChatCallHelper. A user click passes the user id to
 * the global common info to launch an activity.
 */
package com.app.util;

import android.content.Context;

import com.misatec.data.ChatCallUser;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.ChatCallHelper;
import com.misatec.view.ChatCallGuideDialog;

import app.util.ClickDebouncer;
import app.AppGlobals;

class CalvatraCommonInfoImpl$6 implements ChatCallGuideDialog.GuideDialogInterface {
    final Context val$context;
    final CalvatraCommonInfoImpl this$0;

    public CalvatraCommonInfoImpl$6(CalvatraCommonInfoImpl this$0, Context context) {
        this.this$0 = this$0;
        this.val$context = context;
    }

    public void onChatCallClick(ChatCallUser userInfo) {
        // A null user is ignored, and so is a tap that ClickDebouncer reports as rapid, so quick
        // repeat taps do not start repeated fetches.
        if (userInfo != null && !ClickDebouncer.isRapidClick()) {
            ChatCallUserInfo user_info = new ChatCallUserInfo();
            user_info.nickname = userInfo.nickname;
            user_info.avatarUrl = userInfo.avatarUrl;
            user_info.userId = userInfo.userId;
            user_info.gender = userInfo.gender;
            user_info.level = userInfo.level;
            ChatCallHelper.fetchChatCallUser(user_info, this.val$context, 6, null);
        }
    }

    public void onUserCallClick(ChatCallUser userInfo) {
        // Unlike the chat-call path, this one has no null check, so userInfo must be non-null
        // here.
        AppGlobals.commonInfo.launchActivity(this.val$context, userInfo.userId);
    }
}
