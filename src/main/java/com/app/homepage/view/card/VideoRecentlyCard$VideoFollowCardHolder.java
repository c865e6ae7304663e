/*
 * Looks up the views of one recently watched room card once per row and keeps them in private
 * final fields, reached through static accessors that take the holder. The holder sets itself as
 * the row's tag so it can be found again from the row view.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.widget.ImageView;

import com.app.homepage.R;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * The views of a recently watched room card (video_recently_adapter) that VideoRecentlyCard binds:
 * the cover, the watcher count view, the host's (or guest's) name, the title, and the heat or
 * viewer count with its icon.
 */
public class VideoRecentlyCard$VideoFollowCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView coverImage;
    private final VideoWatchNumView videoInfoView;
    private final LMTextView nameText;
    private final LMTextView titleText;
    private final LMTextView countText;
    private final ImageView countIcon;

    public VideoRecentlyCard$VideoFollowCardHolder(View itemView) {
        // The parent constructor runs first, as Java requires, then the lookups from the same row.
        super(itemView);
        // Each lookup yields null when the layout lacks the id, and the accessors return whatever
        // was found.
        coverImage = itemView.findViewById(R.id.img_video_shot);
        videoInfoView = itemView.findViewById(R.id.num_view);
        nameText = itemView.findViewById(R.id.user_name_tv);
        titleText = itemView.findViewById(R.id.video_desc_tv);
        countText = itemView.findViewById(R.id.tv_count);
        countIcon = itemView.findViewById(R.id.iv_count);
        itemView.setTag(this);
    }

    /**
     * The holder argument must not be null. Each accessor is a plain field read with no lookup.
     */
    public static ListAnimImageView getCoverImage(VideoRecentlyCard$VideoFollowCardHolder holder) {
        return holder.coverImage;
    }

    public static VideoWatchNumView getVideoInfoView(VideoRecentlyCard$VideoFollowCardHolder holder) {
        return holder.videoInfoView;
    }

    public static LMTextView getNameText(VideoRecentlyCard$VideoFollowCardHolder holder) {
        return holder.nameText;
    }

    public static LMTextView getTitleText(VideoRecentlyCard$VideoFollowCardHolder holder) {
        return holder.titleText;
    }

    public static LMTextView getCountText(VideoRecentlyCard$VideoFollowCardHolder holder) {
        return holder.countText;
    }

    public static ImageView getCountIcon(VideoRecentlyCard$VideoFollowCardHolder holder) {
        return holder.countIcon;
    }
}
