package com.app.homepage.view.card;

import android.view.View;
import android.widget.ImageView;

import com.app.homepage.R;
import com.app.view.ListAnimImageView;
import com.app.view.LowMemImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * The views of a recommended-follow card (video_follow_recommend) that VideoFollowRecommendCard
 * binds: the cover, the watcher count view, the host's name, the badge, and the follow button
 * with its icon. It puts itself as the tag of the row, which is how the card finds it.
 */
public class VideoFollowRecommendCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView coverView;
    private final VideoWatchNumView userView;
    private final LMTextView nameView;
    private final LowMemImageView badgeView;
    private final View followButton;
    private final ImageView followIcon;

    public VideoFollowRecommendCardHolder(View itemView) {
        super(itemView);
        coverView = itemView.findViewById(R.id.img_video_shot);
        userView = itemView.findViewById(R.id.num_view);
        nameView = itemView.findViewById(R.id.user_name_tv);
        badgeView = itemView.findViewById(R.id.badge_img);
        followButton = itemView.findViewById(R.id.follow_btn);
        followIcon = itemView.findViewById(R.id.follow_status);
        itemView.setTag(this);
    }

    public static ListAnimImageView getCoverView(VideoFollowRecommendCardHolder holder) {
        return holder.coverView;
    }

    public static VideoWatchNumView getUserView(VideoFollowRecommendCardHolder holder) {
        return holder.userView;
    }

    public static LMTextView getNameView(VideoFollowRecommendCardHolder holder) {
        return holder.nameView;
    }

    public static LowMemImageView getBadgeView(VideoFollowRecommendCardHolder holder) {
        return holder.badgeView;
    }

    public static View getFollowButton(VideoFollowRecommendCardHolder holder) {
        return holder.followButton;
    }

    public static ImageView getFollowIcon(VideoFollowRecommendCardHolder holder) {
        return holder.followIcon;
    }
}
