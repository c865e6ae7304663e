/*
 * Backs a list of groups the user can share to, drawing each row with the group owner's avatar and
 * nickname and handing a tapped group to clickListener. getView recycles rows through a
 * GroupViewHolder stored in the row tag, loads the avatar through AppHelper with an
 * AvatarLoadCallback, and gives every row a fresh GroupItemClick bound to its position. getCount,
 * getView and the click handler all read groups, so it must be set before the list is shown.
 */
package com.app.live.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Told which group the user picked. */
    public itemClickListener clickListener;
    public int screenWidth;

    public interface itemClickListener {
        void onClick(GroupDetailBo groupDetailBo);
    }

    /** One group row: the owner's avatar and name. */
    public static final class GroupViewHolder {
        public LMTextView name;
        public LMCommonImageView avatar;
    }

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
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled view is reused only when its tag is a GroupViewHolder; any other view is
        // replaced by a newly inflated one.
        if (convertView == null || !(convertView.getTag() instanceof GroupViewHolder)) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_group_share_select, null);
            holder.name = (LMTextView) convertView.findViewById(R.id.layout_share_group_name);
            holder.avatar = (LMCommonImageView) convertView.findViewById(R.id.layout_share_group_avater);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        UserInfo user = ((GroupDetailBo) this.groups.get(position)).getOwner();
        // The avatar view is tagged with its row position, and the same position and holder are
        // handed to the load callback.
        holder.avatar.setTag(Integer.valueOf(position));
        // An owner without an avatar URL gets the default group avatar and no image load is
        // started.
        if (TextUtils.isEmpty(user.avatarUrl)) {
            holder.avatar.setImageResource(R.drawable.default_group_avatar);
        } else {
            AvatarLoadCallback callback = new AvatarLoadCallback(this, user, position, holder);
            String feedbackTag = FeedbackUtils.TAG;
            AppHelper.loadImage(user.avatarUrl, callback);
        }
        holder.name.setAppText(user.nickname);
        convertView.setOnClickListener(new GroupItemClick(position));
        return convertView;
    }

    /** A tapped row hands its group to the click listener. */
    final class GroupItemClick implements View.OnClickListener {
        final int position;

        GroupItemClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The bounds check covers the list shrinking after this listener was bound; with no
            // listener set a tap does nothing.
            if (clickListener != null && position < groups.size()) {
                clickListener.onClick((GroupDetailBo) groups.get(position));
            }
        }
    }
}
