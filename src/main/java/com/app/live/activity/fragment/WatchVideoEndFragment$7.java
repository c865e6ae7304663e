/*
 * Handles the video-detail response for requestVideoInfo. A result code of 1 with a JSON body
 * whose status is 200 is parsed into a new VideoDataInfo, which replaces the fragment's videoInfo.
 * The views are then rebound on the main thread, but only if the activity is still alive.
 */
package com.app.live.activity.fragment;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class WatchVideoEndFragment$7 implements ResultCallback {
    final WatchVideoEndFragment owner;

    public WatchVideoEndFragment$7(WatchVideoEndFragment watchVideoEndFragment) {
        this.owner = watchVideoEndFragment;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (i == 1 && obj != null && obj instanceof JSONObject) {
            WatchVideoEndFragment watchVideoEndFragment = this.owner;
            JSONObject jSONObject = (JSONObject) obj;
            try {
                // Any other status ends handling without rebinding the views.
                if (jSONObject.getInt(ObfuscatedStrings.STATUS) != 200) {
                    return;
                }
                VideoDataInfo fromJSon = VideoDataInfo.fromJSon(((JSONObject) jSONObject.get(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""))))
                        .getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""))));
                VideoDataInfo current = watchVideoEndFragment.videoInfo;
                // The C and D values are carried over from the current info, so the replacement
                // still holds them for later follow reports.
                if (current != null && fromJSon != null) {
                    fromJSon.setC(current.getC());
                    fromJSon.setD(watchVideoEndFragment.videoInfo.getD());
                }
                // A null parse result keeps the old info, but the rebind below still runs with it.
                if (fromJSon != null) {
                    watchVideoEndFragment.videoInfo = fromJSon;
                }
            } catch (JSONException e) {
                // A malformed body stops here, and the views keep their earlier values.
                e.printStackTrace();
                return;
            }
            if (!this.owner.isActivityAlive()) {
                return;
            }
            this.owner.mainHandler.post(new WatchVideoEndFragment$7$1(this));
        }
    }
}
