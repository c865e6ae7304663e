package com.app.live.discover.viewholder;

/** Told when the chat/follow button of the discover card at the given position is tapped. */
public interface DiscoverProvider$OnItemClickListener {
    void follow(int position);
}
