package com.app.follow.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.view.MentionTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * A row of the moment notices list (dynamic_notice_item) that NoticeProvider binds: the notice
 * text with its sender marked, and its time. A click on the text goes to the provider's listener
 * like a click on the row.
 */
public class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final NoticeProvider provider;
    public final MentionTextView noticeContent;
    public final TextView noticeTime;

    public NoticeViewHolder(NoticeProvider provider, View view) {
        super(view);
        this.provider = provider;
        noticeContent = view.findViewById(R.id.follow_notice_content);
        noticeTime = view.findViewById(R.id.follow_notice_time);
        noticeContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (provider.listener != null && position >= 0) {
            provider.listener.onItemClick(view, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
