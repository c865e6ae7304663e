/*
 * Lets the banner's owner filter regular items and hear about data changes, clicks and errors.
 * Only onBannerCanShow must be implemented; the other methods default to doing nothing.
 */
package com.torrovex.video.chat.gift;

import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;

public interface RechargeBannerManager$RechargeBannerCallBack {
    default void onBannerDataChanged(boolean hasData) {
    }

    default void onBannerItemClick(BannerItemData bannerItemData) {
    }

    default void onBannerDataRequestSuccess(ArrayList<BannerItemData> bannerList) {
    }

    default void onBannerDataRequestError() {
    }

    boolean onBannerCanShow(BannerItemData bannerItemData);
}
