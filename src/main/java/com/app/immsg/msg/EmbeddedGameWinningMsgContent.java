/*
 * Holds one chat message's values parsed from JSON text: eleven flat fields are read directly,
 * plus a DisplayRulesItem built from a second JSON document stored under one key. The string
 * constructor fills everything in one pass and keeps whatever it read before a failure; the
 * no-argument constructor leaves all fields null, 0 or false. getCMMessageTag returns a tag
 * computed once at class load. showButton is never taken from the payload, only changed through
 * its setter.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.style.DisplayRuleHolder;

@SuppressLint("ParcelCreator")
public class EmbeddedGameWinningMsgContent extends AbsBaseMsgContent implements DisplayRuleHolder {
    public static final int RULE_VERSION_NUMBER = 2;

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String user_name;
    private String game_name;
    private int get_gold_number;
    private String game_id;
    private String trigger_vid;
    private String pid;
    private int ver;
    private String gift_name;
    private String extra;
    private int type;
    private String user_area;
    private boolean showButton;
    private DisplayRulesItem displayRulesItem;

    public EmbeddedGameWinningMsgContent() {

    }

    public EmbeddedGameWinningMsgContent(String content) {
        super();
        try {
            JSONObject obj = new JSONObject(content);
            user_name = obj.optString(StringDecryptor.decrypt("", ""));
            game_name = obj.optString(StringDecryptor.decrypt("", ""));
            // Ints use optInt, so an absent get_gold_number, ver or type reads as 0.
            get_gold_number = obj.optInt(StringDecryptor.decrypt("", ""));
            game_id = obj.optString(StringDecryptor.decrypt("", ""));
            trigger_vid = obj.optString(StringDecryptor.decrypt("", ""));
            pid = obj.optString(StringDecryptor.decrypt("", ""));
            ver = obj.optInt(StringDecryptor.decrypt("", ""));
            type = obj.optInt(StringDecryptor.decrypt("", ""));
            gift_name = obj.optString(StringDecryptor.decrypt("", ""));
            extra = obj.optString(StringDecryptor.decrypt("", ""));
            user_area = obj.optString(StringDecryptor.decrypt("", ""));

            // The rules arrive as a JSON document of their own: optString returns a string value
            // as-is or a nested object as its JSON text, and either is parsed again on the next
            // line.
            String ruleString = obj.optString(StringDecryptor.decrypt("", ""));
            // When the rules key is absent, optString gives an empty string and this parse throws,
            // so displayRulesItem stays null while the fields read above keep their values; moving
            // this block earlier would leave those fields unset for such payloads.
            JSONObject ruleObject = new JSONObject(ruleString);
            displayRulesItem = new DisplayRulesItem();
            // shield_country_code and vip go through static setters that take the target item
            // first; showVersion uses an ordinary instance setter.
            DisplayRulesItem.setShieldCountryCode(displayRulesItem, ruleObject.optString(StringDecryptor.decrypt("", "")));
            DisplayRulesItem.setVip(displayRulesItem, ruleObject.optString(StringDecryptor.decrypt("", "")));
            displayRulesItem.setShowVersion(ruleObject.optString(StringDecryptor.decrypt("", "")));

        } catch (JSONException e) {
            // Failures are only printed, not rethrown, so the caller receives a partly filled
            // object.
            e.printStackTrace();
        }

    }


    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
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

    public String getGift_name() {
        return gift_name;
    }

    public String getExtra() {
        return extra;
    }

    public int getType() {
        return type;
    }

    public String getUser_area() {
        return user_area;
    }

    public DisplayRulesItem getDisplayRulesItem() {
        return displayRulesItem;
    }


    /**
     * Plain holder for the three display-rule strings read from the nested JSON, each an empty
     * string when its key was missing.
     */
    public static class DisplayRulesItem {
        private String shield_country_code;
        private String vip;
        private String showVersion;

        public String getShield_country_code() {
            return shield_country_code;
        }

        public static void setShieldCountryCode(DisplayRulesItem displayRulesItem, String shieldCountryCode) {
            displayRulesItem.shield_country_code = shieldCountryCode;
        }

        public String getVip() {
            return vip;
        }

        public static void setVip(DisplayRulesItem displayRulesItem, String vip) {
            displayRulesItem.vip = vip;
        }

        public void setShowVersion(String showVersion) {
            this.showVersion = showVersion;
        }

        public String getShowVersion() {
            return showVersion;
        }
    }
}
