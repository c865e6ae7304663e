package com.app.live.activity.sayhi.provider;

/** Told when the invited users' header row at the given position is tapped (to expand or fold the list). */
public interface SayhiTypeProvider$InviteExpandListener {
    void onClick(int position);
}
