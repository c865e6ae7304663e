package com.app.live.activity.sayhi.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The "view more" row of the say-hi list (view_more_provider): a tap asks the provider's listener for more. */
public class ViewMoreProvider$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ViewMoreProvider provider;

    public ViewMoreProvider$ViewHolder(ViewMoreProvider provider, @NonNull View itemView) {
        super(itemView);
        this.provider = provider;
        itemView.setOnClickListener(this);
        itemView.setTag(this);
    }

    @Override
    public void onClick(View v) {
        ViewMoreProvider$InviteMoreListener listener = provider.listener;
        if (listener != null) {
            listener.onClick();
        }
    }
}
