/*
 * Refreshes the live-room copy of a collection's videos. It clears the type-1 cards under one
 * fixed page key, then adds each video in list order under a second fixed key.
 */
package com.app.user;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;

import java.util.List;

class VideoPageDataParser$3 implements Runnable {
    final VideoPageDataParserLauncher this$0;
    final List val$videos;

    public VideoPageDataParser$3(VideoPageDataParserLauncher videoPageDataParserLauncher, List list) {
        this.this$0 = videoPageDataParserLauncher;
        this.val$videos = list;
    }

    @Override // java.lang.Runnable
    public void run() {
        HomePageDataMgr.getInstance().removeType1CardsAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // An empty list would only clear the cards, but VideoPageDataParser$13 queues this
        // runnable only with a non-empty list.
        for (int i = 0; i < this.val$videos.size(); i++) {
            HomePageDataMgr homePageDataPresenter = HomePageDataMgr.getInstance();
            String str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            homePageDataPresenter.addVideoToLiveRoom((VideoDataInfo) this.val$videos.get(i), str);
        }
    }
}
