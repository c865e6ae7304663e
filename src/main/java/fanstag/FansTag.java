package fanstag;

import com.torrovex.video.chat.recycler.HeadIcon;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fan club badge as a level-up message carries it: the club (id, name, colour, the owner's head icon), the
 * badge's level with its name, icon and picture, the score and the score of the next level, the time it is held
 * (start and end, epoch seconds; no end: it does not expire), its rank and the count of members.
 * In JSON each value stands under its field name.
 */
public class FansTag {
    public HeadIcon icon;
    public String id;
    public String name;
    public String color;
    public int level;
    public String levelName;
    public String levelIcon;
    public String badgeUrl;
    public long score;
    public long nextScore;
    public long startTime;
    public long endTime;
    public int rank;
    public int count;

    /** Held now: no end time, or an end time still ahead. */
    public boolean isActive() {
        return endTime <= 0 || endTime > System.currentTimeMillis() / 1000;
    }

    public static FansTag fromJson(JSONObject json) {
        FansTag tag = new FansTag();
        if (json == null) {
            return tag;
        }
        tag.id = json.optString("id");
        tag.name = json.optString("name");
        tag.color = json.optString("color");
        tag.level = json.optInt("level");
        tag.levelName = json.optString("levelName");
        tag.levelIcon = json.optString("levelIcon");
        tag.badgeUrl = json.optString("badgeUrl");
        tag.score = json.optLong("score");
        tag.nextScore = json.optLong("nextScore");
        tag.startTime = json.optLong("startTime");
        tag.endTime = json.optLong("endTime");
        tag.rank = json.optInt("rank");
        tag.count = json.optInt("count");
        return tag;
    }

    public static JSONObject toJson(FansTag tag) {
        JSONObject json = new JSONObject();
        if (tag == null) {
            return json;
        }
        try {
            json.put("id", tag.id);
            json.put("name", tag.name);
            json.put("color", tag.color);
            json.put("level", tag.level);
            json.put("levelName", tag.levelName);
            json.put("levelIcon", tag.levelIcon);
            json.put("badgeUrl", tag.badgeUrl);
            json.put("score", tag.score);
            json.put("nextScore", tag.nextScore);
            json.put("startTime", tag.startTime);
            json.put("endTime", tag.endTime);
            json.put("rank", tag.rank);
            json.put("count", tag.count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
