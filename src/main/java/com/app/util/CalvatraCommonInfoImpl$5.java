/*
 * Provides a chat-room callback for an H5 dialog fragment in which each action method does nothing
 * and each getter returns null. The fragment therefore gets no video info, no gesture or game
 * config, and no value from the gift-end hook.
 */
package com.app.util;

import com.app.live.activity.VideoDataInfo;
import com.app.notification.H5DialogFragment;

class CalvatraCommonInfoImpl$5 implements H5DialogFragment.ChatRoomCallBack {
    final CalvatraCommonInfoImpl this$0;

    public CalvatraCommonInfoImpl$5(CalvatraCommonInfoImpl this$0) {
        this.this$0 = this$0;
    }

    public VideoDataInfo getVideoInfo() {
        // Callers get null here rather than a video and must handle its absence.
        return null;
    }

    public void openSubscriptionHostDialog() {
    }

    public void openDynamicDetail(String uidVid) {
    }

    public void openH5Dialog(String url) {
    }

    public void openChatBoard(String vidTo) {
    }

    public void sendLocalPrivateMsg(String c_nickname) {
    }

    public void closeLiveShowFloat(int pFloatType) {
    }

    public String getGestureHeart() {
        return null;
    }

    public String getCocosGameConfig() {
        return null;
    }

    public String onCocosGiftEnd() {
        return null;
    }

    public void openAvatarDialog(String uid) {
    }

    public void openBoostDialog() {
    }

    public void openInputEmojiPanel(int source) {
    }

    public void opensharelivepanel(int sourse, String vidTo, String vidFrom, String shareTitle, String sharePhotoUrl) {
    }
}
