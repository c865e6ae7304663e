package base.live.video.chat.bonus;

import com.app.live.StringDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A coin drop (bonus) of a live room and one page of the viewers who grabbed it: who dropped it,
 * its text and gold, how many of its shares are claimed, and each grabber with the gold they got.
 */
public class BonusDetail {
    public String name;
    public String desc;
    public String iconUrl;
    public int gold;
    public int claimedCount;
    public int totalCount;
    public List<BonusUser> users = new ArrayList<>();

    /** One viewer who grabbed a share; best marks the largest share. */
    public static class BonusUser {
        public String uid;
        public String nickname;
        public String avatar;
        public int gender;
        public int gold;
        public boolean best;
    }

    /** The detail in the data object of the answer (its field names stay hidden). */
    public static BonusDetail fromJson(JSONObject data) {
        BonusDetail detail = new BonusDetail();
        if (data == null) {
            return detail;
        }
        detail.name = data.optString(StringDecryptor.decrypt("", ""));
        detail.desc = data.optString(StringDecryptor.decrypt("", ""));
        detail.iconUrl = data.optString(StringDecryptor.decrypt("", ""));
        detail.gold = data.optInt(StringDecryptor.decrypt("", ""));
        detail.claimedCount = data.optInt(StringDecryptor.decrypt("", ""));
        detail.totalCount = data.optInt(StringDecryptor.decrypt("", ""));
        JSONArray list = data.optJSONArray(StringDecryptor.decrypt("", ""));
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                BonusUser user = new BonusUser();
                user.uid = item.optString(StringDecryptor.decrypt("", ""));
                user.nickname = item.optString(StringDecryptor.decrypt("", ""));
                user.avatar = item.optString(StringDecryptor.decrypt("", ""));
                user.gender = item.optInt(StringDecryptor.decrypt("", ""));
                user.gold = item.optInt(StringDecryptor.decrypt("", ""));
                user.best = item.optInt(StringDecryptor.decrypt("", "")) == 1;
                detail.users.add(user);
            }
        }
        return detail;
    }
}
