/*
 * Routes a click to one of three static handlers in the guild adapters, chosen by the type code
 * fixed at construction. The untyped target and data fields are cast back to whatever each handler
 * expects.
 */
package com.torrovex.video.chat.guild.widget;

import android.view.View;

import com.torrovex.video.chat.guild.GuildBroadcaster;
import com.torrovex.video.chat.guild.GuildBroadcasterInfo;

public final class GuildBroadcasterClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final Object data;
    public final int type;

    /**
     * Shortcut for type 1: the broadcaster becomes target and the view holder becomes data,
     * matching the casts in the case 1 branch.
     */
    public GuildBroadcasterClickListener(int p, GuildBroadcaster b,
            GuildChannelBroadcasterAdapter.GuildBroadcasterViewHolder vh) {
        type = 1;
        target = b;
        data = vh;
        position = p;
    }

    public GuildBroadcasterClickListener(Object target, int position, Object data, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                GuildChannelManagerAdapter.EmptyMenuViewHolder.dispatchEmptyClick((GuildChannelManagerAdapter.EmptyMenuViewHolder) target, position, (GuildBroadcasterInfo) data, v);
                break;
            case 1:
                GuildChannelBroadcasterAdapter.GuildBroadcasterViewHolder.onItemClick((GuildBroadcaster) target, (GuildChannelBroadcasterAdapter.GuildBroadcasterViewHolder) data, position, v);
                break;
            // Every type other than 0 or 1 ends up here, so target must then be a
            // GuildChannelBroadcasterAdapter and data a GuildBroadcaster, or the casts throw
            // ClassCastException.
            default:
                GuildChannelBroadcasterAdapter.GuildBroadcasterViewHolder.onAvatarClick((GuildChannelBroadcasterAdapter) target, position, (GuildBroadcaster) data, v);
                break;
        }
    }
}
