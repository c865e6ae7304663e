/*
 * Handles the reply to a video list request. onCancel only hides the activity's loading indicator.
 * onResult, for status 1 with a JSONObject, reads a nested array, parses each item into
 * VideoDataInfo, hands the list to HomePageDataMgr under key 84 and keeps the first parsed item;
 * then, through MainThreadHandler, it hides loading and opens the player with that item.
 */
package com.app.util;

import com.app.common.common.CancelableResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsInterface$46 implements CancelableResultCallback {
    /**
     * Activity whose loading indicator is hidden on every path and that hosts the player.
     */
    final BaseActivity activity;

    public JsInterface$46(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(JSONObject result) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                activity.hideLoading();
            }
        });
    }

    @Override
    public void onResult(int statusCode, Object dataObj) {
        VideoDataInfo videoInfo = null;
        // Any other status or payload type skips parsing, so only loading is hidden.
        if (statusCode == 1 && (dataObj instanceof JSONObject)) {
            try {
                JSONObject root = (JSONObject) dataObj;
                JSONObject response = (JSONObject) root.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray array = response.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                
                ArrayList list = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    VideoDataInfo info = VideoDataInfo.fromJSon(item);
                    if (info != null) {
                        list.add(info);
                        // The first item that parses is the one played; items that parse to null
                        // are dropped.
                        if (videoInfo == null) {
                            videoInfo = info;
                        }
                    }
                }
                // If a JSONException stops parsing midway, this call is skipped, yet an item
                // parsed earlier still opens the player.
                HomePageDataMgr.getInstance().addLiveRoomVideos(String.valueOf(84), list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Copied into a final local for the posted Runnable.
        final VideoDataInfo finalVideoInfo = videoInfo;
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                activity.hideLoading();
                if (finalVideoInfo != null) {
                    LiveVideoPlayerFragment.launchVideoPlayer(activity, finalVideoInfo, null, null, 84);
                }
            }
        });
    }
}
