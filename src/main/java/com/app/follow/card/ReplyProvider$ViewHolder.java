package com.app.follow.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.user.view.UserAvartView;
import com.app.view.MentionTextView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * A reply under a comment (reply_provider) that ReplyProvider binds: avatar, names, text and
 * time. A click on the reply's text goes to the provider's clickListener with the row's position
 * (the comment list then answers the reply).
 */
public class ReplyProvider$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ReplyProvider provider;
    public final UserAvartView avartImg;
    public final MentionTextView nickName;
    public final MentionTextView replyContent;
    public final LMTextView replyTime;

    public ReplyProvider$ViewHolder(ReplyProvider provider, View view) {
        super(view);
        this.provider = provider;
        avartImg = view.findViewById(R.id.reply_avatar_img);
        nickName = view.findViewById(R.id.reply_nickname);
        replyContent = view.findViewById(R.id.reply_content);
        replyTime = view.findViewById(R.id.reply_time);
        replyContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getBindingAdapterPosition();
        if (provider.clickListener != null && position != RecyclerView.NO_POSITION) {
            provider.clickListener.onItemLongClick(v, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
