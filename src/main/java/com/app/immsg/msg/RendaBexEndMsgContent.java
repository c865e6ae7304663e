/*
 * Carries a PK game result as a chat message payload: the per-user list, scores, punishment
 * settings, a punishment gift, the sender's info and a few flags. It converts that payload between
 * JSON, raw bytes and an Android Parcel. A JSONObject constructor and a byte-array constructor
 * parse JSON by key, and only the byte path also reads the type and BaseContent's common data. The
 * Parcel constructor reads values in a fixed order, and encode builds the outbound JSON and turns
 * it into bytes. Parse errors are caught, so an instance can be left partly filled with default
 * values.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.RendaBexSendUserInfo;
import com.app.immsg.bean.RendaBexUserData;
import com.app.immsg.bean.PKPunishGift;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RendaBexEndMsgContent extends BaseContent {
    /**
     * Computed once when the class loads and returned unchanged by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String gameid;
    private int type;
    /**
     * Starts empty so both JSON constructors can append parsed entries. The list constructor, the
     * Parcel constructor and the setter replace the reference instead.
     */
    private List<RendaBexUserData> mPkListData = new ArrayList<>();
    private int retrytime;
    /**
     * Starts as an empty object so the gift block can fill its fields and encode can call toString
     * even when the input had no gift. The Parcel constructor replaces it with whatever the parcel
     * read returns.
     */
    private PKPunishGift pkPunishGift = new PKPunishGift();
    private int maxscore;
    private int curscore;
    private int punishfaceid_start;
    private int punishfaceid_end;
    private String punishfaceinfo_lose_start;
    private String punishfaceinfo_lose_end;
    private String punishfaceinfo_win;
    /**
     * Stays 0 when the key is absent, because both JSON parsers also pass 0 as the fallback.
     */
    private int punish_delay = 0;
    private RendaBexSendUserInfo mSendUserInfo;
    private boolean hasNext;
    private boolean isQualifying;//是否是晋级赛
    private int bountyStatus;
    private String quitUid;//有人退出了pk

    public RendaBexEndMsgContent() {

    }

    /**
     * Keeps the caller's list reference rather than a copy. All other fields keep their defaults,
     * so mSendUserInfo is null and encode leaves its key out.
     */
    public RendaBexEndMsgContent(String gameid, int type, List<RendaBexUserData> list) {
        this.gameid = gameid;
        this.type = type;
        this.mPkListData = list;
    }

    /**
     * Reads the same keys as the byte constructor except type and BaseContent's common data, which
     * stay at their defaults here. If the array key is missing, getJSONArray throws and the catch
     * logs the stack trace. gameid, retrytime and hasNext keep the values already set, and every
     * later field stays at its default.
     */
    public RendaBexEndMsgContent(JSONObject jsonObject) {
        try {
            this.gameid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.retrytime = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            // optInt gives 0 for an absent key, so hasNext is true only when the value converts to
            // 1, as with 1 or "1".
            this.hasNext = jsonObject.optInt(StringDecryptor.decrypt("", "")) == 1;
            JSONArray puk_list = jsonObject.getJSONArray(StringDecryptor.decrypt("", ""));
            // Each element is turned back into text and reparsed by RendaBexUserData.parseJson. An
            // array of three objects therefore appends three entries, in array order.
            for (int j = 0; j < puk_list.length(); j++) {
                RendaBexUserData rendaBexUserData = new RendaBexUserData();
                rendaBexUserData.parseJson(puk_list.getJSONObject(j).toString());
                mPkListData.add(rendaBexUserData);
            }
            //惩罚礼物信息
            if (jsonObject.has(StringDecryptor.decrypt("", ""))) {
                JSONObject giftsnd = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
                pkPunishGift.giftUrl = giftsnd.optString(StringDecryptor.decrypt("", ""));
                pkPunishGift.giftImage = giftsnd.optString(StringDecryptor.decrypt("", ""));
                pkPunishGift.giftName = giftsnd.optString(StringDecryptor.decrypt("", ""));
            }
            this.maxscore = jsonObject.optInt(StringDecryptor.decrypt("", ""));//最大分数
            this.curscore = jsonObject.optInt(StringDecryptor.decrypt("", ""));//当前分数
            this.punishfaceid_start = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.punishfaceid_end = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.punishfaceinfo_lose_start = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.punishfaceinfo_lose_end = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.punishfaceinfo_win = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.punish_delay = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            //发送pk用户信息
            mSendUserInfo = RendaBexSendUserInfo.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", "")));
            // Any value other than 1, including a missing key that falls back to 0, gives false.
            isQualifying = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0) == 1;
            // optString without a fallback returns an empty string when the key is absent.
            quitUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            bountyStatus = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the bytes with a named charset, then parses the same keys in the same order as the
     * JSONObject constructor. It also reads type and calls readCommonDataFromJson. If the charset
     * lookup fails, that exception is swallowed and jsonStr stays null.
     */
    public RendaBexEndMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }
        // A JSONException stops parsing at the failing step. Fields assigned before it keep their
        // values and later ones keep their defaults.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.gameid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.type = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.retrytime = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.hasNext = jsonObject.optInt(StringDecryptor.decrypt("", "")) == 1;
            JSONArray puk_list = jsonObject.getJSONArray(StringDecryptor.decrypt("", ""));
            for (int j = 0; j < puk_list.length(); j++) {
                RendaBexUserData rendaBexUserData = new RendaBexUserData();
                rendaBexUserData.parseJson(puk_list.getJSONObject(j).toString());
                mPkListData.add(rendaBexUserData);
            }
            //惩罚礼物信息
            if (jsonObject.has(StringDecryptor.decrypt("", ""))) {
                JSONObject giftsnd = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
                pkPunishGift.giftUrl = giftsnd.optString(StringDecryptor.decrypt("", ""));
                pkPunishGift.giftImage = giftsnd.optString(StringDecryptor.decrypt("", ""));
                pkPunishGift.giftName = giftsnd.optString(StringDecryptor.decrypt("", ""));
            }
            this.maxscore = jsonObject.optInt(StringDecryptor.decrypt("", ""));//最大分数
            this.curscore = jsonObject.optInt(StringDecryptor.decrypt("", ""));//当前分数
            this.punishfaceid_start = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.punishfaceid_end = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.punishfaceinfo_lose_start = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.punishfaceinfo_lose_end = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.punishfaceinfo_win = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.punish_delay = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            //发送pk用户信息
            mSendUserInfo = RendaBexSendUserInfo.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", "")));
            //公共字段
            readCommonDataFromJson(jsonObject);
            isQualifying = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0) == 1;
            quitUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            bountyStatus = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Parcel reads are positional, so the parcel must hold these values in exactly this order and
     * with these types. Inserting, removing or reordering one read shifts every value after it.
     */
    public RendaBexEndMsgContent(Parcel in) {
        gameid = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readIntFromParcel(in);
        this.retrytime = ParcelUtils.readIntFromParcel(in);
        this.mPkListData = ParcelUtils.readListFromParcel(in, RendaBexUserData.class);
        pkPunishGift = ParcelUtils.readFromParcel(in, PKPunishGift.class);
        this.maxscore = ParcelUtils.readIntFromParcel(in);
        this.curscore = ParcelUtils.readIntFromParcel(in);
        this.punishfaceid_start = ParcelUtils.readIntFromParcel(in);
        this.punishfaceid_end = ParcelUtils.readIntFromParcel(in);
        this.punishfaceinfo_lose_start = ParcelUtils.readFromParcel(in);
        this.punishfaceinfo_lose_end = ParcelUtils.readFromParcel(in);
        this.punishfaceinfo_win = ParcelUtils.readFromParcel(in);
        this.punish_delay = ParcelUtils.readIntFromParcel(in);
        mSendUserInfo = ParcelUtils.readFromParcel(in, RendaBexSendUserInfo.class);
        // The common data sits at this fixed point in the parcel sequence, after the sender info
        // and before the qualifying flag.
        readCommonDataFromParcel(in);
        // The flag travels as an int, and any nonzero value maps to true, so 2 also gives true.
        isQualifying = ParcelUtils.readIntFromParcel(in) != 0;
        quitUid = ParcelUtils.readFromParcel(in);
        bountyStatus = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public byte[] encode() {
        // Builds one JSON object from the fields, then converts it to bytes with a named charset.
        // A JSONException partway through is caught, and the partly filled object is still
        // converted. The method returns null only when that charset is unsupported.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), gameid);
            jsonObject.put(StringDecryptor.decrypt("", ""), type);
            jsonObject.put(StringDecryptor.decrypt("", ""), retrytime);
            jsonObject.put(StringDecryptor.decrypt("", ""), hasNext);
            jsonObject.put(StringDecryptor.decrypt("", ""), pkPunishGift.toString());
            jsonObject.put(StringDecryptor.decrypt("", ""), this.maxscore);
            jsonObject.put(StringDecryptor.decrypt("", ""), this.curscore);
            jsonObject.put(StringDecryptor.decrypt("", ""), punishfaceid_start);
            jsonObject.put(StringDecryptor.decrypt("", ""), punishfaceid_end);
            jsonObject.put(StringDecryptor.decrypt("", ""), punishfaceinfo_lose_start);
            jsonObject.put(StringDecryptor.decrypt("", ""), punishfaceinfo_lose_end);
            jsonObject.put(StringDecryptor.decrypt("", ""), punishfaceinfo_win);
            jsonObject.put(StringDecryptor.decrypt("", ""), punish_delay);
            // When there is no sender info, the key is left out entirely rather than written as
            // null.
            if (mSendUserInfo != null) {
                jsonObject.put(StringDecryptor.decrypt("", ""), mSendUserInfo.toJson());
            }
            // Each entry's toJson text is parsed into a JSONObject so that the array holds
            // objects. With two entries, the array text is "[{...},{...}]".
            for (int j = 0; j < mPkListData.size(); j++) {
                RendaBexUserData rendaBexUserData = mPkListData.get(j);
                JSONObject object1 = new JSONObject(rendaBexUserData.toJson());
                jsonArray.put(object1);
            }
            jsonObject.put(StringDecryptor.decrypt("", ""), jsonArray.toString());
            // Common data is written after the list and before the last three fields. Order does
            // not matter to the JSON readers, which look up by key.
            writeCommonDataToJson(jsonObject);
            jsonObject.put(StringDecryptor.decrypt("", ""), isQualifying);
            jsonObject.put(StringDecryptor.decrypt("", ""), quitUid);
            jsonObject.put(StringDecryptor.decrypt("", ""), bountyStatus);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        // This is a separate try, so a JSON failure above still reaches the byte conversion.
        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfSend(int currentCount) {
        // Returns 1 for every currentCount, so sending is never thinned out as the count grows.
        return 1d;
    }

    @Override
    public double probabilityOfShow(int currentCount) {
        // Returns 1 for every currentCount, so display is never thinned out either.
        return 1d;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the live list, so changes made through it show up in a later encode or toString.
     */
    public List<RendaBexUserData> getmPkListData() {
        return mPkListData;
    }

    public void setmPkListData(List<RendaBexUserData> mPkListData) {
        this.mPkListData = mPkListData;
    }

    public int getRetrytime() {
        return retrytime;
    }

    public void setRetrytime(int retrytime) {
        this.retrytime = retrytime;
    }

    public RendaBexSendUserInfo getSendUserInfo() {
        return mSendUserInfo;
    }

    public void setSendUserInfo(RendaBexSendUserInfo sendUserInfo) {
        this.mSendUserInfo = sendUserInfo;
    }

    @Override
    public String toString() {
        // Builds a debug string in roughly field order through the RendaBexUtils and BeanHelper
        // helpers, appending the list and gift through their own toString. It ends with the sender
        // info and the qualifying flag.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, gameid, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, type);
        RendaBexUtils.appendInt("", "", sb, retrytime);
        sb.append(mPkListData);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(pkPunishGift);
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, maxscore);
        RendaBexUtils.appendInt("", "", sb, curscore);
        RendaBexUtils.appendInt("", "", sb, punishfaceid_start);
        RendaBexUtils.appendInt("", "", sb, punishfaceid_end);
        RendaBexUtils.appendCharAndKey(sb, punishfaceinfo_lose_start, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, punishfaceinfo_lose_end, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, punishfaceinfo_win, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, punish_delay);
        BeanHelper.appendBoolean("", "", sb, hasNext);
        return e_2.r(sb.append(mSendUserInfo).append(StringDecryptor.decrypt("", "")), isQualifying, '}');
    }

    public int getCurscore() {
        return curscore;
    }

    public void setCurscore(int curscore) {
        this.curscore = curscore;
    }

    /**
     * Reads punish_delay despite the method's spelling. The setter below writes the same field.
     */
    public int getPushish_delay() {
        return punish_delay;
    }

    public void setPushish_delay(int pushish_delay) {
        this.punish_delay = pushish_delay;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public boolean isQualifying() {
        return isQualifying;
    }

    public void setQualifying(boolean qualifying) {
        isQualifying = qualifying;
    }

    /**
     * Holds the key's integer value from either JSON path, or 0 when the key is absent.
     */
    public int getBountyStatus() {
        return bountyStatus;
    }

    public String getQuitUid() {
        return quitUid;
    }

    /**
     * Never null after either JSON constructor, because the field starts as an empty object. After
     * the Parcel constructor it holds whatever the parcel read produced.
     */
    public PKPunishGift getPkPunishGift() {
        return pkPunishGift;
    }

    public int getMaxscore() {
        return maxscore;
    }

    public void setMaxscore(int maxscore) {
        this.maxscore = maxscore;
    }

    public int getPunishfaceid_start() {
        return punishfaceid_start;
    }

    public int getPunishfaceid_end() {
        return punishfaceid_end;
    }

    public String getPunishfaceinfo_lose_start() {
        return punishfaceinfo_lose_start;
    }

    public String getPunishfaceinfo_lose_end() {
        return punishfaceinfo_lose_end;
    }

    public String getPunishfaceinfo_win() {
        return punishfaceinfo_win;
    }
}
