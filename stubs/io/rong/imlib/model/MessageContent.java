// Stand-in for the RongCloud IM SDK's MessageContent: the base of every message body, with its mention and sender info.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private MentionedInfo mentionedInfo;
    private UserInfo userInfo;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The sender as a message body carries it (id, name, portrait); null without a sender. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** Reads a sender written by getJSONUserInfo; null when it has no id. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null || json.optString("id", "").isEmpty()) {
            return null;
        }
        String portrait = json.optString("portrait", "");
        return new UserInfo(json.optString("id"), json.optString("name", null),
                portrait.isEmpty() ? null : Uri.parse(portrait));
    }

    /** The mentions as a message body carries them (type, user ids, text); null without mentions. */
    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            MentionedInfo.MentionedType type = mentionedInfo.getType();
            json.put("type", type == null ? 0 : type.ordinal());
            if (mentionedInfo.getMentionedUserIdList() != null) {
                json.put("userIdList", new org.json.JSONArray(mentionedInfo.getMentionedUserIdList()));
            }
            json.putOpt("mentionedContent", mentionedInfo.getMentionedContent());
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** Reads mentions written by getJsonMentionInfo; null without them. */
    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        int typeIndex = json.optInt("type", 0);
        MentionedInfo.MentionedType[] types = MentionedInfo.MentionedType.values();
        MentionedInfo.MentionedType type = typeIndex >= 0 && typeIndex < types.length ? types[typeIndex] : MentionedInfo.MentionedType.NONE;
        java.util.List<String> ids = new java.util.ArrayList<>();
        org.json.JSONArray array = json.optJSONArray("userIdList");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        }
        return new MentionedInfo(type, ids, json.optString("mentionedContent", null));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
