/*
 * Handles the reply to a live-room lookup. On success it parses the first video entry from a
 * nested JSON array. If the reply failed or nothing parses, it falls back to
 * LiveRoomHelper.getFirstLiveVideo. When a video was found and the captured activity is neither
 * finishing nor destroyed, it posts a task to the main thread that opens the video player for that
 * video.
 */
package com.app.live.utils;

import android.app.Activity;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;

import app.AppGlobals;

import org.json.JSONArray;
import org.json.JSONObject;

class LMUpgradeStartLiveRoomHelper$1 implements ResultCallback {
    final int val$form;
    final Activity val$activity;

    public LMUpgradeStartLiveRoomHelper$1(Activity activity, int i) {
        this.val$activity = activity;
        this.val$form = i;
    }

    @Override
    public void onResult(int i, Object obj) {
        VideoDataInfo videoDataInfo;
        VideoDataInfo parsed = null;
        // Result code 1 with a JSONObject payload is the only path that parses; any other code or
        // payload goes straight to the fallback.
        if (i == 1 && obj != null && obj instanceof JSONObject) {
            JSONObject jSONObject = ((JSONObject) obj).optJSONObject(StringDecryptor.decrypt("", ""));
            if (jSONObject != null) {
                JSONArray jSONArray = jSONObject.optJSONArray(StringDecryptor.decrypt("", ""));
                if (jSONArray != null && jSONArray.length() > 0) {
                    // At most the first entry of the list is read
                    int length = jSONArray.length() <= 1 ? jSONArray.length() : 1;
                    for (int i2 = 0; i2 < length; i2++) {
                        parsed = VideoDataInfo.fromJSon(jSONArray.optJSONObject(i2));
                    }
                }
            }
            videoDataInfo = parsed;
            // A reply that parses to nothing falls back the same way as a failed reply.
            if (videoDataInfo == null) {
                videoDataInfo = LiveRoomHelper.getFirstLiveVideo();
            }
        } else {
            videoDataInfo = LiveRoomHelper.getFirstLiveVideo();
        }
        // Checked before posting so that no task is queued for a dead activity; the posted task
        // itself checks only for null.
        if (videoDataInfo != null && this.val$activity != null && !this.val$activity.isFinishing() && !this.val$activity.isDestroyed()) {
            final VideoDataInfo finalInfo = videoDataInfo;
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    Activity activity = LMUpgradeStartLiveRoomHelper$1.this.val$activity;
                    VideoDataInfo info = finalInfo;
                    int form = LMUpgradeStartLiveRoomHelper$1.this.val$form;
                    if (activity != null && info != null) {
                        // Opens the player with fixed arguments -1, 7 and 7 and null extras.
                        AppGlobals.commonInfo.startCMVideoPlayerFragment(activity, info, null, null, -1, (byte) 7, (byte) 7);
                    }
                }
            });
        }
    }
}
