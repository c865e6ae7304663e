/*
 * Holds an activity flag and a string map, and hands out map values only while activity equals the
 * decoded ACTIVITY_ENABLE constant. In any other case it returns the empty string.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class GiftCountDownConfigMessage$CoachellaConfig {
    public String activity = "";
    public Map<String, String> jsonDict = new HashMap();
    private static final String ACTIVITY_ENABLE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public GiftCountDownConfigMessage$CoachellaConfig() {
    }

    @Nullable
    public String getActivityStr(String val) {
        // While the activity is enabled, a key missing from jsonDict yields null rather than an
        // empty string, so callers must handle both.
        return ACTIVITY_ENABLE.equals(this.activity) ? (String)this.jsonDict.get(val) : "";
    }

    public boolean isUpGradeGiftActivity() {
        return ACTIVITY_ENABLE.equals(this.activity);
    }
}
