/*
 * Handles a head tap in the official channel list: the channel panel is closed first, then the
 * user card for that head's uid is shown.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.official.live.view.OfficialChannelAdapter;
import com.torrovex.video.chat.recycler.HeadIcon;

final class ChatFraUpliveHeadClickListener implements OfficialChannelAdapter.OnHeadClickListener {

    final ChatFraUplive chat;

    ChatFraUpliveHeadClickListener(ChatFraUplive chatFraUplive) {
        this.chat = chatFraUplive;
    }

    @Override
    public final void onHeadClick(HeadIcon headItem) {
        this.chat.closeChannelPanel();
        this.chat.showUserCard(headItem.uid);
    }
}
