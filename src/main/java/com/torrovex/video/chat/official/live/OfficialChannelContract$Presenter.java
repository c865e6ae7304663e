/*
 * Operations the official channel screen asks of its presenter: list fetch, subscribe, live-time
 * extension, view bookkeeping and teardown through destroy.
 */
package com.torrovex.video.chat.official.live;

public interface OfficialChannelContract$Presenter {
    void addView(Object view);

    void clearViews();

    void destroy();

    void extendLiveTime();

    void fetchOfficialListInfo(String channelId, boolean showPop, boolean first);

    void removeView(Object view);

    void subscribeOfficialChannel(String channelId, int subscribe);
}
