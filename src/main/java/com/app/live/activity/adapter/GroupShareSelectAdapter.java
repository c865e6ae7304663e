package com.app.live.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.uicommon.R;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.List;

public final class GroupShareSelectAdapter extends BaseAdapter {
    public Context context;
    public List groups;
    public Handler handler;
    public GroupShareSelectAdapter$itemClickListener itemClickListener;

    @Override
    public final int getCount() {
        return this.groups.size();
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GroupShareSelectAdapter$ViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof GroupShareSelectAdapter$ViewHolder)) {
            holder = new GroupShareSelectAdapter$ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_group_share_select, null);
            holder.name = (LMTextView) convertView.findViewById(R.id.layout_share_group_name);
            holder.avater = (LMCommonImageView) convertView.findViewById(R.id.layout_share_group_avater);
            convertView.setTag(holder);
        } else {
            holder = (GroupShareSelectAdapter$ViewHolder) convertView.getTag();
        }
        UserInfo user = ((GroupDetailBo) this.groups.get(position)).getOwner();
        holder.avater.setTag(Integer.valueOf(position));
        if (TextUtils.isEmpty(user.avatarUrl)) {
            holder.avater.setImageResource(R.drawable.default_group_avatar);
        } else {
            AvatarLoadCallback callback = new AvatarLoadCallback(this, user, position, holder);
            String feedbackTag = FeedbackUtils.TAG;
            AppHelper.loadImage(user.avatarUrl, callback);
        }
        holder.name.setAppText(user.nickname);
        convertView.setOnClickListener(new GroupItemClick(this, position));
        return convertView;
    }
}
