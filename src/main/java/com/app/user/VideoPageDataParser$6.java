/*
 * Head-refresh clean-up for page type 42, wider than the other clean-ups. In this order, it
 * removes the page's type-1 cards, the banner cards from both the HOME_PAGE and LIVE_ROOM data,
 * the last-video items and the type-1057 cards, all before the new videos are added.
 */
package com.app.user;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;

class VideoPageDataParser$6 implements Runnable {
    final VideoPageDataParserLauncher this$0;
    final String val$pageType;

    public VideoPageDataParser$6(VideoPageDataParserLauncher videoPageDataParserLauncher, String str) {
        this.this$0 = videoPageDataParserLauncher;
        this.val$pageType = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        HomePageDataMgr.getInstance().removeType1CardsAll(this.val$pageType);
        HomePageDataMgr homePageDataPresenter = HomePageDataMgr.getInstance();
        String str = this.val$pageType;
        homePageDataPresenter.removeBannerCards(HomePageDataMgr.DataType.HOME_PAGE, str);
        homePageDataPresenter.removeBannerCards(HomePageDataMgr.DataType.LIVE_ROOM, str);
        HomePageDataMgr.getInstance().removeLastVideoItems(this.val$pageType);
        HomePageDataMgr.getInstance().removeCardsType1057(this.val$pageType);
    }
}
