package votebean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

/** A person in a live vote message (the host who opened the vote, or the voter): the user id under name. */
public class VoteHostInfo {
    public String name;

    public static VoteHostInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        VoteHostInfo info = new VoteHostInfo();
        info.name = json.optString(StringDecryptor.decrypt("", ""));
        return info;
    }
}
