/*
 * Applies the recommendation result on the main thread. With result code 1 and a TokenState
 * payload, it stores the state and shows the coin row when flags is positive. Unless the previous
 * video was a gold-game video or no cards came back, it then pushes the first batch of up to four
 * cards to HomePageDataMgr through addFirstVideo. After that it reports what was shown, redraws
 * the grid and sets up the refresh text. Later refresh taps in onClick continue from the same
 * cardList.
 */
package com.app.live.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.torrovex.money.util.TokenState;

import java.util.ArrayList;

class WatchVideoEndFragment$8$1 implements Runnable {
    final WatchVideoEndFragment$8 parent;
    final int resultCode;
    final Object param;

    public WatchVideoEndFragment$8$1(WatchVideoEndFragment$8 callback, int i, Object obj) {
        this.parent = callback;
        this.resultCode = i;
        this.param = obj;
    }

    @Override
    public void run() {
        // A result that arrives after the activity is gone is discarded before any view is
        // touched.
        if (!this.parent.owner.isActivityAlive()) {
            return;
        }
        if (this.resultCode == 1) {
            Object obj = this.param;
            if (obj instanceof TokenState) {
                WatchVideoEndFragment fragment = this.parent.owner;
                // The state is stored even when flags is zero or negative; only the coin views
                // depend on flags.
                if ((fragment.tokenState = (TokenState) obj).flags > 0) {
                    fragment.coinDescText.setVisibility(View.VISIBLE);
                    this.parent.owner.coinImage.setVisibility(View.VISIBLE);
                    this.parent.owner.coinNumText.setVisibility(View.VISIBLE);
                    LMTextView view = this.parent.owner.coinNumText;
                    AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), this.parent.owner.tokenState.flags, "", view);
                }
                WatchVideoEndFragment fragment1 = this.parent.owner;
                ArrayList children = fragment1.tokenState.children;
                // cardList points at the token state's own children list, so removeCards later
                // shortens that list too. It is set before the gold-game check, so the field is
                // filled in either case.
                fragment1.cardList = children;
                VideoDataInfo previous = fragment1.oldVideoInfo;
                if ((previous == null || !previous.isGoldGameVideo()) && children != null && children.size() > 0) {
                    HomePageDataMgr.getInstance()
                            .removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    fragment1.cardList = children;
                    ArrayList<VideoDataInfo> arrayList = new ArrayList<>();
                    int size;
                    // The batch size is the smaller of 4 and the card count: 10 cards give 4, and
                    // 3 cards give 3.
                    if (children.size() >= 4) {
                        size = 4;
                    } else {
                        size = children.size();
                    }
                    for (int i = 0; i < size; i++) {
                        CardDataBO cardDataBO = (CardDataBO) children.get(i);
                        // Each card in the batch must hold at least one video, because its first
                        // video is read without a check.
                        arrayList.add(cardDataBO.videos.get(0));
                        HomePageDataMgr.getInstance()
                                .addFirstVideo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), cardDataBO);
                    }
                    for (VideoDataInfo videoDataInfo : arrayList) {
                        // Null first videos are left out of the per-video report, but they stay in
                        // the list passed to reportVideoList.
                        if (videoDataInfo == null) {
                            continue;
                        }
                        String rid = videoDataInfo.getRid();
                        String videoId = videoDataInfo.getVideoId();
                        String c = videoDataInfo.getC();
                        String d = videoDataInfo.getD();
                        fragment1.actionReporter.postFiveStrings(rid, videoId, c, d, WatchVideoEndFragment.TAG);
                    }
                    int scrollState = fragment1.endWatchList.getScrollState();
                    RecyclerView recyclerView = fragment1.endWatchList;
                    ArrayList dataList = HomePageDataMgr.getInstance()
                            .getDataList(HomePageDataMgr.DataType.HOME_PAGE,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    String tag = WatchVideoEndFragment.TAG;
                    fragment1.actionReporter.reportCardList(scrollState, recyclerView, dataList, tag);
                    String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    fragment1.actionReporter.reportVideoList(decode, arrayList, 113, (byte) 113, tag);
                    fragment1.endWatchAdapter.notifyDataSetChanged();
                    fragment1.refreshText.setVisibility(View.VISIBLE);
                    fragment1.autoRefreshText.setVisibility(View.VISIBLE);
                    // With more than four cards, the shown batch is removed from the front, so the
                    // next refresh shows the following cards; 10 cards leave 6. With four or
                    // fewer, nothing is removed and the refresh text is hidden.
                    if (fragment1.cardList.size() > 4) {
                        fragment1.removeCards(size);
                    } else {
                        fragment1.refreshText.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
}
