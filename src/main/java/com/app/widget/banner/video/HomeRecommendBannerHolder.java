/*
 * RecyclerView holder for a recommendation banner cell. The constructor looks up the banner image,
 * verify image, description and name views once and forces the item height to BaseCard.coverWidth,
 * the same sizing BannerVideoHolder uses. It holds no binding code, and the views are exposed as
 * public final fields.
 */
package com.app.widget.banner.video;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.view.card.BaseCard;
import com.app.livesdk.R$id;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;

public class HomeRecommendBannerHolder extends RecyclerView.ViewHolder {
    public final ServerFrescoImage bannerImg;
    public final LMTextView descText;
    public final FlashTextView2 userNameText;
    public final ServerFrescoImage verifyImg;

    public HomeRecommendBannerHolder(View itemView) {
        super(itemView);

        bannerImg = itemView.findViewById(R$id.banner_img);

        verifyImg = itemView.findViewById(R$id.verify_img);
        descText = itemView.findViewById(R$id.video_desc_tv);
        userNameText = itemView.findViewById(R$id.user_name_tv);

        // If the item view has no layout params yet, MATCH_PARENT by WRAP_CONTENT params are
        // created, and then only their height is replaced.
        int coverHeight = BaseCard.coverWidth;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = coverHeight;
        itemView.setLayoutParams(layoutParams);
    }
}
