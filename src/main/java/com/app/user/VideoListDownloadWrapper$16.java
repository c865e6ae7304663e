/*
 * Receives the result of a home-page video list request and, on the main thread, turns it into a
 * VideoListDownloadWrapper$MsgResultInfo. On success it parses the response's nested video array
 * into VideoDataInfo objects and stores them in the shared HomePageDataMgr singleton under the
 * list type. It then advances that type's page index when videos arrived and notifies listeners
 * through VideoListRepository.notifyDataChanged. Whatever the outcome, the info reaches the
 * RequestCallback inside a Message with what 101. onCancel goes through the same path with result
 * code 5, so a cancel is reported like any other non-success.
 */
package com.app.user;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.app.common.common.CancelableResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.network.dns.DnsSingleton;

import org.json.JSONArray;
import org.json.JSONObject;

class VideoListDownloadWrapper$16 implements CancelableResultCallback {
    final VideoListRepository repository;
    /**
     * True when the list is loaded from its start; it decides whether onRequestFinished fires,
     * whether removeConfig runs and whether offline videos are removed.
     */
    final boolean fromHead;
    final RequestCallback requestCallback;
    /**
     * Key under which HomePageDataMgr keeps this list's videos, page index and config.
     */
    final String type;

    public VideoListDownloadWrapper$16(VideoListRepository repository, boolean z, RequestCallback requestCallback, String str) {
        this.repository = repository;
        this.fromHead = z;
        this.requestCallback = requestCallback;
        this.type = str;
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        // Code 5 is not 1, so a cancel produces an info with only fromHead and a null object.
        onResult(5, null);
    }

    @Override
    public void onResult(final int result, final Object object) {
        // Parsing and every HomePageDataMgr update for this callback happen inside this Runnable,
        // on the main thread.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                VideoListDownloadWrapper$MsgResultInfo vInfo;
                // For head loads, onRequestFinished fires before parsing starts and before
                // onProcessFinished delivers the data.
                if (VideoListDownloadWrapper$16.this.fromHead && VideoListDownloadWrapper$16.this.requestCallback != null) {
                    VideoListDownloadWrapper$16.this.requestCallback.onRequestFinished();
                }
                // Any code other than 1 counts as failure: no parsing, no page index change and no
                // data-changed notice.
                if (result != 1) {
                    vInfo = new VideoListDownloadWrapper$MsgResultInfo();
                    vInfo.fromHead = VideoListDownloadWrapper$16.this.fromHead;
                    vInfo.object = null;
                } else {
                    vInfo = new VideoListDownloadWrapper$MsgResultInfo();
                    vInfo.object = object;
                    vInfo.result = result;
                    vInfo.fromHead = VideoListDownloadWrapper$16.this.fromHead;
                    // Read before the increment below, so currentPageIndex holds the index as it
                    // was before this page is counted.
                    vInfo.currentPageIndex = HomePageDataMgr.getInstance().getPageIndex(VideoListDownloadWrapper$16.this.type);
                    if (object != null) {
                        try {
                            // The cast and get throw if the outer key is missing or holds a
                            // non-object; the catch below turns that into result 2.
                            JSONObject dataObject = (JSONObject) ((JSONObject) object).get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            JSONArray jSONArray = (JSONArray) dataObject.opt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // This runs only after both lookups succeed, so a malformed response
                            // leaves the type's config untouched.
                            if (VideoListDownloadWrapper$16.this.fromHead) {
                                HomePageDataMgr.getInstance().removeConfig(VideoListDownloadWrapper$16.this.type);
                            }
                            if (!(jSONArray == null || jSONArray.length() <= 0)) {
                                for (int i = 0; i < jSONArray.length(); i++) {
                                    VideoDataInfo fromJSon = VideoDataInfo.fromJSon(jSONArray.getJSONObject(i));
                                    // Only a parsed element 0 becomes currentPageFirstVideo; if
                                    // element 0 parses to null, no later element takes its place.
                                    if (i == 0 && fromJSon != null) {
                                        vInfo.currentPageFirstVideo = fromJSon;
                                    }
                                    if (fromJSon != null) {
                                        if (fromJSon.isOnline()) {
                                            // On a later page, each online video triggers
                                            // removeOfflineVideos for the type before that video
                                            // is added.
                                            if (!VideoListDownloadWrapper$16.this.fromHead) {
                                                HomePageDataMgr.getInstance().removeOfflineVideos(VideoListDownloadWrapper$16.this.type);
                                            }
                                            HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, VideoListDownloadWrapper$16.this.type, fromJSon, true);
                                            if (!TextUtils.isEmpty(fromJSon.getVideosrc())) {
                                                DnsSingleton.getInstance();
                                                Uri.parse(fromJSon.getVideosrc());
                                            }
                                        } else {
                                            // Offline videos are added the same way as online
                                            // ones; they just skip the offline removal and the
                                            // video source step.
                                            HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, VideoListDownloadWrapper$16.this.type, fromJSon, true);
                                        }
                                    }
                                }
                                // Any non-empty array sets both flags true, even if no element
                                // parsed; an empty or missing array sets both false, which ends
                                // paging.
                                vInfo.mHasMoreData = true;
                                vInfo.mHasData = true;
                            } else {
                                vInfo.mHasMoreData = false;
                                vInfo.mHasData = false;
                            }
                            // Example: with index 3 stored, a non-empty array stores 4, while an
                            // empty array stores 3 again.
                            int pageIndex = HomePageDataMgr.getInstance().getPageIndex(VideoListDownloadWrapper$16.this.type);
                            if (vInfo.mHasData) {
                                pageIndex++;
                            }
                            HomePageDataMgr.getInstance().setPageIndex(pageIndex, VideoListDownloadWrapper$16.this.type);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Videos added before the exception stay in HomePageDataMgr; only the
                            // result code signals the failure.
                            vInfo.result = 2;
                        }
                    } else {
                        vInfo.result = 2;
                    }
                    // Listeners are notified only after a non-empty array has been processed.
                    if (vInfo.mHasData) {
                        VideoListRepository.notifyDataChanged(VideoListDownloadWrapper$16.this.type);
                    }
                }
                // The message is built for every outcome but reaches no one unless a
                // requestCallback is set.
                Message obtain = Message.obtain();
                obtain.what = 101;
                obtain.obj = vInfo;
                if (VideoListDownloadWrapper$16.this.requestCallback != null) {
                    VideoListDownloadWrapper$16.this.requestCallback.onProcessFinished(obtain);
                }
            }
        });
    }
}
