/*
 * Callbacks a broadcaster-selection view implements so GuildChannelResultTask can hand it guild
 * lists, room lists, search results and failure messages, plus an int request type it exposes.
 */
package com.torrovex.video.chat.guild;

import java.util.List;

public interface GuildChannelSelectContract$GuildChannelBroadcasterView {
    int getRequestType();

    void showEmptySearch();

    void showGuildBroadcastList(List<GuildBroadcasterInfo> list);

    void showGuildRoomBroadcasterList(List<GuildBroadcaster> list);

    void showNormalFailure(int i, String str);

    void showSearchBroadcasterList(List<GuildBroadcaster> list);

    void showSearchFailure(int i, String str);
}
