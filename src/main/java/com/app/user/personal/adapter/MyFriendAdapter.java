/*
 * Binds a list of friends into rows with avatar, name, level, gender and a message button. Tapping
 * a row opens that friend's profile through a listener created on each bind. Tapping the message
 * button opens a chat with the AccountInfo stored in its tag, with this adapter as the shared
 * listener. addFriends appends friends without duplicates and clearFriends removes them all at
 * once.
 */
package com.app.user.personal.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.user.account.AccountManager2;

import com.app.letter.view.chat.LetterChatAct;
import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的好友
 */
public class MyFriendAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Backing list read by every adapter method; addFriends appends to it and clearFriends empties
     * it.
     */
    public List<AnchorFriend> friends = new ArrayList<>();
    public Activity activity;

    public MyFriendAdapter(Activity ctx) {
        this.activity = ctx;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return friends.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AnchorFriend friend = friends.get(position);
        FriendViewHolder viewHolder;
        View itemView;
        // New rows inflate the layout and cache their views in a holder kept as the row tag; only
        // the message button gets this adapter as listener, while the row root gets its own
        // listener below.
        if (convertView == null) {
            viewHolder = new FriendViewHolder();
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_my_friend, parent, false);
            viewHolder.rootView = itemView.findViewById(R.id.friend_item_root);
            viewHolder.avatarImage = itemView.findViewById(R.id.friend_image);
            viewHolder.nameText = itemView.findViewById(R.id.friend_name_tv);
            viewHolder.genderImage = itemView.findViewById(R.id.friend_gender_iv);
            viewHolder.levelImage = itemView.findViewById(R.id.friend_level_iv);
            viewHolder.letterLayout = itemView.findViewById(R.id.friend_letter_layout);
            viewHolder.letterLayout.setOnClickListener(this);
            viewHolder.dividerView = itemView.findViewById(R.id.friend_divider);
            itemView.setTag(viewHolder);
        } else {
            itemView = convertView;
            viewHolder = (FriendViewHolder) itemView.getTag();
        }

        // Rows whose friend or account info is null are returned without being bound.
        if (viewHolder == null || friend == null || friend.accountInfo == null) {
            return itemView;
        }

        // Only the last row hides its divider; both branches are set because rows are recycled.
        if (position == friends.size() - 1) {
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        viewHolder.avatarImage.displayAvatar(friend.accountInfo.avatar, R.drawable.default_icon);
        viewHolder.avatarImage.setVirefiedType(friend.accountInfo.verifyType);
        // The message button is hidden on the signed-in user's own entry, so its tag is set only
        // when it is shown, and onClick then finds an AccountInfo.
        if (TextUtils.equals(AccountManager2.instance.getUid(), friend.accountInfo.uid)) {
            viewHolder.letterLayout.setVisibility(View.GONE);
        } else {
            viewHolder.letterLayout.setVisibility(View.VISIBLE);
            viewHolder.letterLayout.setTag(friend.accountInfo);
        }
        // A new listener is attached on every bind and captures this position's friend, so a
        // recycled row opens the profile of the friend it currently shows.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseAnchorAct.launch(activity, friend.accountInfo.uid, null, 17, true);
            }
        });
        viewHolder.nameText.setText(friend.accountInfo.nickname);
        UserUtils.setUserLevel(viewHolder.levelImage, friend.accountInfo.level);
        // 1 and 0 (the int gender AccountInfo parses) select the two gender icons; any other value hides the icon.
        if (friend.accountInfo.gender == 1) {
            viewHolder.genderImage.setVisibility(View.VISIBLE);
            viewHolder.genderImage.setImageResource(R.drawable.ic_dialog_male);
        } else if (friend.accountInfo.gender == 0) {
            viewHolder.genderImage.setVisibility(View.VISIBLE);
            viewHolder.genderImage.setImageResource(R.drawable.ic_dialog_female);
        } else {
            viewHolder.genderImage.setVisibility(View.GONE);
        }

        return itemView;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.friend_letter_layout) {
            Object tag = v.getTag();
            // Only a tag holding an AccountInfo starts a chat; any other tap does nothing.
            if (tag != null && tag instanceof AccountInfo) {
                AccountInfo acc = (AccountInfo) tag;
                LetterChatAct.startChat(activity, 291, acc, 5);
            }

        }
    }

    /**
     * Appends only friends not already in the list by equals, keeping their order; a null list is
     * ignored.
     */
    public void addFriends(List<AnchorFriend> anchors) {
        if (anchors != null) {
            for (AnchorFriend anchor : anchors) {
                if (!friends.contains(anchor)) {
                    friends.add(anchor);
                }
            }
        }
    }

    public void clearFriends() {
        friends.clear();
    }

    public static class FriendViewHolder {
        public RoundImageView avatarImage;
        public TextView nameText;
        public ImageView genderImage;
        public ImageView levelImage;
        public View letterLayout;
        public TextView dividerView;
        public View rootView;
    }
}
