/*
 * Answers an H5 dialog's chat room callbacks for the gold game host screen. Only getVideoInfo
 * hands back live data; the string queries return an empty string and every other request is
 * ignored without side effects.
 */
package com.torrovex.video.chat.activity;

import com.app.live.activity.VideoDataInfo;
import com.app.notification.H5DialogFragment;

class ChatFraGoldGameUpLive$13 implements H5DialogFragment.ChatRoomCallBack {
    final ChatFraGoldGameUpLive this$0;

    public ChatFraGoldGameUpLive$13(ChatFraGoldGameUpLive param1) {
        this.this$0 = param1;
    }

    public void closeLiveShowFloat(int param1Int) {
    }

    public String getCocosGameConfig() {
        return "";
    }

    public String getGestureHeart() {
        return "";
    }

    /**
     * Returns the host's stored field as is, so the result is null while the host has no
     * videoDataInfo, and it is not refreshed first as $21 does.
     */
    public VideoDataInfo getVideoInfo() {
        return this.this$0.videoDataInfo;
    }

    public String onCocosGiftEnd() {
        return "";
    }

    public void openAvatarDialog(String param1String) {
    }

    public void openBoostDialog() {
    }

    public void openChatBoard(String param1String) {
    }

    public void openDynamicDetail(String param1String) {
    }

    public void openH5Dialog(String param1String) {
    }

    public void openInputEmojiPanel(int param1Int) {
    }

    public void openSubscriptionHostDialog() {
    }

    public void opensharelivepanel(int param1Int, String param1String1, String param1String2, String param1String3, String param1String4) {
    }

    public void sendLocalPrivateMsg(String param1String) {
    }

    public void showYouTubeDialog() {
    }
}
