/*
 * Handles a game-list page response. On the handler thread it fills the shared HomePageDataMgr
 * list under a key derived from the game type, updates the page index, and sends the parsed result
 * as message 101. The first page clears the stored list, reads operation cards and inserts them
 * among the videos at positions taken from their order field; later pages append. onResult only
 * posts this work to the handler, and onCancel turns cancellation into result code 5 with no
 * payload.
 */
package com.app.user;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.VideoDataInfo;
import strings.StringHelper;
import com.app.network.dns.DnsSingleton;
import com.app.record.game.GameTag;
import com.torrovex.tasksystem.operation.GameOperationBo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class VideoListDownloadWrapper$12 implements CancelableResultCallback {
    final VideoListRepository this$0;
    final Handler val$handler;
    final boolean val$bFromHead;
    final RequestCallback val$requestCallback;
    final int val$gtype;

    public VideoListDownloadWrapper$12(
            VideoListRepository repository,
            Handler handler,
            boolean bFromHead,
            RequestCallback requestCallback,
            int gtype) {
        this.this$0 = repository;
        this.val$handler = handler;
        this.val$bFromHead = bFromHead;
        this.val$requestCallback = requestCallback;
        this.val$gtype = gtype;
    }

    /**
     * Called only from the runnable that onResult posts, so every list update happens on the
     * handler thread.
     */
    private void handleResult(Handler handler, boolean fromHead, RequestCallback callback, int gtype, Object jObj,
            int result) {
        if (handler != null) {
            if (fromHead && callback != null) {
                callback.onRequestFinished();
            }

            // The list key is the string form of the game type's secondary key, so each game type
            // has its own videos, page index and operation cards.
            String key = "" + GameTag.formatSecondaryKey(gtype);
            VideoListDownloadWrapper$MsgResultInfo resultInfo;
            // Any result other than 1 yields an info with no object, and the stored list is left
            // unchanged.
            if (result != 1) {
                resultInfo = new VideoListDownloadWrapper$MsgResultInfo();
                resultInfo.fromHead = fromHead;
                resultInfo.object = null;
            } else {
                resultInfo = new VideoListDownloadWrapper$MsgResultInfo();
                resultInfo.object = jObj;
                resultInfo.result = result;
                resultInfo.fromHead = fromHead;
                // This is the stored index before the current page is counted; it is advanced near
                // the end only if videos arrived.
                resultInfo.currentPageIndex = HomePageDataMgr.getInstance().getPageIndex(key);
                if (jObj != null) {
                    try {
                        JSONObject data = (JSONObject) ((JSONObject) jObj).get(StringHelper.combine(
                                StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        data.optLong(StringHelper.combine(StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")));
                        String rid = data.optString(StringHelper.combine(StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")));
                        System.currentTimeMillis();
                        String moreFlag = data.optString(StringHelper.combine(StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")));
                        if (moreFlag != null) {
                            // More data is reported unless the field equals a fixed marker string.
                            resultInfo.mHasMoreData = !TextUtils.equals(StringHelper.combine(
                                    StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                                    data.optString(StringHelper.combine(StringDecoder.decode("", ""),
                                            StringDecoder.decode("", ""))));
                        } else {
                            resultInfo.mHasMoreData = false;
                        }

                        // operation cards are only parsed for the first page
                        ArrayList<GameOperationBo> operations = new ArrayList<>();
                        // Operation cards are read only for the first page. A failure while
                        // reading them is logged and leaves the card list empty or partial, but
                        // the page does not fail.
                        if (fromHead) {
                            try {
                                JSONArray operationArray = (JSONArray) data.opt(StringHelper.combine(
                                        StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                                if (operationArray != null && operationArray.length() > 0) {
                                    for (int index = 0; index < operationArray.length(); index++) {
                                        // Entries for which fromJson returns null are skipped.
                                        GameOperationBo bo = GameOperationBo.fromJson(operationArray.optJSONObject(index));
                                        if (bo != null) {
                                            operations.add(bo);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A head load clears the stored list before adding new videos, so a
                        // refresh replaces the list instead of extending it.
                        if (fromHead) {
                            HomePageDataMgr.getInstance().clearList(key);
                        }

                        JSONArray videoArray = (JSONArray) data.opt(StringHelper.combine(
                                StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        if (videoArray != null && videoArray.length() > 0) {
                            for (int index = 0; index < videoArray.length(); index++) {
                                // getJSONObject throws on an entry that is not an object, and the
                                // outer catch turns that into result code 2 for the whole page.
                                VideoDataInfo video = VideoDataInfo.fromJSon(videoArray.getJSONObject(index));
                                // The first video is recorded only if entry 0 parses; when it
                                // doesn't, no later video takes its place.
                                if (index == 0 && video != null) {
                                    resultInfo.currentPageFirstVideo = video;
                                }
                                if (video != null) {
                                    video.setRid(rid);
                                    if (moreFlag == null) {
                                        resultInfo.mHasMoreData = true;
                                    }
                                    // Online and offline videos are both added. The only
                                    // difference is that on later pages an online video first
                                    // triggers removeOfflineVideos for the key.
                                    if (video.isOnline()) {
                                        if (!fromHead) {
                                            HomePageDataMgr.getInstance().removeOfflineVideos(key);
                                        }
                                        HomePageDataMgr.getInstance()
                                                .addVideo(HomePageDataMgr.DataType.HOME_PAGE, key, video, true);
                                        if (!TextUtils.isEmpty(video.getVideosrc())) {
                                            DnsSingleton.getInstance();
                                            Uri.parse(video.getVideosrc());
                                        }
                                    } else {
                                        HomePageDataMgr.getInstance()
                                                .addVideo(HomePageDataMgr.DataType.HOME_PAGE, key, video, true);
                                    }
                                }
                            }
                            // This is set whenever the array is non-empty, even if every entry
                            // failed to parse.
                            resultInfo.mHasData = true;

                            // insert operation cards at their 1-based order, shifted by the ones already inserted
                            if (!operations.isEmpty()) {
                                int inserted = 0;
                                for (int index = 0; index < operations.size(); index++) {
                                    // Example: orders "1" and "3", with both inserts succeeding,
                                    // give position 0 and then 3 - 1 + 1 = 3, because the first
                                    // card shifted the videos by one. A position below zero, such
                                    // as order 0 before any insert, is skipped. An order that is
                                    // not a number throws, and the page fails with code 2.
                                    int position = Integer.parseInt(operations.get(index).bannerItemData.order) - 1
                                            + inserted;
                                    if (position >= 0) {
                                        GameOperationBo bo = operations.get(index);
                                        if (bo != null && HomePageDataMgr.getInstance()
                                                .insertOperation(key, bo, position)) {
                                            // Only successful inserts count toward the shift, so a
                                            // rejected card does not move the ones after it.
                                            inserted++;
                                        }
                                    }
                                }
                            }
                        }
                        int pageIndex = HomePageDataMgr.getInstance().getPageIndex(key);
                        // Example: a stored index of 2 becomes 3 after a page with videos and
                        // stays 2 after an empty page.
                        int nextPageIndex = resultInfo.mHasData ? pageIndex + 1 : pageIndex;
                        HomePageDataMgr.getInstance().setPageIndex(nextPageIndex, key);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any JSON or parse exception marks the page as failed with code 2. Videos
                        // added before the exception stay in the list.
                        resultInfo.result = 2;
                    }
                } else {
                    // A success code that arrives with no payload is also reported as failure code
                    // 2.
                    resultInfo.result = 2;
                }
                if (resultInfo.mHasData) {
                    // Notification depends only on mHasData, so a page that failed after its
                    // videos were read still sends it.
                    VideoListRepository.notifyDataChanged(key);
                }
            }

            Message message = handler.obtainMessage();
            message.what = 101;
            message.obj = resultInfo;
            // When a callback is present it receives the message instead of the handler.
            if (callback != null) {
                callback.onProcessFinished(message);
            } else {
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void onResult(final int result, final Object jObj) {
        final Handler handler = this.val$handler;
        if (handler != null) {
            final boolean fromHead = this.val$bFromHead;
            final RequestCallback callback = this.val$requestCallback;
            final int gtype = this.val$gtype;
            // Parsing is deferred to the handler thread; with no handler the response is dropped
            // and no message is sent.
            handler.post(() -> handleResult(this.val$handler, fromHead, callback, gtype, jObj, result));
        }
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        String tag = StringHelper.combine(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        BeamDataUtils.logResolvedValue("", "", StringDecoder.decode("", ""), tag);
        onResult(5, null);
    }
}
