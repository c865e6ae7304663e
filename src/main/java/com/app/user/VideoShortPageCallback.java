package com.app.user;

import android.os.Handler;
import android.os.Message;

import base.app.home.v4.VideoShortRequest;

import com.app.common.common.ResultCallback;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;

import java.util.ArrayList;

/**
 * The answer to the short-video tab's page request (VideoListRepository.requestData). On the
 * handler's thread, a head page replaces the tab's list ("22"), a later page is added to its end,
 * and the page index moves on; then the result reaches the tab as the other lists' results do
 * (what 101, MsgResultInfo with the page's FeedListData).
 */
public class VideoShortPageCallback implements ResultCallback {
    public static final String DATA_KEY = "22";

    public final Handler handler;
    public final boolean fromHead;
    public final int pageIndex;
    public final RequestCallback requestCallback;
    /** The request this answers; its cards are the page's video cards. */
    public VideoShortRequest request;

    public VideoShortPageCallback(Handler handler, boolean fromHead, int pageIndex, RequestCallback requestCallback) {
        this.handler = handler;
        this.fromHead = fromHead;
        this.pageIndex = pageIndex;
        this.requestCallback = requestCallback;
    }

    @Override
    public void onResult(final int code, final Object object) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fromHead && requestCallback != null) {
                    requestCallback.onRequestFinished();
                }
                VideoListDownloadWrapper$MsgResultInfo info = new VideoListDownloadWrapper$MsgResultInfo();
                info.fromHead = fromHead;
                info.result = code;
                info.object = code == 1 ? object : null;
                HomePageDataMgr mgr = HomePageDataMgr.getInstance();
                if (code == 1 && request != null) {
                    if (fromHead) {
                        // a head page replaces the list; the card of a short video being uploaded stays on top
                        synchronized (mgr) {
                            ArrayList<CardDataBO> cards = mgr.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, DATA_KEY);
                            for (int i = cards.size() - 1; i >= 0; i--) {
                                if (cards.get(i) == null || cards.get(i).mType != CardDataBO.TYPE_V_UPLOAD_SHORT_VIDEO_ITEM) {
                                    cards.remove(i);
                                }
                            }
                        }
                    }
                    for (CardDataBO card : request.cards) {
                        mgr.addFeedCard(DATA_KEY, card);
                    }
                    mgr.setPageIndex(pageIndex + 1, DATA_KEY);
                    info.mHasData = !request.cards.isEmpty();
                    info.mHasMoreData = request.hasMore;
                    VideoListRepository.notifyDataChanged(DATA_KEY);
                }
                info.currentPageIndex = mgr.getPageIndex(DATA_KEY);
                Message message = handler.obtainMessage();
                message.what = 101;
                message.obj = info;
                handler.sendMessage(message);
            }
        });
    }
}
