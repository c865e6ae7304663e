/*
 * Works on the LIVE_ROOM card list that HomePageDataMgr keeps for the listener's video data type.
 * collectNextVideoIds builds a joined string of up to five video IDs, starting with the current
 * video. removeVideosBetween drops the cards from one video up to, but not including, another from
 * both the home and the secondary config, then asks VideoListRepository to refresh. Neither method
 * does any work until listener is set, and both read only the first video of each card.
 */
package com.app.homepage.presenter;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.VideoListRepository;

import java.util.ArrayList;

public final class LiveRefreshHelper {

    /**
     * Must be set before either method does work; while it is null, collectNextVideoIds returns
     * its input and removeVideosBetween returns at once.
     */
    public LiveRefreshPresenter$ILiveListener listener;

    public final String collectNextVideoIds(String currentVideoId) {
        LiveRefreshPresenter$ILiveListener listener = this.listener;
        if (listener == null) {
            return currentVideoId;
        }
        if (!TextUtils.isEmpty(currentVideoId)) {
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));

            /** 收集后面的视频ID */
            String videoType = listener.getVideoDataType();
            HomePageDataMgr dataPresenter = HomePageDataMgr.getInstance();
            ArrayList<CardDataBO> cards = dataPresenter.getOrCreateCards(HomePageDataMgr.DataType.LIVE_ROOM, videoType);
            // When this type has no cards, the method returns an empty string rather than the
            // input ID.
            if (cards != null && !cards.isEmpty()) {
                ArrayList<String> videoIds = new ArrayList<>();
                // The current ID goes first, so the result always starts with it and never holds
                // more than five IDs.
                videoIds.add(currentVideoId);

                // The found index is used directly as a position in cards; an index outside the
                // list leaves currentVideoId unchanged.
                int position = HomePageDataMgr.getInstance().getVideoIndexById(HomePageDataMgr.DataType.LIVE_ROOM, videoType, currentVideoId);
                if (position >= 0 && position < cards.size()) {
                    int num = 5;
                    // 从position开始，收集几个视频ID
                    for (int i = position; i < cards.size(); i++) {
                        if (videoIds.size() >= num) {
                            break;
                        }
                        CardDataBO cardDataBO = cards.get(i);
                        // Only cards whose mType is 1 (CardDataBO.TYPE_V_VIDEO) contribute IDs.
                        if (cardDataBO == null || cardDataBO.mType != 1) {
                            continue;
                        }
                        ArrayList<VideoDataInfo> videoDataInfos = cardDataBO.videos;
                        if (videoDataInfos != null && videoDataInfos.size() > 0) {
                            VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
                            if (videoDataInfo != null && !TextUtils.isEmpty(videoDataInfo.getVideoId())) {
                                // If the card at position carries the current ID, this check skips
                                // it. So with type-1 cards at 3 to 8 and position 3, the result is
                                // the current ID plus the IDs from cards 4 to 7.
                                if (!videoIds.contains(videoDataInfo.getVideoId())) {
                                    videoIds.add(videoDataInfo.getVideoId());
                                }
                            }
                        }
                    }

                    if (videoIds.isEmpty()) {
                        return "";
                    }

                    // Joins the collected IDs with a separator produced by StringDecoder.
                    currentVideoId = TextUtils.join(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), videoIds);
                }
                return currentVideoId;
            }
            return "";
        }
        return currentVideoId;
    }

    public final void removeVideosBetween(String videoId, String endVideoId) {
        LiveRefreshPresenter$ILiveListener listener = this.listener;
        if (listener == null) {
            return;
        }

        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(endVideoId)) {
            return;
        }
        // Equal IDs, or equal positions below, mean an empty range, so nothing is removed.
        if (TextUtils.equals(videoId, endVideoId)) {
            return;
        }

        String videoType = listener.getVideoDataType();
        HomePageDataMgr dataPresenter = HomePageDataMgr.getInstance();
        int firstPosition = dataPresenter.getVideoIndexById(HomePageDataMgr.DataType.LIVE_ROOM, videoType, videoId);
        int endPosition = HomePageDataMgr.getInstance().getVideoIndexById(HomePageDataMgr.DataType.LIVE_ROOM, videoType, endVideoId);
        if (firstPosition == endPosition) {
            return;
        }

        // The end video itself stays: for videoId at 2 and endVideoId at 5, the range is 2 to 4
        // inclusive.
        int endPos = endPosition - 1;

        ArrayList<String> removeVideoIds = new ArrayList<>();
        // A video that isn't found (negative index), or an end before the start, aborts the
        // removal.
        if (firstPosition < 0 || endPos < 0 || endPos < firstPosition) {
            return;
        }

        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.LIVE_ROOM, videoType);
        if (cards == null || cards.isEmpty()) {
            return;
        }

        // IDs are gathered before any removal because each removal shifts later indices, which
        // would leave these positions stale.
        for (int j = firstPosition; j <= endPos; j++) {
            if (j < cards.size()) {
                VideoDataInfo videoDataInfo = HomePageDataMgr.getInstance().getFirstVideoAt(HomePageDataMgr.DataType.LIVE_ROOM, videoType, j);
                if (videoDataInfo != null && !TextUtils.isEmpty(videoDataInfo.getVideoId())) {
                    removeVideoIds.add(videoDataInfo.getVideoId());
                }
            }
        }

        if (removeVideoIds.isEmpty()) {
            return;
        }

        for (int i = 0; i < removeVideoIds.size(); i++) {
            String val = removeVideoIds.get(i);
            HomePageDataMgr dataPresenter2 = HomePageDataMgr.getInstance();
            BaseDataConfig config = (BaseDataConfig) dataPresenter2.homeConfigs.get(videoType);
            if (config != null) {
                ArrayList<CardDataBO> data = (ArrayList<CardDataBO>) config.getData();
                // Scanning from the end and breaking on the first match removes only the last
                // type-1 card whose first video has this ID.
                for (int k = data.size() - 1; k >= 0; k--) {
                    CardDataBO cardDataBO = data.get(k);
                    if (cardDataBO != null && cardDataBO.mType == 1 && cardDataBO.videos.size() > 0) {
                        VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
                        if (videoDataInfo != null && TextUtils.equals(videoDataInfo.getVideoId(), val)) {
                            // For a DataConfigImpl the list is a DataAdjustList, so this
                            // index-based removal passes RESET to every registered DataAdjust.
                            data.remove(k);
                            break;
                        }
                    }
                }
                // Drops the ID from the index map and moves later indices down by one, keeping the
                // map in line with the shortened list.
                config.removeVideoIndexAndUpdate(val);
            }
            // The same removal is repeated on the secondary config, so both maps lose the same
            // videos.
            BaseDataConfig secondaryConfig = (BaseDataConfig) dataPresenter2.secondaryConfigMap.get(videoType);
            if (secondaryConfig != null) {
                ArrayList<CardDataBO> data = (ArrayList<CardDataBO>) secondaryConfig.getData();
                for (int k = data.size() - 1; k >= 0; k--) {
                    CardDataBO cardDataBO = data.get(k);
                    if (cardDataBO != null && cardDataBO.mType == 1 && cardDataBO.videos.size() > 0) {
                        VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
                        if (videoDataInfo != null && TextUtils.equals(videoDataInfo.getVideoId(), val)) {
                            data.remove(k);
                            break;
                        }
                    }
                }
                secondaryConfig.removeVideoIndexAndUpdate(val);
            }
        }
        // The repository is notified only when the listener supplies a video list wrapper.
        if (listener.getVideoListWrapper() != null) {
            VideoListRepository.notifyDataChanged(videoType);
        }
    }
}
