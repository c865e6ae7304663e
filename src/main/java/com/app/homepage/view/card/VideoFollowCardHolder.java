package com.app.homepage.view.card;

import android.view.View;

import com.app.homepage.R;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * The views of a followed host's card (video_follow_adapter) that VideoFollowCard binds: the cover,
 * the watcher count view and the host's (or guest's) name. It puts itself as the tag of the row,
 * which is how the card finds it.
 */
public class VideoFollowCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView coverView;
    private final VideoWatchNumView userView;
    private final LMTextView nameView;

    public VideoFollowCardHolder(View itemView) {
        super(itemView);
        coverView = itemView.findViewById(R.id.img_video_shot);
        userView = itemView.findViewById(R.id.num_view);
        nameView = itemView.findViewById(R.id.user_name_tv);
        itemView.setTag(this);
    }

    public static ListAnimImageView getCoverView(VideoFollowCardHolder holder) {
        return holder.coverView;
    }

    public static VideoWatchNumView getUserView(VideoFollowCardHolder holder) {
        return holder.userView;
    }

    public static LMTextView getNameView(VideoFollowCardHolder holder) {
        return holder.nameView;
    }
}
