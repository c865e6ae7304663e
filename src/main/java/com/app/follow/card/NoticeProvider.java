/*
 * Binds notice rows in a list. It inflates the notice layout into a NoticeViewHolder, then shows
 * the notice text with the sender's nickname highlighted in black, along with the creation time
 * formatted as a recent time.
 */
package com.app.follow.card;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.utils.ItemBinder;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.follow.bean.DynamicNoticeInfo;
import com.app.homepage.R;

import app.util.TimeFormatter;

public final class NoticeProvider extends ItemBinder {
    public OnItemClickListener listener;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dynamic_notice_item, parent, false);
        return new NoticeViewHolder(this, view);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, Object item) {
        NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
        DynamicNoticeInfo bean = (DynamicNoticeInfo) item;
        // Without a sender, the content view is left as it was and only the time is refreshed.
        // With a sender, the whole text is passed both as the span source and as the string
        // searched for the nickname.
        if (bean.getSender() != null) {
            String sender = bean.getText();
            viewHolder.noticeContent.highlightKeyword(new SpannableString(sender), sender,
                    bean.getSender().getNickname(), ResourceManager.getInstance().getColor(R.color.black));
        }
        viewHolder.noticeTime.setText(TimeFormatter.formatRecentTime(bean.getCreated_at()));
    }
}
