package com.torrovex.video.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Forwards item clicks to the holder; type 0 is an assistant holder, any other a gift history holder. */
public final class HolderClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((AIAssistantAdapter.ViewHolder) this.holder).handleClick(v);
                break;
            default:
                ((GiftHistoryAdapter.GiftHistoryViewHolder) this.holder).handleClick(v);
                break;
        }
    }
}
