/*
 * Binds a list of RecFriendBO entries to rows that show avatar, name, a source label, a level icon
 * and a follow toggle, and tapping a row opens that user's profile screen. getView reuses rows
 * through a view holder kept in the row's tag, and stores the current drawable id in the follow
 * button's tag. updateFollowState reads that tag to choose between follow and unfollow. On success
 * it swaps the icon, the tag and the entry's followed flag on the main thread, and the button
 * stays disabled from the tap until one of the follow callbacks re-enables it.
 */
package com.app.user.recommend.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.user.login.presenter.util.TextUtil;
import com.app.util.HandlerProvider;
import base.app.util.context.AppContextHolder;
import com.app.common.run.MainThreadHandler;

import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.recommend.presenter.BO.RecFriendBO;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

import java.util.List;

/**
 * 为你推荐中显示好友的关注列表adapter
 *
 */
public class FriendAdapter extends BaseAdapter {

    /**
     * Used to open the profile screen on a row tap and to decide whether an error callback may
     * still touch the UI.
     */
    public Activity activity = null;

    /**
     * The reference passed in is kept, so rows read the caller's list each time they are bound.
     */
    public List<RecFriendBO> recFriends = null;

    /**
     * 构造方法
     * @param recFriends 推荐好友列表
     * @param activity 当前的activity
     */
    public FriendAdapter(@NonNull List<RecFriendBO> recFriends, Activity activity) {
        this.recFriends = recFriends;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list.
        return recFriends != null ? recFriends.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return recFriends != null ? recFriends.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FriendViewHolder viewHolder = null;
        // A new row is inflated once and its holder cached in the tag, so later recycles of the
        // row skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.item_recommend_friends, null);
            viewHolder = new FriendViewHolder();
            viewHolder.avatar = (RoundImageView) convertView.findViewById(R.id.img_avatar);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.txt_name);
            viewHolder.levelIcon = (ImageView) convertView.findViewById(R.id.img_level);
            viewHolder.descView = (TextView) convertView.findViewById(R.id.txt_desc);
            viewHolder.followButton = (ImageView) convertView.findViewById(R.id.btn_follow);
            viewHolder.dividerStart = (TextView) convertView.findViewById(R.id.divider_start);
            TextView dividerEnd = (TextView) convertView.findViewById(R.id.divider_end);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FriendViewHolder) convertView.getTag();
        }

        viewHolder.avatar.displayImage(recFriends.get(position).getAvatar(), R.drawable.default_icon);
        viewHolder.nameView.setText(TextUtil.truncateName(recFriends.get(position).getName()));

        viewHolder.descView.setText(getSrcDescribe(recFriends.get(position).getSource()));

        // Level is a decimal string; an empty one clears the icon, and a non-numeric one
        // makes parseInt throw.
        if (!TextUtils.isEmpty(recFriends.get(position).getLevel())) {
            UserUtils.setUserLevel(viewHolder.levelIcon, Integer.parseInt(recFriends.get(position).getLevel()));
        } else {
            viewHolder.levelIcon.setImageDrawable(null);
        }

        // The tag mirrors the drawable shown, which lets updateFollowState read the current state
        // from the button itself.
        if (recFriends.get(position).isFollowed()) {
            viewHolder.followButton.setImageResource(R.drawable.icon_list_following);
            viewHolder.followButton.setTag(R.drawable.icon_list_following);
        } else {
            viewHolder.followButton.setImageResource(R.drawable.follow);
            viewHolder.followButton.setTag(R.drawable.follow);
        }
        // The anonymous listener below needs a final reference to the holder.
        final FriendViewHolder finalViewHolder = viewHolder;
        // The listener is replaced on every bind, so a recycled row acts on the position it
        // currently shows.
        viewHolder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until a follow callback re-enables it, so repeated taps cannot send
                // overlapping requests.
                finalViewHolder.followButton.setEnabled(false);
                updateFollowState(recFriends.get(position), finalViewHolder.followButton);
            }
        });

        // Only the last row shows divider_start; with 5 friends, position 4 shows it and positions
        // 0 to 3 hide it while keeping its space.
        if (position == recFriends.size() - 1) {
            viewHolder.dividerStart.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerStart.setVisibility(View.INVISIBLE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity != null) {
                    BaseAnchorAct.launch(activity, recFriends.get(position).getUid(), null, 0, true);
                }
            }
        });
        return convertView;
    }

    /**
     * Returns without sending a request when the friend is null or the button's tag is not an
     * Integer.
     */
    public final void updateFollowState(RecFriendBO friend, final ImageView view) {
        if (friend == null
                || view.getTag() == null
                || !(view.getTag() instanceof Integer)) {
            return;
        }
        final RecFriendBO finalFriend = friend;
        // A tag equal to the follow icon means the user is not yet following, so true asks for a
        // follow; the following icon gives false, an unfollow.
        final boolean state = ((Integer) view.getTag()) == R.drawable.follow ? true : false;

        // The success result is posted to the main thread before any view is changed.
        FollowUtil.follow(friend.getUid(), state, new FollowCallback() {
            @Override
            public void onFollowCallBack(Object o, final boolean result) {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // result is the new followed state, so the icon, the tag and the entry all
                        // take it.
                        if (result) {
                            view.setImageResource(R.drawable.icon_list_following);
                            view.setTag(Integer.valueOf(R.drawable.icon_list_following));
                        } else {
                            view.setImageResource(R.drawable.follow);
                            view.setTag(Integer.valueOf(R.drawable.follow));
                        }

                        finalFriend.setFollowed(result);
                        view.setEnabled(true);
                    }
                });
            }
            @Override
            public void onErrorCallback(Object o, final boolean result) {
                // On error the icon and tag keep their old values and only the button is
                // re-enabled, which is skipped once the activity is gone.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                HandlerProvider.getHandler(activity).post(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                });
            }
        });

    }

    /**
     * Matches the source case-insensitively: "contacts" and "fb" give their labels, and null,
     * empty or any other value gives "".
     */
    private String getSrcDescribe(String src) {
        String result = "";
        if (TextUtils.isEmpty(src)) {
            return result;
        }

        if ("contacts".equalsIgnoreCase(src)) {
            result = AppContextHolder.context.getString(R.string.recommend_card_tip_contact);
        } else if ("fb".equalsIgnoreCase(src)) {
            result = AppContextHolder.context.getString(R.string.facebook);
        }

        return result;
    }
    /**
     * Row views looked up once per inflated row.
     */
    public class FriendViewHolder {
        public RoundImageView avatar;
        public TextView nameView;
        public ImageView levelIcon;
        public TextView descView;
        public ImageView followButton;
        public TextView dividerStart;
    }
}
