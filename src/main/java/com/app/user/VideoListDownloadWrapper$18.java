/*
 * Receives search-tag video list responses and, on the main thread, stores the parsed videos in
 * HomePageDataMgr under the list type. Each video is tagged with the search tag id and the rid
 * string from the response. Work is posted only when the payload is a JSONObject. Whether more
 * pages exist comes from a numeric flag in the response, not from the array being non-empty. Each
 * processed result is sent to the stored handler as message 101, with no RequestCallback involved.
 */
package com.app.user;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.network.dns.DnsSingleton;

import org.json.JSONArray;
import org.json.JSONObject;

class VideoListDownloadWrapper$18 implements ResultCallback {
    final VideoListRepository repository;
    final boolean fromHead;
    final String type;
    /**
     * Stamped onto every parsed video through setSearchTagId, whether online or not.
     */
    final int searchTagId;
    /**
     * Receives the result message; processResult calls obtainMessage on it directly, so it must be
     * non-null.
     */
    final Handler handler;

    public VideoListDownloadWrapper$18(VideoListRepository this_, boolean z, String str, int i, Handler handler) {
        this.repository = this_;
        this.fromHead = z;
        this.type = str;
        this.searchTagId = i;
        this.handler = handler;
    }

    /**
     * Parameters mirror the fields; onResult copies them into locals and the lambda passes them
     * in.
     */
    private void processResult(boolean fromHead, String type, Object JsonObject, int result, int searchTagId, Handler handler) {
        VideoListDownloadWrapper$MsgResultInfo videoListDownloadWrapper$MsgResultInfo;
        // Since onResult posts only JSONObject payloads, this branch sees a non-1 code that still
        // carried an object, and that object is discarded.
        if (result != 1) {
            videoListDownloadWrapper$MsgResultInfo = new VideoListDownloadWrapper$MsgResultInfo();
            videoListDownloadWrapper$MsgResultInfo.fromHead = fromHead;
            videoListDownloadWrapper$MsgResultInfo.object = null;
        } else {
            videoListDownloadWrapper$MsgResultInfo = new VideoListDownloadWrapper$MsgResultInfo();
            videoListDownloadWrapper$MsgResultInfo.object = JsonObject;
            videoListDownloadWrapper$MsgResultInfo.result = result;
            videoListDownloadWrapper$MsgResultInfo.fromHead = fromHead;
            // Read before the increment below, so this is the index before this page is counted.
            videoListDownloadWrapper$MsgResultInfo.currentPageIndex = HomePageDataMgr.getInstance().getPageIndex(type);
            if (JsonObject != null) {
                try {
                    JSONObject jSONObject = (JSONObject) ((JSONObject) JsonObject).get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONArray jSONArray = (JSONArray) jSONObject.opt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String optString = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // optInt gives 0 for a missing key, so an absent flag reads as false.
                    boolean optBoolean = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 0;
                    // This runs after the data object and array are read, so a response missing
                    // the outer key throws first and leaves the config untouched.
                    if (fromHead) {
                        HomePageDataMgr.getInstance().removeConfig(type);
                    }
                    if (jSONArray == null || jSONArray.length() <= 0) {
                        videoListDownloadWrapper$MsgResultInfo.mHasMoreData = false;
                        videoListDownloadWrapper$MsgResultInfo.mHasData = false;
                    } else {
                        for (int i = 0; i < jSONArray.length(); i++) {
                            VideoDataInfo fromJSon = VideoDataInfo.fromJSon(jSONArray.getJSONObject(i));
                            if (i == 0 && fromJSon != null) {
                                videoListDownloadWrapper$MsgResultInfo.currentPageFirstVideo = fromJSon;
                            }
                            if (fromJSon != null) {
                                // Every parsed video, online or not, gets the same rid string from
                                // the data object.
                                fromJSon.setRid(optString);
                                if (fromJSon.isOnline()) {
                                    // On a later page, each online video triggers
                                    // removeOfflineVideos for the type before that video is added.
                                    if (!fromHead) {
                                        HomePageDataMgr.getInstance().removeOfflineVideos(type);
                                    }
                                    fromJSon.setSearchTagId(searchTagId);
                                    HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, type, fromJSon, true);
                                    if (!TextUtils.isEmpty(fromJSon.getVideosrc())) {
                                        DnsSingleton.getInstance();
                                        Uri.parse(fromJSon.getVideosrc());
                                    }
                                } else {
                                    fromJSon.setSearchTagId(searchTagId);
                                    HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, type, fromJSon, true);
                                }
                            }
                        }
                        // Both flags follow the server flag, not the array size. A non-empty array
                        // with flag 0 sets mHasData false, so the index stays put and no change is
                        // notified, even though videos were added.
                        videoListDownloadWrapper$MsgResultInfo.mHasMoreData = optBoolean;
                        videoListDownloadWrapper$MsgResultInfo.mHasData = optBoolean;
                    }
                    int pageIndex = HomePageDataMgr.getInstance().getPageIndex(type);
                    if (videoListDownloadWrapper$MsgResultInfo.mHasData) {
                        pageIndex++;
                    }
                    // Example: with index 2 stored, flag 1 stores 3 and flag 0 stores 2.
                    HomePageDataMgr.getInstance().setPageIndex(pageIndex, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Videos added before the failure remain in HomePageDataMgr.
                    videoListDownloadWrapper$MsgResultInfo.result = 2;
                }
            } else {
                videoListDownloadWrapper$MsgResultInfo.result = 2;
            }
            if (videoListDownloadWrapper$MsgResultInfo.mHasData) {
                VideoListRepository.notifyDataChanged(type);
            }
        }
        // The message is also sent for failure results, so the handler sees every outcome that was
        // posted.
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.what = 101;
        obtainMessage.obj = videoListDownloadWrapper$MsgResultInfo;
        handler.sendMessage(obtainMessage);
    }

    @Override
    public void onResult(final int result, final Object object) {
        // Any payload that is not a JSONObject, including null, is dropped and no message is ever
        // sent for it.
        if (object instanceof JSONObject) {
            final boolean fromHead = this.fromHead;
            final String type = this.type;
            final int searchTagId = this.searchTagId;
            final Handler handler = this.handler;
            MainThreadHandler.post(() -> processResult(fromHead, type, object, result, searchTagId, handler));
        }
    }
}
