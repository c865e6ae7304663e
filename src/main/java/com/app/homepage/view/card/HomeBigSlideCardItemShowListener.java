/*
 * Reports an impression when a banner page of the big slide card comes into view. It looks up the
 * item by its data index in the banner data captured at construction and sends an action report
 * for that video's user.
 */
package com.app.homepage.view.card;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.util.ActionReporter;
import com.app.widget.banner.OnItemShowListener;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;

class HomeBigSlideCardItemShowListener implements OnItemShowListener {
   final BannerData bannerData;
   final HomeBigSlideCard homeBigSlideCard;

   public HomeBigSlideCardItemShowListener(HomeBigSlideCard card, BannerData data) {
      this.homeBigSlideCard = card;
      this.bannerData = data;
   }

   @Override
   public void ItemShowListener(int position, int dataIndex) {
      BannerData data = this.bannerData;
      if (data != null) {
         ArrayList<BannerItemData> items = data.data;
         // The data index, not the display position, selects the item; an index at or past the
         // list size, a null list or item, or a non-video object sends nothing.
         if (items != null && items.size() > dataIndex) {
            BannerItemData item = this.bannerData.data.get(dataIndex);
            if (item != null) {
               Object object = item.object;
               if (object instanceof VideoDataInfo) {
                  VideoDataInfo video = (VideoDataInfo) object;
                  ActionReporter.reportWithCodeFlag(true, video.getUserId(), video.getC(), video.getD(), FondStringCipher.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
               }
            }
         }
      }

   }
}
