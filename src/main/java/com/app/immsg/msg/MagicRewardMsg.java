/*
 * Holds a magic reward notice parsed from JSON: the sender's name, the gift sent, the reward gift,
 * a gift id and a numeric tab id. Missing string keys become empty strings through optString. The
 * tab value arrives as text and is converted to an int in its own step. Every field also has a
 * setter, so a caller can build or change an instance without JSON.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.style.DisplayRuleHolder;

@SuppressLint("ParcelCreator")
public class MagicRewardMsg extends AbsBaseMsgContent implements DisplayRuleHolder {
    public static final String TAG = StringDecryptor.decrypt("", "");
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String             sName;             /*送礼用户*/
    private String             sGiftName;         /*所送礼物*/
    private String             rGiftName;         /*奖励礼物*/
    private String             lGiftId;           /*礼物id*/
    /**
     * Set only from the parsed tab string, and 0 when that text is absent or not a number.
     */
    private int lTabId;

    /**
     * Leaves the strings null and lTabId at 0.
     */
    public MagicRewardMsg() {
    }

    public MagicRewardMsg(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            sName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            sGiftName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            rGiftName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            lGiftId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // The tab id is read as a string and then parsed. For example, "3" gives 3, while an
            // empty or non-numeric value throws NumberFormatException. That exception is caught,
            // so lTabId stays 0 and the string fields keep their parsed values.
            String tab=jsonObject.optString(StringDecryptor.decrypt("", ""));
            try{
                lTabId=Integer.parseInt(tab);
            }catch (NumberFormatException e){
                StringDecryptor.decrypt("", "");
            }
        } catch (JSONException e) {
            // Invalid JSON is swallowed: no field is set, so the strings stay null and lTabId
            // stays 0.
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public static class MagicRewardMsgHelper {

        public static String getString(MagicRewardMsg msg) {
            StringBuilder  sb    = new StringBuilder();
            return sb.toString();
        }
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsGiftName() {
        return sGiftName;
    }

    public void setsGiftName(String sGiftName) {
        this.sGiftName = sGiftName;
    }

    public String getrGiftName() {
        return rGiftName;
    }

    public void setrGiftName(String rGiftName) {
        this.rGiftName = rGiftName;
    }

    public String getlGiftId() {
        return lGiftId;
    }

    public void setlGiftId(String lGiftId) {
        this.lGiftId = lGiftId;
    }

    public int getlTabId() {
        return lTabId;
    }

    public void setlTabId(int lTabId) {
        this.lTabId = lTabId;
    }
}
