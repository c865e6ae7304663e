/*
 * Finishes a tab page on the handler thread. It ends the request and parses the page response
 * under a label key made of a decoded prefix plus the tab id. When the banner object is
 * BannerData, it also stores a banner card under a key built the same way. The result is sent as
 * message 101, with the tab id parsed as its step type.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;

import com.app.TextAppender;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.livesdk.StringDecoder;
import com.torrovex.tasksystem.banner.BannerData;

class VideoListDownloadWrapper$14 implements Runnable {
    final VideoListRepository this$0;
    final RequestCallback val$requestCallback;
    final String val$tabid;
    final boolean val$bFromHead;
    final Object val$objParam;
    final int val$result;
    final int val$pageIndex;
    final Object val$bannerObj;
    final Handler val$handler;

    public VideoListDownloadWrapper$14(
            VideoListRepository repository,
            RequestCallback requestCallback,
            String tabid,
            boolean bFromHead,
            Object objParam,
            int result,
            int pageIndex,
            Object bannerObj,
            Handler handler) {
        this.this$0 = repository;
        this.val$requestCallback = requestCallback;
        this.val$tabid = tabid;
        this.val$bFromHead = bFromHead;
        this.val$objParam = objParam;
        this.val$result = result;
        this.val$pageIndex = pageIndex;
        this.val$bannerObj = bannerObj;
        this.val$handler = handler;
    }

    @Override
    public void run() {
        // Unlike the other page runnables, this one calls onRequestFinished for every page, not
        // only for head loads.
        if (this.val$requestCallback != null) {
            this.val$requestCallback.onRequestFinished();
        }

        StringBuilder keyBuilder = new StringBuilder();
        TextAppender.append("", "", StringDecoder.decode("", ""), keyBuilder);
        VideoListDownloadWrapper$MsgResultInfo resultInfo = this.this$0.parseFeedResponse(this.val$bFromHead,
                keyBuilder.append(this.val$tabid).toString(),
                this.val$objParam, this.val$result, this.val$pageIndex, null);

        // Any other banner object, including the null passed for later pages, is ignored.
        if (this.val$bannerObj instanceof BannerData) {
            HomePageDataMgr presenter = HomePageDataMgr.getInstance();
            StringBuilder bannerKeyBuilder = new StringBuilder();
            TextAppender.append("", "", StringDecoder.decode("", ""), bannerKeyBuilder);
            presenter.addBannerCard(
                    bannerKeyBuilder.append(this.val$tabid).toString(),
                    (BannerData) this.val$bannerObj);
        }

        Message message = this.val$handler.obtainMessage();
        message.what = 101;
        message.obj = resultInfo;
        // parseInt needs the tab id to be a decimal integer. Otherwise it throws here, after the
        // banner has been stored and before any message is delivered.
        resultInfo.steptype = Integer.parseInt(this.val$tabid);
        if (this.val$requestCallback != null) {
            this.val$requestCallback.onProcessFinished(message);
        }
    }
}
