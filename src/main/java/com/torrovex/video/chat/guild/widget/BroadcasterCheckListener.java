/*
 * Forwards a checkbox change on one broadcaster row to the view holder's static onCheckChanged
 * handler. It passes the holder, broadcaster and row position captured when the listener was
 * built, so the handler knows which row changed.
 */
package com.torrovex.video.chat.guild.widget;

import android.widget.CompoundButton;

import com.torrovex.video.chat.guild.GuildBroadcaster;

public final class BroadcasterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GuildChannelBroadcasterAdapter.GuildBroadcasterViewHolder holder;
    public final GuildBroadcaster broadcaster;
    public final int position;

    public BroadcasterCheckListener(int p, GuildBroadcaster b,
            GuildChannelBroadcasterAdapter.GuildBroadcasterViewHolder vh) {
        holder = vh;
        broadcaster = b;
        position = p;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        GuildChannelBroadcasterAdapter.GuildBroadcasterViewHolder.onCheckChanged(holder, broadcaster, position, buttonView, isChecked);
    }
}
