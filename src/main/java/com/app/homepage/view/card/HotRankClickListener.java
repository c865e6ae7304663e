package com.app.homepage.view.card;

import com.app.live.activity.VideoDataInfo;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

/** A tap on a video of the hot ranking banner opens it through the card's listener (position: the banner index). */
class HotRankClickListener implements RecyclerViewBanner.BannerClickListener {
    final BaseCard card;
    final BannerData bannerData;

    HotRankClickListener(BaseCard card, BannerData bannerData) {
        this.card = card;
        this.bannerData = bannerData;
    }

    @Override
    public void onBannerClick(int position) {
        if (bannerData == null || bannerData.data == null || bannerData.data.size() <= position || card.itemVisibleListener == null) {
            return;
        }
        BannerItemData item = bannerData.data.get(position);
        if (item != null && item.object instanceof VideoDataInfo) {
            card.itemVisibleListener.onVideoClick((VideoDataInfo) item.object, null, position);
        }
    }
}
