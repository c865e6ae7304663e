/*
 * Looks up the seven views of a global room card once, when the row is created, and keeps them in
 * fields, so binding reads fields instead of searching the view tree. Static getters that take the
 * holder return each field, and VideoGlobalCard$1 reads the cover through one of them when the
 * card is clicked.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.homepage.R;
import com.app.view.LowMemImageView;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * The views of a global room card (global_item_video_info_item) that VideoGlobalCard binds: the
 * cover, the corner text, the host's level badge, the tip icon, the host's name, the title and the
 * watcher count.
 */
public class VideoGlobalCard$VideoGlobalCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView coverImage;
    private final LMTextView cardLeftApp;
    private final LowMemImageView levelImage;
    /**
     * Typed as a plain View, so only View members such as visibility can be set on it without a
     * cast.
     */
    private final View tipImage;
    private final LMTextView tvName;
    private final LMTextView tvTitle;
    private final VideoWatchNumView videoInfoView;

    public VideoGlobalCard$VideoGlobalCardHolder(View itemView) {
        // A lookup returns null when the inflated layout lacks that ID, so any getter may return
        // null.
        super(itemView);
        coverImage = itemView.findViewById(R.id.img_video_shot);
        cardLeftApp = itemView.findViewById(R.id.tv_tag);
        levelImage = itemView.findViewById(R.id.img_level);
        tipImage = itemView.findViewById(R.id.iv_tips);
        tvName = itemView.findViewById(R.id.user_name_tv);
        tvTitle = itemView.findViewById(R.id.video_desc_tv);
        videoInfoView = itemView.findViewById(R.id.num_view);
        // The row carries this holder as its tag, so code given only the row can reach the fields.
        itemView.setTag(this);
    }

    public static ListAnimImageView getCoverImage(VideoGlobalCard$VideoGlobalCardHolder holder) {
        return holder.coverImage;
    }

    public static LMTextView getCardLeftApp(VideoGlobalCard$VideoGlobalCardHolder holder) {
        return holder.cardLeftApp;
    }

    public static LowMemImageView getLevelImage(VideoGlobalCard$VideoGlobalCardHolder holder) {
        return holder.levelImage;
    }

    public static View getTipImage(VideoGlobalCard$VideoGlobalCardHolder holder) {
        return holder.tipImage;
    }

    public static LMTextView getTvName(VideoGlobalCard$VideoGlobalCardHolder holder) {
        return holder.tvName;
    }

    public static LMTextView getTvTitle(VideoGlobalCard$VideoGlobalCardHolder holder) {
        return holder.tvTitle;
    }

    public static VideoWatchNumView getVideoInfoView(VideoGlobalCard$VideoGlobalCardHolder holder) {
        return holder.videoInfoView;
    }
}
