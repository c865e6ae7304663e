/*
 * Adapter for AnchorFriend rows showing avatar, name, level, gender icon and a message button.
 * addFriends appends without duplicates, and getView binds a reused view holder for each position.
 * The message button carries the friend's AccountInfo as its tag, and onClick turns it into a
 * UserInfo for LetterChatAct.startChatReadOnly. Row taps go to a MyFriendAdapter$1 built for that
 * friend on each bind.
 */
package com.app.user.personal.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public final class FriendAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Not created here, so callers must assign a list before the adapter is attached or filled.
     */
    public ArrayList<AnchorFriend>  friends;
    public Activity context;
    /**
     * A null list is ignored, and contains skips entries already present while keeping order. For
     * example, [A, B] plus [B, C] gives [A, B, C].
     */
    public final void addFriends(List<AnchorFriend> lists) {
        if(lists != null) {
            for(AnchorFriend friend : lists) {
                if(!this.friends.contains(friend)) {
                    this.friends.add(friend);
                }
            }
        }
    }
    
    public final int getCount() {
        return this.friends.size();
    }
    
    public final Object getItem(int position) {
        return this.friends.get(position);
    }
    
    public final long getItemId(int position) {
        // The id comes from the friend's hashCode, not from its position.
        return this.friends.get(position).hashCode();
    }
    
    public final View getView(int position, View view, ViewGroup parent) {
        MyFriendAdapter$ViewHolder holder = null;
        AnchorFriend friend = this.friends.get(position);
        if(view == null) {
            holder = new MyFriendAdapter$ViewHolder();
            view = LayoutInflater.from(context).inflate(R$layout.item_my_friend, parent, false);
            holder.root = view.findViewById(R$id.friend_item_root);
            holder.image = (LMCommonImageView) view.findViewById(R$id.friend_image);
            holder.name = (LMTextView) view.findViewById(R$id.friend_name_tv);
            holder.gender = (BaseImageView) view.findViewById(R$id.friend_gender_iv);
            holder.level = (BaseImageView) view.findViewById(R$id.friend_level_iv);
            holder.chat = view.findViewById(R$id.friend_letter_layout);
            // The listener is set once at inflation; the tag it reads is updated on every bind.
            holder.chat.setOnClickListener(this);
            holder.divider = (LMTextView) view.findViewById(R$id.friend_divider);
            view.setTag(holder);
        }else {
            holder = (MyFriendAdapter$ViewHolder) view.getTag();
        }
        // Rows without accountInfo are returned without being bound.
        if(holder != null && friend != null && friend.accountInfo != null) {
            // The divider is hidden only under the last row.
            if (position == this.friends.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.image.loadImage(R$drawable.default_icon, friend.accountInfo.portraitUrl);
            holder.image.setVirefiedType(friend.accountInfo.accountType);
            // The user's own row has no message button, and its tag is set only when the button is
            // shown.
            if(TextUtils.equals(AccountManager2.instance.getUserId(), friend.accountInfo.userId)) {
                holder.chat.setVisibility(View.GONE);
            }else {
                holder.chat.setVisibility(View.VISIBLE);
                holder.chat.setTag(friend.accountInfo);
            }
            // A new listener is made on each bind so it holds the current friend, not the one from
            // a reused row.
            holder.root.setOnClickListener(new MyFriendAdapter$1(this, friend));
            holder.name.setAppText(friend.accountInfo.nickname);
            LevelUtils.applyLevelImage(holder.level, (int) friend.accountInfo.level);
            // encodedKey is compared with the gender constants; any other value hides the icon.
            if (friend.accountInfo.encodedKey.equals(AccountManager$GENDER_DEFINE.MALE)) {
                holder.gender.setVisibility(View.VISIBLE);
                holder.gender.setImageResource(R$drawable.ic_dialog_male);
            } else if (friend.accountInfo.encodedKey.equals(AccountManager$GENDER_DEFINE.FAMALE)) {
                holder.gender.setVisibility(View.VISIBLE);
                holder.gender.setImageResource(R$drawable.ic_dialog_female);
            } else {
                holder.gender.setVisibility(View.GONE);
            }
        }
        
        return view;
    }
    public final void onClick(View view) {
    	// A null view is still reported to analytics before returning.
    	if(view == null) {
    		SensorsDataAutoTrackHelper.trackViewOnClick(view);
    		return;
    	}
        if(view.getId() == R$id.friend_letter_layout) {
            Object tag = view.getTag();
            // Only an AccountInfo tag, set in getView for other users, opens the chat.
            if(tag != null && tag instanceof AccountInfo) {
                UserInfo userInfo_fromAccountInfo = UserInfo.fromAccountInfo((AccountInfo) tag);
                LetterChatAct.startChatReadOnly(this.context, (int)(0 | 291), userInfo_fromAccountInfo, (int) 5);
                
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
