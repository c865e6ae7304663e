package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A host recommended for a video call on the home page (the call slider and avatar banner of the
 * feature list show them): parsed from the recommendation answer, it carries the host's avatar
 * address in valueThree. The answer's key names are hidden strings.
 */
public final class FeatureRecommendVideoCall implements Serializable {
    public String valueThree;

    /** The recommendation in json, or null for a null json object. */
    public static FeatureRecommendVideoCall fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        FeatureRecommendVideoCall call = new FeatureRecommendVideoCall();
        call.valueThree = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        return call;
    }
}
