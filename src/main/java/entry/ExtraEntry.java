package entry;

import org.json.JSONObject;

/**
 * One entry of the live room's game center and bottom-bar extra entries: a game or H5 page with its
 * title, icon, link and the group it is shown in. GameCenterHelper parses the server's list into it.
 */
public class ExtraEntry {

    public static final String FOLD_COIN_GAME = "fold_coin_game";

    public String key;
    public String entryKey;
    public int type;
    public int category;
    public int gameType;
    public String gameId;
    public String actionId;
    public String targetId;
    public String title;
    public String gameName;
    public String url;
    public String iconUrl;
    public String imgUrl;
    public String tagBg;
    public String tagStr;
    public boolean enabled;
    public int index;

    /** Reads one entry of the server's list; null when there is none. */
    public static ExtraEntry parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ExtraEntry entry = new ExtraEntry();
        entry.key = json.optString("key");
        entry.entryKey = json.optString("entry_key", entry.key);
        entry.type = json.optInt("type");
        entry.category = json.optInt("category");
        entry.gameType = json.optInt("game_type");
        entry.gameId = json.optString("game_id");
        entry.actionId = json.optString("action_id");
        entry.targetId = json.optString("target_id");
        entry.title = json.optString("title");
        entry.gameName = json.optString("game_name", entry.title);
        entry.url = json.optString("url");
        entry.iconUrl = json.optString("icon");
        entry.imgUrl = json.optString("img", entry.iconUrl);
        entry.tagBg = json.optString("tag_bg");
        entry.tagStr = json.optString("tag");
        entry.enabled = json.optInt("enabled", 1) == 1;
        entry.index = json.optInt("index");
        return entry;
    }
}
