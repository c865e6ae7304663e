package com.app.follow.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.user.view.UserAvartView;
import com.app.view.MentionTextView;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The views of a comment row (comment_provider) that CommentProvider binds. A click on the
 * comment's text, which takes the row's touches, is handed to the provider's callback like a
 * click on the row (the comment list then replies to it).
 */
public class CommentProvider$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final CommentProvider provider;
    public final UserAvartView avartImg;
    public final FlashTextView2 nickName;
    public final LMTextView likesNum;
    public final ServerFrescoImage likesStatus;
    public final MentionTextView commentContent;
    public final LMTextView commentTime;

    public CommentProvider$ViewHolder(CommentProvider provider, View view) {
        super(view);
        this.provider = provider;
        avartImg = view.findViewById(R.id.dynamic_avatar_img);
        nickName = view.findViewById(R.id.dynamic_nickname);
        likesNum = view.findViewById(R.id.likes_num);
        likesStatus = view.findViewById(R.id.likes_status);
        commentContent = view.findViewById(R.id.dynamic_content);
        commentTime = view.findViewById(R.id.dynamic_post_time);
        commentContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getBindingAdapterPosition();
        if (provider.callback != null && position != RecyclerView.NO_POSITION) {
            provider.callback.onItemClick(v, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
