/*
 * Makes sure the home page has video cards at launch: if the cached HOME_PAGE list is null or
 * empty, the user is logged in and a repository was given, it marks a pending load, resets the
 * page index to 1 and asks the repository for that page through VideoListFragment's main handler.
 */
package com.app.launch.task;

import com.app.common.concurrent.TimedTask;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.user.VideoListFragment;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;

public final class HomePageLoadTask extends TimedTask {

    public final VideoListRepository userCallback;

    public HomePageLoadTask(VideoListRepository callback) {
        this.userCallback = callback;
    }

    @Override
    public final void runTask() {
        // Cleared first so the flag is true only when this run actually issues a request.
        HomePageDataMgr.getInstance().hasPendingLoad = false;
        ArrayList cards = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecryptor.decrypt("", ""));
        if (AccountManager2.instance.isLoggedIn()
                && (cards == null || cards.isEmpty())
                && userCallback != null) {
            HomePageDataMgr.getInstance().hasPendingLoad = true;
            HomePageDataMgr.getInstance().setPageIndex(1, StringDecryptor.decrypt("", ""));
            // The index is read back after being set, so the request uses the value
            // HomePageDataMgr returns rather than the literal 1.
            int pageIndex = HomePageDataMgr.getInstance().getPageIndex(StringDecryptor.decrypt("", ""));
            VideoListFragment.MainHandler mainHandler = VideoListFragment.mainHandler;
            userCallback.requestVideoList(mainHandler, true, pageIndex,
                    11, 0, 1, "", null);
        }
    }

}
