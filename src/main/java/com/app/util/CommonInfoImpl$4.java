/*
 * Parses the server reply to a bonus chest snatch into a ChestManager$SnatchResult and hands it to
 * CommonInfoImpl$4$1 on the main thread for display. The activity, ids, role and item bean
 * captured here are read by that step through its outer reference. Parsing failures are printed
 * and leave a default result, so a result is posted for each reply unless the activity is going
 * away.
 */
package com.app.util;

import android.app.Activity;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.torrovex.video.chat.ChestManager$ChestItemBean;
import com.torrovex.video.chat.ChestManager$SnatchResult;

import org.json.JSONObject;

class CommonInfoImpl$4 implements ResultCallback {

    final CommonInfoImpl outer;

    final Activity activity;

    final String userId;

    final String cuserid;

    final int role;

    final ChestManager$ChestItemBean itemBean;

    final String bonusId;

    public CommonInfoImpl$4(CommonInfoImpl this$0, Activity activity,
                            String bonusId,
                            ChestManager$ChestItemBean itemBean,
                            String userId,
                            String cuserid,
                            int role) {
        outer = this$0;
        this.activity = activity;
        this.bonusId = bonusId;
        this.itemBean=itemBean;
        this.userId=userId;
        this.cuserid = cuserid;
        this.role = role;
    }

    @Override
    public void onResult(final int code, final Object data) {

        // Stops before any parsing or posting when the activity is finishing or destroyed, so no
        // dialog is built on a dead window.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Starts as a failed result with grabType 0; it stays that way when code is not 1, when
        // status is not 200, or when parsing throws.
        final ChestManager$SnatchResult result = new ChestManager$SnatchResult();
        result.isSuccess = false;
        result.grabType = 0;

        if (code == 1) {

            try {
                // A non-JSONObject data value throws ClassCastException here, which the catch
                // below absorbs.
                JSONObject object = (JSONObject) data;
                int status = object.getInt(ObfuscatedStrings.resultCodeKey);

                // Only status 200 fills the result; the opt reads give 0 or an empty string for
                // any missing key.
                if (status == 200) {
                    JSONObject jo = (JSONObject) object.get(ObfuscatedStrings.resultDataKey);
                    result.isSuccess = true;
                    result.grabType = jo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result.grabGold = jo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    result.remainGold = jo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONObject userJson = jo.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // User fields are set only when the nested user object exists; otherwise uid,
                    // face, nickname and innerLink keep their defaults.
                    if (userJson != null) {
                        result.uid = userJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.face = userJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.nickname = userJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        result.innerLink = userJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    result.outLink = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // isTop is always 0 here, and chestId is the bonus id this callback was built
                    // with, not a server value.
                    result.isTop = 0;
                    result.chestId = bonusId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Posted even for a failed result, so the display step still runs.
        MainThreadHandler.post(new CommonInfoImpl$4$1(this, result));
    }
}
