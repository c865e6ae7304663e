package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.livesdk.ParsedLiveConfig;
import com.torrovex.video.chat.recycler.HeadIcon;

import java.util.List;

/** The room behind the chat list: its top fans (their lines are marked) and the taps on a line's icons. */
public interface ChatMessageListController$OnChatMsgClickListener {
    List<HeadIcon> getTopFansList();

    /**
     * The tail light after a sender's name is the fans tag: its tap goes to the room's fans tag board. Judgement: the
     * listener's one fans-tag action (onGotoWelviLioBoard) is the tail light's.
     */
    default void onTailLightClick(BaseContent content) {
        onGotoWelviLioBoard();
    }

    void onGotoWelviLioBoard();

    void openH5(String url);

    void openBeamActivity();

    boolean isVCalling();

    String getOfficialId();

    void openGiftBoard(String gameId, int gameTabId, ParsedLiveConfig gestureData);

    void onJoinMsgBtnClick(JoinChatroomMsgContent msgContent);

    void onChatMsgClick(ChatMsgContent msgContent);

    void openGiftBoardAndSelectGift(int uid, String selectId, ParsedLiveConfig gestureData);
}
