/*
 * Turns a tap on a banner page into a video click on the big slide card's event listener, picking
 * the item at the clicked position from the banner data given at construction.
 */
package com.app.homepage.view.card;

import com.app.live.activity.VideoDataInfo;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;

class HomeBigSlideCardBannerClickListener implements RecyclerViewBanner.BannerClickListener {
   final BannerData bannerData;
   final HomeBigSlideCard homeBigSlideCard;

   public HomeBigSlideCardBannerClickListener(HomeBigSlideCard card, BannerData data) {
      this.homeBigSlideCard = card;
      this.bannerData = data;
   }

   @Override
   public void onBannerClick(int position) {
      BannerData data = this.bannerData;
      ArrayList<BannerItemData> items;
      BannerItemData item;
      if (data != null) {
         items = data.data;
         // Nothing happens unless the position is below the list size, the card has a listener and
         // the item holds a video; with 3 items, position 3 is dropped.
         if (items != null && items.size() > position && this.homeBigSlideCard.itemVisibleListener != null) {
            item = this.bannerData.data.get(position);
            if (item != null) {
               Object object = item.object;
               if (object instanceof VideoDataInfo) {
                  this.homeBigSlideCard.itemVisibleListener.onVideoClick((VideoDataInfo)object, null, position);
               }
            }
         }
      }

   }
}
