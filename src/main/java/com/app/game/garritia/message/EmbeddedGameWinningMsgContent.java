/*
 * Defines the chat message that announces a win in an embedded game and turns a JSON payload into
 * plain fields. The String constructor reads every top-level field, then parses a second JSON
 * object held as a string field into a DisplayRules holder. Every key is produced at run time by
 * the shared decoder, so the JSON key names cannot be read from the source. Parsing failures are
 * caught and printed, so the object is always created, but fields after the failure keep their
 * defaults.
 */
package com.app.game.garritia.message;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import ea.DecoderHolder;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The message type string links incoming messages of this type to this class, so it must match the
 * value the sender uses.
 */
@MessageType(value = "live:gamemarqueemsg")
@SuppressLint("ParcelCreator")
public class EmbeddedGameWinningMsgContent extends AbsBaseMsgContent {

    private String user_name;
    private String game_name;
    private int get_gold_number;
    private String game_id;
    private String trigger_vid;
    private String pid;
    private int ver;
    private int type;
    private String gift_name;
    private String extra;

    public String getUser_area() {
        return user_area;
    }

    private String user_area;

    public static final int RULE_VERSION_NUMBER = 2;

    /**
     * Stays null when parsing stops before the rules block, including when the rules field is
     * missing, because org.json rejects the resulting empty string with a JSONException.
     */
    private DisplayRules displayRulesItem;

    /**
     * No JSON key feeds this flag; it is false until setShowButton is called.
     */
    private boolean showButton;

    public DisplayRules getDisplayRulesItem() {
        return displayRulesItem;
    }

    public static class DisplayRules{
        public String primary;
        public String secondary;
        public String tertiary;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    /**
     * Leaves every field at its default: null strings, zero ints and null display rules.
     */
    public EmbeddedGameWinningMsgContent() {
        super();
    }

    public String getUser_name() {
        return user_name;
    }

    public String getGame_name() {
        return game_name;
    }

    public int getGet_gold_number() {
        return get_gold_number;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getTrigger_vid() {
        return trigger_vid;
    }

    public String getPid() {
        return pid;
    }

    public int getVer() {
        return ver;
    }

    public int getType() {
        return type;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Missing top-level keys do not fail here: optString gives an empty string and optInt gives 0,
     * so only malformed JSON text ends parsing early.
     */
    public EmbeddedGameWinningMsgContent(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;

            user_name = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{32, 123})));
            game_name = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            get_gold_number = (jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));

            game_id = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            trigger_vid = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));

            pid = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            ver = (jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            type = (jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));

            gift_name = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            extra = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));

            user_area = (jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));

            // the display rules arrive as a nested JSON string
            String jsonRuleStr = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            // The nested value is itself JSON text, so it is parsed a second time; a missing or
            // non-JSON value throws here and skips the three rule fields.
            JSONObject ruleObj = new JSONObject(jsonRuleStr);
            displayRulesItem = new DisplayRules();
            displayRulesItem.primary = ruleObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            displayRulesItem.secondary = ruleObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            displayRulesItem.tertiary = ruleObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

        } catch (JSONException e) {
            // Fields assigned before the exception keep their values, and the rest keep their
            // defaults.
            e.printStackTrace();
        }
    }

}
