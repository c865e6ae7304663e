/*
 * Turns a server JSON array into a LevelInfo by reading the first element's fields, then answers
 * level questions from the result. Callers call parse once and use the returned object; its fields
 * are public and mutable, and parse returns null on any failure. isActive reads only the parsed
 * status, while isLevelUnlocked also reads shared global state: the common flavor flag and the
 * current account's user level.
 */
package com.torrovex.video.chat.activity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import flavor.CommonFlavorHolder;

public final class LevelInfo {
    /**
     * Returns null when BeamDataUtils.isResolvedEmpty judges the input empty, when the text isn't
     * valid JSON, or when the array has no elements.
     */
    public static LevelInfo parse(String str) {
        if (BeamDataUtils.isResolvedEmpty("", "", StringDecryptor.decrypt("", ""), str)) {
            return null;
        }
        try {
            // Only element 0 is read and any further elements are ignored; an empty array makes
            // get(0) throw JSONException, which the catch below turns into null.
            JSONObject json = (JSONObject) new JSONArray(str).get(0);
            if (json != null) {
                LevelInfo levelInfo = new LevelInfo();
                // The first object is serialized again, so the outer array and any later elements
                // are not kept.
                levelInfo.levelExtra = json.toString();
                json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                // A missing status gives 0, so isActive is false unless the server sends 1.
                levelInfo.status = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                // level, timestamp, count and score fall back to 1 when absent, not to the field
                // initializers' 0, so a parsed object only holds 0 here if the JSON says 0.
                levelInfo.level = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                levelInfo.timestamp = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1L);
                // count and score are long fields but are read with optInt, so a value outside int
                // range is cut to an int before it is stored.
                levelInfo.count = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                levelInfo.score = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                levelInfo.type = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Each list is created even when its key is missing, so all three are non-null
                // after a parse. Array items that aren't objects, or that LevelRightBean.parse
                // rejects, are skipped in order, so [obj, 5, obj] yields at most two entries.
                levelInfo.rightList = new ArrayList<>();
                JSONArray rightArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                for (int i = 0; rightArray != null && i < rightArray.length(); i++) {
                    JSONObject rightJson = rightArray.optJSONObject(i);
                    if (rightJson != null) {
                        LevelUpMsgBean$LevelRightBean right = LevelUpMsgBean$LevelRightBean.parse(rightJson);
                        if (right != null) {
                            levelInfo.rightList.add(right);
                        }
                    }
                }
                // Filled with the same skip rules as rightList, from its own key.
                levelInfo.secondRightList = new ArrayList<>();
                JSONArray secondRightArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                for (int i2 = 0; secondRightArray != null && i2 < secondRightArray.length(); i2++) {
                    JSONObject secondRightJson = secondRightArray.optJSONObject(i2);
                    if (secondRightJson != null) {
                        LevelUpMsgBean$LevelRightBean secondRight = LevelUpMsgBean$LevelRightBean.parse(secondRightJson);
                        if (secondRight != null) {
                            levelInfo.secondRightList.add(secondRight);
                        }
                    }
                }
                json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Filled with the same skip rules as the two lists above.
                levelInfo.thirdRightList = new ArrayList<>();
                JSONArray thirdRightArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                for (int i3 = 0; thirdRightArray != null && i3 < thirdRightArray.length(); i3++) {
                    JSONObject thirdRightJson = thirdRightArray.optJSONObject(i3);
                    if (thirdRightJson != null) {
                        LevelUpMsgBean$LevelRightBean thirdRight = LevelUpMsgBean$LevelRightBean.parse(thirdRightJson);
                        if (thirdRight != null) {
                            levelInfo.thirdRightList.add(thirdRight);
                        }
                    }
                }
                json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                return levelInfo;
            }
            return null;
        }
        catch (JSONException e) {
            // Prints the trace and returns null, so callers must check the result for null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only for status exactly 1; the default 0 and every other value give false.
     */
    public final boolean isActive() {
        return this.status == 1;
    }

    /**
     * The flavor check runs first and && short-circuits, so the account isn't read when user
     * levels are off. Otherwise it compares this level to the account's: level 5 against userLevel
     * 3 gives true, level 2 gives false.
     */
    public final boolean isLevelUnlocked() {
        return CommonFlavorHolder.commonFlavor.isUserLevelOpen()
                && this.level >= AccountManager2.instance.getCurrentAccount().userLevel;
    }

    /**
     * These zero defaults only last on instances not built by parse, which overwrites them with
     * its own fallbacks.
     */
    public int status = 0;
    public int level = 0;
    public long timestamp = 0;
    public long count = 0;
    public long score = 0;
    public int type;
    /** The level-up entry as the server sent it; the home screen keeps it on the account from level 3 up. */
    public String levelExtra;
    /**
     * Raw list; parse fills it only with LevelUpMsgBean$LevelRightBean objects, so readers must
     * cast entries.
     */
    public ArrayList rightList;
    public ArrayList secondRightList;
    public ArrayList thirdRightList;
}
