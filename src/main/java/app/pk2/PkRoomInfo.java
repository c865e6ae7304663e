package app.pk2;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * The non-screen PK style of a room: progress and H2H icons, the progress and background colours,
 * the room's rank (1: the winner's style) and the reward images the result shows.
 */
public class PkRoomInfo {
    public String progressIconUrl;
    public String h2hIconUrl;
    public String progressStartColor;
    public String progressEndColor;
    public String backgroundColor;
    public int rank;
    public String rewardLabel;
    public String rewardValue;
    public String extraUrl;

    public PkRoomInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        progressIconUrl = json.optString(StringDecryptor.decrypt("", ""));
        h2hIconUrl = json.optString(StringDecryptor.decrypt("", ""));
        progressStartColor = json.optString(StringDecryptor.decrypt("", ""));
        progressEndColor = json.optString(StringDecryptor.decrypt("", ""));
        backgroundColor = json.optString(StringDecryptor.decrypt("", ""));
        rank = json.optInt(StringDecryptor.decrypt("", ""));
        rewardLabel = json.optString(StringDecryptor.decrypt("", ""));
        rewardValue = json.optString(StringDecryptor.decrypt("", ""));
        extraUrl = json.optString(StringDecryptor.decrypt("", ""));
    }
}
