package com.app.user.account;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

/**
 * The video call settings block of an account's profile: the host's call switch, whether the viewer
 * may call and whether the host can take a call now (1 each for yes), the call state (0 when no call
 * runs), the host's call level and a link that holds the room's numeric id.
 */
public class ScheduleEntry {
    public int switchState;
    public int allowState;
    public int availableState;
    public int state;
    public String level;
    public String url;

    /** Null when the profile has no such block. */
    public static ScheduleEntry fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        ScheduleEntry entry = new ScheduleEntry();
        entry.switchState = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        entry.allowState = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        entry.availableState = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        entry.state = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        entry.level = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "0");
        entry.url = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return entry;
    }

    public boolean isSwitchOn() {
        return switchState == 1;
    }

    public boolean isAllowed() {
        return allowState == 1;
    }

    public boolean isAvailable() {
        return availableState == 1;
    }
}
