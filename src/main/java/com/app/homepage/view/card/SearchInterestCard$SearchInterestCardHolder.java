/*
 * Looks up the card's five views once, when the row is created, and keeps them in fields, so
 * binding reads fields instead of searching the view tree each time. The static getters take the
 * holder as an argument and return those fields; SearchInterestCard$1 uses the cover getter and
 * SearchInterestCard$2 uses the badge getter.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.widget.ImageView;

import com.app.homepage.R;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * The views of a search interest card (item_video_search_interest) that SearchInterestCard binds:
 * the cover, the host's badge, the host's name, the watcher count and the title.
 */
public class SearchInterestCard$SearchInterestCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView coverImage;
    private final ImageView badgeImage;
    private final LMTextView nameText;
    private final VideoWatchNumView videoInfoView;
    private final LMTextView titleText;

    public SearchInterestCard$SearchInterestCardHolder(View itemView) {
        // findViewById returns null for an ID the inflated layout lacks, so each field is null in
        // that case.
        super(itemView);
        coverImage = itemView.findViewById(R.id.img_video_shot);
        badgeImage = itemView.findViewById(R.id.badge_img);
        nameText = itemView.findViewById(R.id.user_name_tv);
        videoInfoView = itemView.findViewById(R.id.num_view);
        titleText = itemView.findViewById(R.id.video_desc_tv);
        // The row carries its holder as its tag, so code holding only the row view can get back to
        // these fields.
        itemView.setTag(this);
    }

    public static ListAnimImageView getCoverImage(SearchInterestCard$SearchInterestCardHolder holder) {
        return holder.coverImage;
    }

    public static ImageView getBadgeImage(SearchInterestCard$SearchInterestCardHolder holder) {
        return holder.badgeImage;
    }

    public static LMTextView getNameText(SearchInterestCard$SearchInterestCardHolder holder) {
        return holder.nameText;
    }

    public static VideoWatchNumView getVideoInfoView(SearchInterestCard$SearchInterestCardHolder holder) {
        return holder.videoInfoView;
    }

    public static LMTextView getTitleText(SearchInterestCard$SearchInterestCardHolder holder) {
        return holder.titleText;
    }
}
