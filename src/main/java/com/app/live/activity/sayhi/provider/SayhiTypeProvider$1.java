package com.app.live.activity.sayhi.provider;

import android.view.View;

/** A tap on the invited users' header row: the provider's listener gets the row's position. */
class SayhiTypeProvider$1 implements View.OnClickListener {
    final SayhiTypeProvider provider;
    final SayhiTypeProvider$ViewHolder holder;

    SayhiTypeProvider$1(SayhiTypeProvider provider, SayhiTypeProvider$ViewHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SayhiTypeProvider$InviteExpandListener listener = provider.listener;
        if (listener != null) {
            listener.onClick(holder.getAdapterPosition());
        }
    }
}
