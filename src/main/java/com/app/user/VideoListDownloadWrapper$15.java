/*
 * Stores a BannerData banner card in HomePageDataMgr under a key made of a decoded prefix plus the
 * tab id, the same key form the tab page runnable uses. Any other banner object, including null,
 * is ignored.
 */
package com.app.user;

import com.app.TextAppender;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.livesdk.StringDecoder;
import com.app.task.APPTaskRunnable;
import com.app.task.TaskQueue;
import com.torrovex.tasksystem.banner.BannerData;

class VideoListDownloadWrapper$15 extends APPTaskRunnable {
    final VideoListRepository this$0;
    final Object val$bannerObj;
    final String val$tabid;

    public VideoListDownloadWrapper$15(
            VideoListRepository repository, Object bannerObj, String tabid) {
        this.this$0 = repository;
        this.val$bannerObj = bannerObj;
        this.val$tabid = tabid;
    }

    @Override
    public int run(int i, TaskQueue taskQueue) {
        if (this.val$bannerObj instanceof BannerData) {
            HomePageDataMgr presenter = HomePageDataMgr.getInstance();
            StringBuilder keyBuilder = new StringBuilder();
            TextAppender.append("", "", StringDecoder.decode("", ""), keyBuilder);
            presenter.addBannerCard(
                    keyBuilder.append(
                            this.val$tabid).toString(),
                    (BannerData) this.val$bannerObj);
        }
        // Returns 0 whether or not a card was stored.
        return 0;
    }
}
