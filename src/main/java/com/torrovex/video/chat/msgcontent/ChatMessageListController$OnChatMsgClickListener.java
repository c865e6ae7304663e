package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.base.BaseContent;
import com.torrovex.video.chat.recycler.HeadIcon;

import java.util.List;

/** The room behind the chat list: its top fans (their lines are marked) and the taps on a line's icons. */
public interface ChatMessageListController$OnChatMsgClickListener {
    List<HeadIcon> getTopFansList();

    void onTailLightClick(BaseContent content);
}
