/*
 * Holds the views of one grid video item in the world-around list, each found by id once. The
 * constructor sets the item height from BaseCard.gridItemWidth and stores the holder as the item
 * view's tag. The fields are package-private and read directly; WorldAroundCardClickListener uses
 * mImageCover to capture the cover's bounds.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.widget.TextView;

import com.app.homepage.R$id;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

class WorldAroundCard$WorldAroundHolder extends HomeCommonCard.HomeCommonCardHolder {
    ListAnimImageView mImageCover;
    VideoWatchNumView mNumView;
    LMTextView mText;
    FrescoImageWarpper mImg;
    TextView mFlagText;
    BaseImageView mFlagImg;

    public WorldAroundCard$WorldAroundHolder(View itemView) {
        super(itemView);
        mImageCover = (ListAnimImageView) itemView.findViewById(R$id.img_video_shot);
        mNumView = (VideoWatchNumView) itemView.findViewById(R$id.num_view);
        mText = (LMTextView) itemView.findViewById(R$id.around_item_name);
        mImg = (FrescoImageWarpper) itemView.findViewById(R$id.around_img);
        mFlagText = (TextView) itemView.findViewById(R$id.flag_text);
        mFlagImg = (BaseImageView) itemView.findViewById(R$id.flag_img);
        // The height follows the shared gridItemWidth, so all items in the grid get the same
        // height.
        BaseCard.setViewHeight(BaseCard.gridItemWidth, itemView);
        itemView.setTag(this);
    }
}
