/*
 * Shows one row per AnchorFriend with an avatar, a nickname and a selection marker, and renders
 * entries of friendType 3 as a "more" entry with a fixed label and image source.
 * updateFriendSelection marks friends that were already chosen elsewhere by matching user ids,
 * then binds every row again. Clicks go to a CardClickListener2 that is built from this adapter,
 * the friend's type, the friend and the holder.
 */
package com.app.notification.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.view.card.CardClickListener2;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AnchorFriend;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public class ShareFriendAdapter extends RecyclerView.Adapter {

    /**
     * The image source given to the avatar view of the "more" entry. It is computed once for each
     * adapter instance.
     */
    public final String moreLabel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Public and mutable. Callers that replace or fill it must notify the adapter themselves,
     * except when they go through updateFriendSelection.
     */
    public List<AnchorFriend> friends = new ArrayList<>();

    public final SelectCallBack selectCallBack;

    public ShareFriendAdapter(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final LMCommonImageView ivFriendIcon;
        private final LMTextView tvFriendName;
        private final LMCommonImageView ivShareSelect;
        private final ConstraintLayout mViewContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated root is cast to ConstraintLayout, so item_share_watch_friends must have
            // a ConstraintLayout as its root.
            mViewContent = (ConstraintLayout) itemView;
            ivFriendIcon = itemView.findViewById(R.id.iv_friend_icon);
            tvFriendName = itemView.findViewById(R.id.tv_friend_name);
            ivShareSelect = itemView.findViewById(R.id.iv_share_select);
        }

        /**
         * These static accessors let code outside the holder, such as the click listener, reach
         * its private views.
         */
        public static LMCommonImageView getIvFriendIcon(ViewHolder holder) {
            return holder.ivFriendIcon;
        }

        public static LMCommonImageView getIvShareSelect(ViewHolder holder) {
            return holder.ivShareSelect;
        }
    }

    /**
     * Only ever sets selected to true. Friends missing from selectFriendList keep their current
     * flag, so this never clears a selection. It returns without a rebind when either list is
     * empty or selectFriendList is null.
     */
    public void updateFriendSelection(List<AnchorFriend> selectFriendList) {
        if (this.friends.size() == 0 || selectFriendList == null || selectFriendList.size() == 0) {
            return;
        }
        // The nested scan costs selections times friends comparisons. The break stops at the first
        // friend with a matching userId, so if userIds repeat in friends only the earliest one is
        // marked. Null friends and null accountInfo are skipped.
        for (AnchorFriend at : selectFriendList) {
            for (AnchorFriend af : friends) {
                if (at != null && af != null &&
                        at.accountInfo != null && af.accountInfo != null &&
                        TextUtils.equals(at.accountInfo.userId, af.accountInfo.userId)) {
                    af.selected = true;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        AnchorFriend friend = friends.get(position);
        // The first row gets a 10 dp left margin converted to pixels; the other rows keep the
        // layout's margin.
        if (position == 0){
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemHolder.mViewContent.getLayoutParams();
            params.leftMargin = DisplayUtils.dipToPxRounded(10);
            itemHolder.mViewContent.setLayoutParams(params);
        }
        if (friend != null){
            final int friendType = friend.friendType;
            // Type 3 is the trailing "more" entry
            if (friendType == 3){
                itemHolder.ivFriendIcon.loadImage(-1, moreLabel);
                itemHolder.tvFriendName.setAppText(ResourceManager.getInstance().getString(com.app.livesdk.R.string.share_buffer_user_list_more));
            } else {
                // A regular friend without accountInfo stops binding here, so its marker and click
                // listener stay as they were.
                if (friend.accountInfo == null) {
                    return;
                }
                itemHolder.ivFriendIcon.loadImage(R.drawable.default_icon, friend.accountInfo.faceUrl);
                itemHolder.tvFriendName.setAppText(friend.accountInfo.nickname);
            }
            // The marker is visible only for selected friends. The avatar colouring call is made
            // on both branches.
            if (friend.selected) {
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), itemHolder.ivFriendIcon, 1);
                itemHolder.ivShareSelect.setVisibility(View.VISIBLE);
            } else {
                itemHolder.ivShareSelect.setVisibility(View.GONE);
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), itemHolder.ivFriendIcon, 1);
            }
            // A new listener on each bind carries the current friend and holder, so a click always
            // acts on what the row displays.
            itemHolder.mViewContent.setOnClickListener(new CardClickListener2(this, friendType, friend, itemHolder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_watch_friends, parent, false);
        return new ViewHolder(v);
    }

    public interface SelectCallBack{
        void onSelect(AnchorFriend friend);
        void onMoreClick();
    }

}
