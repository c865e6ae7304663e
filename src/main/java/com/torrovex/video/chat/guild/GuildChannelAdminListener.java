package com.torrovex.video.chat.guild;

import java.util.List;

public interface GuildChannelAdminListener {
    /** The guild channel's live menu (its rooms and their broadcasters) came back. */
    void onLiveMenuResult(List<GuildBroadcasterInfo> broadcasters);
}
