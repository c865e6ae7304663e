/*
 * Shows recommended users as fixed-size square cards in a RecyclerView, each with an avatar, a
 * nickname, a verification badge and a follow toggle. onCreateViewHolder inflates a card, and
 * RecommendViewHolder sizes it. onBindViewHolder fills the card from the AnchorFriend at that
 * position, wires the avatar to open the user's page, and sets up the button through
 * bindFollowButton. A button tap goes to toggleFollow, which shows the host activity's loading
 * state and hands the request to FollowUtil with a callback holding the adapter, the button and
 * the friend. The owner must set the public context and anchorFriends fields before views are
 * created.
 */
package com.app.user.follow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.user.dialog.FollowUtil;
import com.cmcm.live.utils.DimenUtils;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import app.AppGlobals;
import com.app.user.account.AnchorFriend;
import com.app.view.ListAnimImageView;

import java.util.List;

public class FollowRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * This list is read on every bind, and a null list shows as zero items rather than failing.
     */
    public List<AnchorFriend> anchorFriends;

    @Override
    public int getItemCount() {
        return anchorFriends == null ? 0 : anchorFriends.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding stops silently at a null holder, list, friend or account, so the recycled view
        // keeps whatever it showed before.
        if (holder == null || !(holder instanceof RecommendViewHolder)) {
            return;
        }
        if (null == anchorFriends) {
            return;
        }
        final AnchorFriend friend = anchorFriends.get(position);
        if (null == friend) {
            return;
        }
        final AccountInfo accountInfo = friend.accountInfo;
        if (null == accountInfo) {
            return;
        }

        RecommendViewHolder itemHolder = (RecommendViewHolder) holder;
        itemHolder.userNameView.setText(accountInfo.nickname);
        itemHolder.coverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at click time from the captured account, and an empty id makes
                // the tap do nothing.
                String uid = accountInfo.userId;
                if (!TextUtils.isEmpty(uid)) {
                    BaseAnchorAct.launch(context, uid, null, 6, true);
                }
            }
        });
        ListAnimImageView.UrlData animInfo = new ListAnimImageView.UrlData();
        animInfo.url = accountInfo.avatarUrl;
        // The position is one-based here, so the first card gets 1.
        animInfo.position = position + 1;
        animInfo.beginTime = System.currentTimeMillis();
        itemHolder.coverImg.loadImageWithCallback(animInfo, null);
        bindFollowButton(itemHolder.followBtn, friend);
        // A result of -1 means this verify type has no badge. The view is hidden in that case so a
        // recycled card does not keep an earlier user's badge.
        int iResourceId = AppGlobals.commonInfo.getVerifiedImgResId(accountInfo.verifyType);
        if (iResourceId != -1) {
            itemHolder.verifyImg.setVisibility(View.VISIBLE);
            itemHolder.verifyImg.setImageResource(iResourceId);
        } else {
            itemHolder.verifyImg.setVisibility(View.GONE);
        }

    }

    public final void bindFollowButton(final ImageView imageView, final AnchorFriend friend) {
        if (null == imageView || null == friend) {
            return;
        }
        // Status 1 counts as followed, and any other value shows the add icon.
        boolean isFollowed = friend.status == 1;
        imageView.setImageResource(isFollowed ? R.drawable.follow_recommend_following : R.drawable.follow_add_icon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button blocks repeat taps while the request is in flight.
                imageView.setClickable(false);
                toggleFollow(imageView, friend);
            }
        });
    }

    public final void toggleFollow(final ImageView imageView, final AnchorFriend friend) {
        if (null == imageView || null == friend || null == friend.accountInfo) {
            return;
        }

        boolean isFollowed = friend.status == 1;
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        }
        // This sends the opposite of the current state: status 1 passes false, and anything else
        // passes true.
        FollowUtil.follow(friend.accountInfo.userId, !isFollowed, 10001, new FollowRecommendAdapter$FollowCallback(this, imageView, friend));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent leaves the root view without layout params, so the holder
        // constructor supplies them.
        View view = LayoutInflater.from(context).inflate(R.layout.item_follow_recommend, null);
        RecommendViewHolder recommendViewHolder = new RecommendViewHolder(view);

        return recommendViewHolder;
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {

        /**
         * 160dp is converted to pixels once, when the class loads, and used for both width and
         * height.
         */
        public final static int coverSize = DimenUtils.dp2px(160.0F);
        public ImageView verifyImg;
        public ListAnimImageView coverImg;
        public TextView userNameView;
        public ImageView followBtn;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            coverImg = (ListAnimImageView) itemView.findViewById(R.id.cover_img);
            userNameView = (TextView) itemView.findViewById(R.id.user_name_tv);
            verifyImg = (ImageView) itemView.findViewById(R.id.verify_img);
            followBtn = (ImageView) itemView.findViewById(R.id.follow_btn);
            int size = coverSize;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Params are created when the view has none so that the square size can still be
            // applied.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = size;
            layoutParams.height = size;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
