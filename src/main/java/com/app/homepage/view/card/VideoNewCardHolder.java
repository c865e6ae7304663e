/*
 * Looks up the views of one new-rooms card once, when the row is created, and keeps them in
 * private final fields. Other classes reach these fields only through static accessors that take
 * the holder. Binding a recycled row therefore reads fields instead of searching the view tree
 * again, and the holder stores itself as the row's tag so it can be found from the row view.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.widget.TextView;

import com.app.view.FrescoImageWarpper;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

/**
 * The views of a new-rooms card (new_item_video_info_item) that VideoNewCard binds: the cover and
 * its mask, the watcher count, the custom label (background, icon, text) shown in its place, the
 * host's name and the info row; the common label views come from HomeCommonCard.HomeCommonCardHolder.
 */
public class VideoNewCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    /**
     * Also the source of the cover capture that VideoNewClickListener passes on with a click.
     */
    private final ListAnimImageView coverImageView;
    private final View maskView;
    private final VideoWatchNumView videoView;
    private final View labelBackgroundView;
    private final FrescoImageWarpper labelImageView;
    private final TextView labelTextView;
    private final View infoView;
    private final LMTextView nameTextView;

    public VideoNewCardHolder(View itemView) {
        // The parent constructor runs before these lookups, so its own label views are already
        // set.
        super(itemView);
        coverImageView = itemView.findViewById(R.id.img_video_shot);
        maskView = itemView.findViewById(R.id.view_mask);
        // findViewById returns null when the layout lacks an id, so any of these fields can be
        // null if the layout changes.
        videoView = itemView.findViewById(R.id.num_view);
        labelBackgroundView = itemView.findViewById(R.id.custom_label_bg);
        labelImageView = itemView.findViewById(R.id.custom_label_img);
        labelTextView = itemView.findViewById(R.id.custom_label_txt);
        infoView = itemView.findViewById(R.id.info_layout);
        nameTextView = itemView.findViewById(R.id.tv_user_name);
        itemView.setTag(this);
    }

    /**
     * Static accessor: the holder is passed in and must not be null.
     */
    public static ListAnimImageView getCoverImageView(VideoNewCardHolder holder) {
        return holder.coverImageView;
    }

    public static View getMaskView(VideoNewCardHolder holder) {
        return holder.maskView;
    }

    public static VideoWatchNumView getVideoView(VideoNewCardHolder holder) {
        return holder.videoView;
    }

    public static View getLabelBackgroundView(VideoNewCardHolder holder) {
        return holder.labelBackgroundView;
    }

    public static FrescoImageWarpper getLabelImageView(VideoNewCardHolder holder) {
        return holder.labelImageView;
    }

    public static TextView getLabelTextView(VideoNewCardHolder holder) {
        return holder.labelTextView;
    }

    public static View getInfoView(VideoNewCardHolder holder) {
        return holder.infoView;
    }

    public static LMTextView getNameTextView(VideoNewCardHolder holder) {
        return holder.nameTextView;
    }
}
