/*
 * RecyclerView adapter that binds each RecFriendBO to a recommend card: the name, avatar, reason
 * text for contacts or Facebook sources, follow button, level icon and verification badge. Each
 * bind creates small listener objects: $1 opens the friend's page from the avatar, $3 checks login
 * on a follow click and then calls toggleFollow, $4 finishes or rolls back that toggle, and $2
 * shows or hides the badge. getItemCount reports 0 while the friend list is null.
 */
package com.cmcm.user.recommend.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.dialog.FollowUtil;
import com.app.user.recommend.presenter.BO.RecFriendBO;
import com.app.user.view.FollowButton;
import com.cmcm.view.RoundRectImageView;

import java.util.List;

/**
 * 推荐好友卡片适配器
 */
public class RecommendViewAdapter extends RecyclerView.Adapter {

    /**
     * Backing list. While it is null there are no items, and onBindViewHolder does nothing.
     */
    private List<RecFriendBO> recFriends;

    Context context;
    /**
     * Optional listener; the card click handlers check it for null before reading it.
     */
    public OnComponentClickListener listener;

    public RecommendViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Flips the follow state right away and sends the request; the callback puts the old state back on failure.
     */
    static void toggleFollow(RecommendViewAdapter adapter, FollowButton button, RecFriendBO recFriendBO) {
        // With a null button or friend, nothing is flipped and no request is sent.
        if (button != null && recFriendBO != null) {
            // The model is flipped before the request so a rebind shows the new state at once. For
            // example, followed false becomes true, follow(uid, true, ...) is sent, and on error
            // $4 writes false back.
            boolean wasFollowing = recFriendBO.followed;
            recFriendBO.followed = !wasFollowing;
            FollowUtil.follow(recFriendBO.uid, !wasFollowing,
                    new RecommendViewAdapter$4(adapter, button, recFriendBO, wasFollowing));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent; RecyclerView attaches it to the list itself.
        return new RecommendHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_view, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendHolder recommendHolder = (RecommendHolder)holder;

        if (recommendHolder != null && recFriends != null) {
            // Relies on position being below the list size, which getItemCount takes from the same
            // list.
            final RecFriendBO recFriendBO = recFriends.get(position);

            if (recommendHolder != null && recFriendBO != null) {
                recommendHolder.nameText.setText(recFriendBO.nickname);

                // A new listener is set on every bind, so a recycled holder's avatar opens the
                // friend bound now, not an earlier one.
                recommendHolder.coverImage.setOnClickListener(new RecommendViewAdapter$1(this, recFriendBO));

                RoundRectImageView coverImage = recommendHolder.coverImage;
                String url = recFriendBO.avatar;

                if (!TextUtils.isEmpty(url)) {
                    coverImage.setTag(url);
                    coverImage.displayImage(url, R.drawable.recommend_card_default_avatar);
                } else {
                    // An empty avatar URL shows the default avatar directly, without starting a
                    // load.
                    coverImage.setImageResource(R.drawable.recommend_card_default_avatar);
                }

                TextView commonFriendText = recommendHolder.commonFriendText;
                // Source matching ignores case: "contacts" or "Contacts" gives the contact tip,
                // "fb" gives the Facebook tip, and any other non-empty source clears the text. An
                // empty source leaves whatever text this holder showed before.
                if (recFriendBO != null && !TextUtils.isEmpty(recFriendBO.getSource())) {
                    String reason = recFriendBO.getSource();
                    if ("contacts".equalsIgnoreCase(reason)) {
                        commonFriendText.setText(context.getResources().getString(R.string.recommend_card_tip_contact));
                    } else if ("fb".equalsIgnoreCase(reason)) {
                        commonFriendText.setText(context.getResources().getString(R.string.recommend_card_tip_facebook));
                    } else {
                        commonFriendText.setText("");
                    }
                }

                FollowButton followTV = recommendHolder.followButton;
                if (followTV != null && recFriendBO != null) {
                    // The status is derived from followed, which toggleFollow flips before its
                    // request, so a rebind while the request is pending already shows the new
                    // state.
                    final FollowButton.FollowStatus followStatus =
                            recFriendBO.followed ? FollowButton.FollowStatus.FOLLOWING : FollowButton.FollowStatus.NOT_FOLLOW;
                    followTV.setTag(followStatus);
                    followTV.setPageType(FollowButton.PageType.RECOMMEND_CARD);
                    followTV.setFollowStatus(followStatus);
                    // A fresh listener holds this holder's button and friend, so follow clicks act
                    // on the currently bound friend.
                    followTV.setOnFollowButtonListener(new RecommendViewAdapter$3(this, followTV, recFriendBO));
                }

                if(!TextUtils.isEmpty(recFriendBO.level)) {
                    // The level string is read as a decimal number and narrowed to int for the
                    // icon lookup. For example, "12" selects the icon for 12 and clears the number
                    // text. An empty level leaves the previous icon in place.
                    long level=Long.parseLong(recFriendBO.level);
                    recommendHolder.levelNumberText.setText("");
                    recommendHolder.levelBackground.setImageResource(Commons.getLevelIconRes((int)level));
                }

                // The load runs on every bind, and the callback decides badge visibility by
                // comparing the loaded URI with the friend's verifyIconUrl.
                Commons.loadImage(recFriendBO.verifyIconUrl, new RecommendViewAdapter$2(this, recFriendBO, recommendHolder));
            }
        }
    }

    @Override
    public int getItemCount() {
        return recFriends == null ? 0 : recFriends.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so later binds reuse the
     * references.
     */
    static final class RecommendHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public RoundRectImageView coverImage;
        public ImageView verifyImage;
        public ImageView levelBackground;
        public TextView levelNumberText;
        public TextView commonFriendText;
        public FollowButton followButton;

        public RecommendHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            coverImage = (RoundRectImageView) itemView.findViewById(R.id.cover_img);
            verifyImage = (ImageView) itemView.findViewById(R.id.verify_img);
            levelBackground = (ImageView) itemView.findViewById(R.id.user_level_bg);
            levelNumberText = (TextView) itemView.findViewById(R.id.user_level_number);
            commonFriendText = (TextView) itemView.findViewById(R.id.common_friend_tv);
            followButton = (FollowButton)itemView.findViewById(R.id.follow_tv);
        }
    }

    public interface OnComponentClickListener {
        void onTitleClick();

        void onRefresh();
    }
}
