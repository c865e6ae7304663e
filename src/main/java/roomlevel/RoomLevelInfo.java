package roomlevel;

import org.json.JSONObject;

/**
 * Level of a live room (the anchor's room, shown on home cards, the anchor card and the nine-seat room):
 * level and sub level, the level title, its icon and card background, and the room experience toward the
 * next level. The privilege answer (MultiTypeHttpMessage) also sets whether the level is on and shown.
 */
public class RoomLevelInfo {
    public int level;
    public int subLevel;
    public String title;
    public String iconUrl;
    public String backgroundUrl;
    public long exp;
    public long maxExp;
    public boolean enabledFlag;
    public boolean visibleFlag;

    public static RoomLevelInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        RoomLevelInfo info = new RoomLevelInfo();
        info.level = json.optInt("level");
        info.subLevel = json.optInt("sub_level");
        info.title = json.optString("title");
        info.iconUrl = json.optString("icon");
        info.backgroundUrl = json.optString("background");
        info.exp = json.optLong("exp");
        info.maxExp = json.optLong("max_exp");
        return info;
    }

    /** The room level object of a video card (VideoDataInfo), read like any other. */
    public static RoomLevelInfo parse(JSONObject json) {
        return fromJson(json);
    }
}
