/*
 * Reports a banner impression when a banner item in the home-page card list comes into view, but
 * only while the fragment is marked visible to the user. It reads the card list kept by
 * HomePageDataMgr under the fragment's cache key, checks that the card at the given position holds
 * BannerData with an item at the banner index, and sends a statistic carrying that item's id and
 * url.
 */
package com.app.user;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;

class LMHomePageCustomFragment$3 implements OnItemShowListener {
	final LMHomePageCustomFragment fragment;

	public LMHomePageCustomFragment$3(LMHomePageCustomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void ItemShowListener(int position, int bannerIndex) {
		// Impressions are dropped while userVisible is false; setUserVisibleHint updates that flag
		// only until the tab is created.
		if (this.fragment.userVisible) {
			ArrayList cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.fragment.cacheKey);
			// Guards get(position): with 3 cards and position 3 nothing is reported.
			if (cards != null && cards.size() > 0 && cards.size() > position) {
				CardDataBO card = (CardDataBO)cards.get(position);
				if (card != null) {
					Object object = card.object;
					if (object != null && object instanceof BannerData) {
						BannerData bannerData = (BannerData)object;
						ArrayList<BannerItemData> items = bannerData.data;
						if (items != null && items.size() > bannerIndex && bannerData.data.get(bannerIndex) != null) {
							// The card in slot 0 is counted under statistic code 100 and a card in
							// any other slot under 101, so the two are tallied apart.
							if (position == 0) {
								RecyclerViewBanner.sendStatistic(100, 1, ((BannerData)object).data.get(bannerIndex).id, ((BannerData)object).data.get(bannerIndex).url);
							} else {
								RecyclerViewBanner.sendStatistic(101, 1, ((BannerData)object).data.get(bannerIndex).id, ((BannerData)object).data.get(bannerIndex).url);
							}

							return;
						}
					}
				}
			}
		}

	}
}
