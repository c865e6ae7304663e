/*
 * Turns the batch answer into item parts, hands them to the manager's dataSource on the main
 * thread, then ends the refresh or the page load. The constructor captures whether this is a
 * refresh and the followed lives gathered earlier, so parsing, the query choice and the finish all
 * turn on that one boolean. The 2 flag of manager.flags is written here from the recommended
 * feed's has-more answer. The 4 flag is cleared when a refresh ends. Both are manager state shared
 * with its other callbacks.
 */
package com.app.user.follow.manager;

import android.text.TextUtils;

import app.gift.model.ItemKey;
import com.app.common.common.ResultCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListRepository;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The batch answer of requestFollowBatch (FollowBatch2Message: the hot-tag feed and the recommended follow feed
 * of type 9, "41", under their keys in the data object). Both parts are parsed with the feed parse; on a refresh
 * the dataSource gets query 1 (the followed lives, the hot-tag cards, the recommended lives), or query 2 (the
 * followed lives only) when the batch failed; a further page gets query 3 (hot-tag cards, recommended lives).
 */
final class FollowDataManager$2 implements ResultCallback {

    final FollowDataManager manager;
    final boolean isRefresh;
    final ItemKey followedLives;

    FollowDataManager$2(FollowDataManager manager, boolean isRefresh, ItemKey followedLives) {
        this.manager = manager;
        this.isRefresh = isRefresh;
        this.followedLives = followedLives;
    }

    /**
     * Returns an empty ItemKey when the data object or its part is missing, so a failed batch
     * still gives parts to pass on. Otherwise the feed parse stores the cards under feedType, and
     * they are read back from HomePageDataMgr's home page cards for that type.
     */
    private ItemKey parsePart(JSONObject data, String partKey, String feedType, int pageIndex) {
        ItemKey part = new ItemKey();
        JSONObject answer = data != null ? data.optJSONObject(partKey) : null;
        if (answer == null) {
            return part;
        }
        VideoListDownloadWrapper$MsgResultInfo info = new VideoListRepository().parseFeedResponse(
                isRefresh, feedType, answer, 1, pageIndex, null);
        List cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, feedType);
        if (cards != null) {
            part.entries.addAll(cards);
        }
        // Only the recommended feed drives the 2 flag: it is set when the server reports more
        // pages and cleared when it does not. The hot-tag part leaves it alone.
        if (String.valueOf(41).equals(feedType)) {
            if (info.mHasMoreData) {
                manager.flags |= 2;
            } else {
                manager.flags &= ~2;
            }
        }
        return part;
    }

    @Override
    public void onResult(int result, Object object) {
        JSONObject data = null;
        // Only a success code with a non-empty string body is parsed. A bad JSON body is logged
        // and leaves data null, which on a refresh falls to query 2 below.
        if (result == 1 && object instanceof String && !TextUtils.isEmpty((String) object)) {
            try {
                data = new JSONObject((String) object).optJSONObject(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String recommendType = String.valueOf(41);
        // A refresh always asks page 1. A further page is one past the index HomePageDataMgr holds
        // for the recommended feed, e.g. stored index 2 gives page 3. Both parts share this index.
        int pageIndex = isRefresh ? 1 : HomePageDataMgr.getInstance().getPageIndex(recommendType) + 1;
        ItemKey hotTags = parsePart(data, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), pageIndex);
        ItemKey recommended = parsePart(data, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), recommendType, pageIndex);
        final int queryFlag;
        final ItemKey[] parts;
        // A further page never carries the followed lives, whatever data held; only a refresh
        // sends them, alone when the batch gave no data.
        if (!isRefresh) {
            queryFlag = 3;
            parts = new ItemKey[]{hotTags, recommended};
        } else if (data != null) {
            queryFlag = 1;
            parts = new ItemKey[]{followedLives, hotTags, recommended};
        } else {
            queryFlag = 2;
            parts = new ItemKey[]{followedLives};
        }
        manager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                manager.dataSource.onRequestResult(queryFlag, parts);
                // A refresh is closed only while the manager still reports it as refreshing. The 4
                // flag is cleared before ON_END_REFRESH goes out.
                if (isRefresh) {
                    if (manager.isRefreshing()) {
                        manager.flags &= ~4;
                        manager.dispatchEvent(FollowDataManager$UICallback.Event.ON_END_REFRESH);
                    }
                } else {
                    manager.finishLoad();
                }
            }
        });
    }
}
