/*
 * Handles taps on cards in the end-screen recommendation grid. A tap on a video card with type 37,
 * while the fragment holds a token state with items, calls removeConfig twice, redraws the adapter
 * and passes each token item to addVideoToLiveRoom. It then opens the player on the tapped video,
 * reports the click with the card position, and closes the stay-duration period.
 */
package com.app.live.activity.fragment;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.CardClickListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.torrovex.money.util.TokenState;

class WatchVideoEndFragment$2 implements CardClickListener {
    final WatchVideoEndFragment owner;

    public WatchVideoEndFragment$2(WatchVideoEndFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onCardClick(byte type, Object obj, int position) {
        // Any other card type, or a non-video object, is ignored and nothing is reported.
        if (obj instanceof VideoDataInfo && type == 37) {
            TokenState state = this.owner.tokenState;
            // Without a token state from the recommendation callback, or with no items in it, the
            // tap does nothing and the player is not launched.
            if (state != null && state.items.size() > 0) {
                HomePageDataMgr.getInstance()
                        .removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                HomePageDataMgr.getInstance()
                        .removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                this.owner.endWatchAdapter.notifyDataSetChanged();
                // Every entry of items is cast to VideoDataInfo, so the list must hold only that
                // type. The loop rereads owner.tokenState on each pass instead of using the local
                // copy.
                for (int i = 0; i < this.owner.tokenState.items.size(); i++) {
                    VideoDataInfo item = (VideoDataInfo) this.owner.tokenState.items.get(i);
                    HomePageDataMgr.getInstance()
                            .addVideoToLiveRoom(item,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                }
                VideoDataInfo videoDataInfo = (VideoDataInfo) obj;
                WatchVideoEndFragment fragment = this.owner;
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(fragment.activity, videoDataInfo, fragment.videoListRepository, null, 113, -1, 113, 113);
                byte status = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);
                this.owner.actionReporter.postTenFields(WatchVideoEndFragment.TAG, 113, videoDataInfo.getVideoId(), videoDataInfo.getUserId(), (short) position, (byte) 3,
                        ActionReporter.parseLabelId(videoDataInfo), ActionReporter.parseLabelText(videoDataInfo), status, videoDataInfo.getLiveBpType());
                // Action 3 marks a card tap. reportStayDuration resets startTime, so a second tap
                // in the same period sends no duration.
                this.owner.reportStayDuration(3);
            }
        }
    }

    public void onCardShow(int i, CardDataBO cardDataBO) {
    }
}
