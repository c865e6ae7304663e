package com.app.homepage.view.card;

import android.view.View;

import com.app.live.uicommon.R;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;

/**
 * The views of a nearby video cell (nearby_item_video_info_item) that VideoNearbyCard binds: the
 * cover, the distance text and the badge (always hidden on this card). It puts itself as the tag
 * of the row, which is how the card finds it when binding.
 */
public class VideoNearbyCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView imageView;
    private final LMTextView textView;
    private final View badgeView;

    public VideoNearbyCardHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_video_shot);
        textView = itemView.findViewById(R.id.nearby_location_tv);
        badgeView = itemView.findViewById(R.id.badge_img);
        itemView.setTag(this);
    }

    public static ListAnimImageView getImageView(VideoNearbyCardHolder holder) {
        return holder.imageView;
    }

    public static LMTextView getTextView(VideoNearbyCardHolder holder) {
        return holder.textView;
    }

    public static View getBadgeView(VideoNearbyCardHolder holder) {
        return holder.badgeView;
    }
}
