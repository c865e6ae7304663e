/*
 * Sends clicks on a live-room menu row to one of four static handlers on the view holder, chosen
 * by the type code fixed at construction. Each handler receives the holder, row position and room
 * the listener was built with. Codes 0 and 1 select the two change handlers, 2 the delete handler,
 * and any other value the avatar handler.
 */
package com.torrovex.video.chat.guild.widget;

import android.view.View;

import com.torrovex.video.chat.guild.GuildBroadcasterInfo;

public final class LiveMenuClickListener implements View.OnClickListener {
    public final GuildChannelManagerAdapter.LiveMenuViewHolder holder;
    public final int type;
    public final int position;
    public final GuildBroadcasterInfo room;

    public LiveMenuClickListener(GuildChannelManagerAdapter.LiveMenuViewHolder vh, int p, GuildBroadcasterInfo r, int t) {
        type = t;
        holder = vh;
        position = p;
        room = r;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                GuildChannelManagerAdapter.LiveMenuViewHolder.dispatchChangeClick(holder, position, room, v);
                break;
            case 1:
                GuildChannelManagerAdapter.LiveMenuViewHolder.dispatchChangeClickSecond(holder, position, room, v);
                break;
            case 2:
                GuildChannelManagerAdapter.LiveMenuViewHolder.dispatchDeleteClick(holder, position, room, v);
                break;
            default:
                GuildChannelManagerAdapter.LiveMenuViewHolder.dispatchAvatarClick(holder, position, room, v);
                break;
        }
    }
}
