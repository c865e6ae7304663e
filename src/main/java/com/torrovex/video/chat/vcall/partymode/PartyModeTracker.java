/*
 * Keeps the decoded report keys for party mode and a helper that reports an event together with a
 * room id. trackEvent puts the room id under a decoded key in a JSON object and passes its text,
 * with the category and action, to ActionReporter.reportThreeFields. The presenter calls it when
 * the music dialog is opened, using the music category and open-music action defined here.
 */
package com.torrovex.video.chat.vcall.partymode;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Report keys of party mode and a helper to report an event with the room id
 */
public final class PartyModeTracker {
    /**
     * Each constant is decoded once, when the class is first initialized, and shared after that.
     */
    public static final String TRACK_PAGE_PARTY_MODE =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ELEMENT_TASK_CLICK =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_CATEGORY_PARTY_MUSIC =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_OPEN_MUSIC =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_PLAY_MUSIC =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_STOP_MUSIC =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_CHANGE_BG =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_PARTY_STOP =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_KEY_VID =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_KEY_PARTY_ID =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_KEY_MUSIC_ID =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_KEY_MUSIC_NAME =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_PARTY_START =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_TASK_SHOW =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_KEY_TASK_ID =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_DIALOG_CLOSE =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_KEY_SOURCE =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TRACK_ACTION_FIREWORKS =  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * track common event with three fields
     * @param category event category for analytics
     * @param action event action for analytics
     * @param vid room id
     */
    public static void trackEvent(String category,String action,String vid){
        // A null vid leaves the object empty, because org.json's put removes the key for a null
        // value.
        JSONObject object = new JSONObject();
        String value = "";
        try {
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vid);
            value = object.toString();
        } catch (JSONException e) {
            // On a JSONException the event is still reported, with the starting value.
            e.printStackTrace();
        }
        // The three fields go out in the order category, action, then the JSON text.
        ActionReporter.reportThreeFields(category, action, value);
    }
}
