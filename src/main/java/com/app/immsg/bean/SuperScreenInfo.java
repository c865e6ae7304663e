/*
 * Holds two optional icons, a type, a title and an extra JSON string, parsed in either
 * constructor; after that only the cached extraInfo can change. Both constructors perform the same
 * reads, and the String one first parses the raw text. The final fields are assigned after the
 * try, so values read before a failure are kept and the rest stay at their defaults: null icons,
 * type 0, null title and null extraJson. getExtraInfo builds extraInfo from extraJson when first
 * asked and keeps it.
 */
package com.app.immsg.bean;

import android.text.TextUtils;

import com.torrovex.video.chat.recycler.HeadIcon;

import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class SuperScreenInfo {

    public final HeadIcon primaryIcon;
    public final HeadIcon secondaryIcon;
    public final int type;
    public final String title;

    public final String extraJson;
    public LiveClubActData$LiveClubSuperScreenExtraInfo extraInfo;

    public SuperScreenInfo(String jsonString){
        // Locals are used because each final field must be assigned exactly once, which assigning
        // inside the try could not guarantee.
        HeadIcon primaryIcon1 = null;
        HeadIcon secondaryIcon1 = null;
        int type1 = 0;
        String title1 = null;
        String extra = null;
        try {
            // Malformed text throws JSONException here, and the catch then leaves every value at
            // its default.
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject icon1 = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            // An icon is built only when its nested object is present; otherwise it stays null, so
            // readers must null-check both icons.
            if(icon1!=null){
                primaryIcon1 = new HeadIcon(icon1.optString(StringDecryptor.decrypt("", "")), icon1.optString(StringDecryptor.decrypt("", "")), icon1.optString(StringDecryptor.decrypt("", "")));
            }
            JSONObject icon2 = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if(icon2!=null){
                secondaryIcon1 = new HeadIcon(icon2.optString(StringDecryptor.decrypt("", "")), icon2.optString(StringDecryptor.decrypt("", "")), icon2.optString(StringDecryptor.decrypt("", "")));
            }
            type1 = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            title1 = jsonObject.optString(StringDecryptor.decrypt("", ""));
            extra = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.primaryIcon = primaryIcon1;
        this.secondaryIcon = secondaryIcon1;
        this.type = type1;
        this.title = title1;
        this.extraJson = extra;
    }

    public SuperScreenInfo(JSONObject jsonObject){
        HeadIcon primaryIcon1 = null;
        HeadIcon secondaryIcon1 = null;
        int type1 = 0;
        String title1 = null;
        String extra = null;
        try {
            // A null argument throws NullPointerException here, which the catch also absorbs,
            // giving an instance with every value at its default.
            JSONObject icon1 = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if(icon1!=null){
                primaryIcon1 = new HeadIcon(icon1.optString(StringDecryptor.decrypt("", "")), icon1.optString(StringDecryptor.decrypt("", "")), icon1.optString(StringDecryptor.decrypt("", "")));
            }
            JSONObject icon2 = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if(icon2!=null){
                secondaryIcon1 = new HeadIcon(icon2.optString(StringDecryptor.decrypt("", "")), icon2.optString(StringDecryptor.decrypt("", "")), icon2.optString(StringDecryptor.decrypt("", "")));
            }
            type1 = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            title1 = jsonObject.optString(StringDecryptor.decrypt("", ""));
            extra = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.primaryIcon = primaryIcon1;
        this.secondaryIcon = secondaryIcon1;
        this.type = type1;
        this.title = title1;
        this.extraJson = extra;
    }

    /** Lazily parses the extra JSON for type 1 and caches the result. */
    public final Object getExtraInfo() {
        // A cached value, including one assigned directly to the public field, is returned without
        // checking type.
        if (this.extraInfo != null) {
            return this.extraInfo;
        } else if (type == 1 && !TextUtils.isEmpty(this.extraJson)) {
            // Any other type, such as 2, or an empty extra string skips parsing, and the method
            // returns null when nothing is cached.
            try {
                JSONObject extraObject = new JSONObject(this.extraJson);
                LiveClubActData$LiveClubSuperScreenExtraInfo extraInfo = new LiveClubActData$LiveClubSuperScreenExtraInfo();
                LiveClubActData$LiveClubSuperScreenExtraInfo.assignPullUrl(extraInfo, extraObject.optString(StringDecryptor.decrypt("", "")));
                LiveClubActData$LiveClubSuperScreenExtraInfo.assignRemainingTime(extraInfo, extraObject.optInt(StringDecryptor.decrypt("", "")));
                // The cache is set only after both values are assigned, so a JSONException leaves
                // extraInfo null and the next call parses again.
                this.extraInfo = extraInfo;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The result is null whenever nothing has been cached, so callers must check for null.
        return this.extraInfo;
    }
}
