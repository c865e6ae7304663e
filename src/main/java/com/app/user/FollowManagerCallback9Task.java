/*
 * Parses a video-list response on the handler's thread into the home-page store under the
 * callback's type, and replies with the callback's requestCode. On result 1 the videos come from
 * an array inside a nested list object, each stamped with the rid of the enclosing data object. A
 * head refresh clears the list first, and the page index advances only when videos were added.
 * Exceptions and missing payloads mark result 2, and observers are notified only when data
 * arrived.
 */
package com.app.user;

import android.os.Message;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

class FollowManagerCallback9Task implements Runnable {
    final Object objParam;
    final int result;
    final FollowManagerCallback9 callback;

    public FollowManagerCallback9Task(FollowManagerCallback9 followManagerCallback9, Object obj, int i) {
        callback = followManagerCallback9;
        objParam = obj;
        result = i;
    }

    public void run() {
        VideoListDownloadWrapper$MsgResultInfo info;
        if (callback.handler != null) {
            String type = callback.type;
            boolean bFromHead = callback.bFromHead;
            if (result != 1) {
                info = new VideoListDownloadWrapper$MsgResultInfo();
                info.fromHead = bFromHead;
                info.object = null;
            } else {
                info = new VideoListDownloadWrapper$MsgResultInfo();
                info.object = objParam;
                info.result = result;
                info.fromHead = bFromHead;
                if (objParam != null) {
                    try {
                        // When the data or list object is absent, opt returns null and a later
                        // dereference throws; the catch turns that into result 2.
                        JSONObject data = ((JSONObject) objParam)
                                .optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                        JSONObject listJson = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        String rid = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        JSONArray videoArray = listJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        // Clearing happens after the lookups succeed, so a head response missing
                        // its data or list object leaves the previous list in place.
                        if (bFromHead) {
                            HomePageDataMgr.getInstance().clearData(type);
                        }
                        if (videoArray != null && videoArray.length() > 0) {
                            for (int index = 0; index < videoArray.length(); index++) {
                                // A non-object entry throws here and stops the loop; earlier
                                // entries stay added and result becomes 2.
                                VideoDataInfo videoInfo = VideoDataInfo.fromJSon(videoArray.getJSONObject(index));
                                videoInfo.setRid(rid);
                                HomePageDataMgr.getInstance().addVideo(HomePageDataMgr.DataType.HOME_PAGE, type, videoInfo, true);
                            }
                            info.mHasData = true;
                        }
                        // The more-data flag is read from the list object, not from the outer data
                        // object.
                        info.mHasMoreData = listJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 1;
                        int pageIndex = HomePageDataMgr.getInstance().getPageIndex(type);
                        // Example: a stored index of 5 becomes 6 after a page with videos and
                        // stays 5 after an empty one.
                        int nextPageIndex = info.mHasData ? pageIndex + 1 : pageIndex;
                        HomePageDataMgr.getInstance().setPageIndex(nextPageIndex, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        info.result = 2;
                    }
                } else {
                    info.result = 2;
                }
                if (info.mHasData) {
                    VideoListRepository.notifyDataChanged(type);
                }
            }
            // Message.obtain() is not tied to any handler, but sendMessage sets the handler as the
            // message's target.
            Message msg = Message.obtain();
            msg.what = callback.requestCode;
            msg.obj = info;
            callback.handler.sendMessage(msg);
        }
    }
}
