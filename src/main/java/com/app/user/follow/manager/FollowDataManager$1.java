package com.app.user.follow.manager;

import app.gift.model.ItemKey;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListRepository;

import java.util.List;

import org.json.JSONObject;

/**
 * The answer to reloadData's followed-lives query (type 11): the feed is parsed as the followed feed ("10"),
 * its cards are handed to the main thread as one ItemKey, and from there the batch query asks for the rest.
 */
final class FollowDataManager$1 implements CancelableResultCallback {

    final FollowDataManager manager;

    FollowDataManager$1(FollowDataManager manager) {
        this.manager = manager;
    }

    static void deliverResult(FollowDataManager$1 listener, ItemKey followedLives) {
        listener.manager.requestFollowBatch(true, followedLives);
    }

    @Override
    public void onCancel(JSONObject jsonObject) {
        onResult(5, null);
    }

    @Override
    public void onResult(int result, Object object) {
        String feedType = String.valueOf(10);
        VideoListDownloadWrapper$MsgResultInfo info = new VideoListRepository().parseFeedResponse(
                true, feedType, result == 1 ? object : null, result, 1, null);
        ItemKey followedLives = new ItemKey();
        if (result == 1) {
            List cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, feedType);
            if (cards != null) {
                followedLives.entries.addAll(cards);
            }
            if (info.mHasMoreData) {
                manager.flags |= 0x401;
            } else {
                manager.flags = (manager.flags & ~1) | 0x400;
            }
        }
        manager.mainHandler.post(new FollowDataTask(0, this, followedLives));
    }
}
