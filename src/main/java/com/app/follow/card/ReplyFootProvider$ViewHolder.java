package com.app.follow.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;

/** The foot of a comment's replies (reply_foot_provider) that ReplyFootProvider binds: the more/collapse icon and text, or a loading mark. */
public class ReplyFootProvider$ViewHolder extends RecyclerView.ViewHolder {
    public final ImageView replyFootImg;
    public final TextView replyMore;
    public final View loadingView;

    public ReplyFootProvider$ViewHolder(View view) {
        super(view);
        replyFootImg = view.findViewById(R.id.reply_footer_img);
        replyMore = view.findViewById(R.id.reply_footer_tip);
        loadingView = view.findViewById(R.id.loading_view);
    }
}
