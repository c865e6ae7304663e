package com.app.homepage.view.card;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

/**
 * Reports each banner item of a banner card once it comes into view (action 1, shown), with the card's banner
 * type as the source, as the talent list reports its banner items.
 */
class BannerSwitchListener implements RecyclerViewBanner.BannerSwitchListener {
    final BannerCard card;
    final BannerData data;

    BannerSwitchListener(BannerCard card, BannerData data) {
        this.card = card;
        this.data = data;
    }

    @Override
    public void onBannerShow(int index) {
        if (data.data == null || index < 0 || index >= data.data.size()) {
            return;
        }
        BannerItemData bannerItem = data.data.get(index);
        if (bannerItem != null) {
            RecyclerViewBanner.reportItemShow(card.bannerType, 1, bannerItem.id, bannerItem.url);
        }
    }

    @Override
    public void onBannerSwitch(int position) {
        // the banner moves its own indicator; the item is reported once it shows (onBannerShow)
    }
}
