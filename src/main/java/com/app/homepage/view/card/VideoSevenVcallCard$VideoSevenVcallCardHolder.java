/*
 * Looks up the views of one seven-seat call card once per row and keeps them in private fields,
 * reached through static accessors that take the holder. Both the name row and the avatar row are
 * held, so a bind can show either one. The guest heads sit in a fixed array of three slots.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.homepage.R;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * The views of a seven-seat call room card (item_card_video_sevenvcall) that VideoSevenVcallCard
 * binds: the cover, the watcher count, the title, and either the host's name or the heads of up to
 * three guests.
 */
public class VideoSevenVcallCard$VideoSevenVcallCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView videoAnimImageView;
    private final VideoWatchNumView videoContainer;
    private final LMTextView titleTextView;
    private final View textLayout;
    private final LMTextView nickTextView;
    private final View iconImageLayout;
    /**
     * Fixed at three slots, created with the holder. Indexes 0 to 2 map to img_user_1 through
     * img_user_3, so a caller filling it must stop at index 2 or the write throws.
     */
    private final LMCommonImageView[] iconImageViews = new LMCommonImageView[3];

    public VideoSevenVcallCard$VideoSevenVcallCardHolder(View itemView) {
        super(itemView);
        videoAnimImageView = itemView.findViewById(R.id.img_video_shot);
        videoContainer = itemView.findViewById(R.id.num_view);
        titleTextView = itemView.findViewById(R.id.video_desc_tv);
        textLayout = itemView.findViewById(R.id.name_layout);
        nickTextView = itemView.findViewById(R.id.user_name_tv);
        iconImageLayout = itemView.findViewById(R.id.avatar_layout);
        iconImageViews[0] = itemView.findViewById(R.id.img_user_1);
        iconImageViews[1] = itemView.findViewById(R.id.img_user_2);
        iconImageViews[2] = itemView.findViewById(R.id.img_user_3);
        // The row's tag is this holder, so it can be found again from the row view alone.
        itemView.setTag(this);
    }

    public static ListAnimImageView getVideoAnimImageView(VideoSevenVcallCard$VideoSevenVcallCardHolder holder) {
        return holder.videoAnimImageView;
    }

    public static VideoWatchNumView getVideoContainer(VideoSevenVcallCard$VideoSevenVcallCardHolder holder) {
        return holder.videoContainer;
    }

    public static LMTextView getTitleTextView(VideoSevenVcallCard$VideoSevenVcallCardHolder holder) {
        return holder.titleTextView;
    }

    public static View getTextLayout(VideoSevenVcallCard$VideoSevenVcallCardHolder holder) {
        return holder.textLayout;
    }

    public static LMTextView getNickTextView(VideoSevenVcallCard$VideoSevenVcallCardHolder holder) {
        return holder.nickTextView;
    }

    public static View getIconImageLayout(VideoSevenVcallCard$VideoSevenVcallCardHolder holder) {
        return holder.iconImageLayout;
    }

    /**
     * Returns the holder's own array, not a copy, so writes into it change the holder's slots.
     */
    public static LMCommonImageView[] getIconImageViews(VideoSevenVcallCard$VideoSevenVcallCardHolder holder) {
        return holder.iconImageViews;
    }
}
