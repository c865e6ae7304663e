/*
 * Carries a VIP level change notice as IM message content: the user's VIP level, type and display
 * colors and icons, plus card data such as a level range, experience progress, next and current
 * privilege lists and a marquee. The same fields travel three ways: the Parcel constructor
 * restores them, the byte[] constructor parses them from a JSON payload, and encode writes them
 * back to JSON bytes. Each of those three paths handles the base class's common data last. Both
 * probability methods return 1 for any week count.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.user.account.Marquee;
import com.app.user.vip.CardVipLevelInnerBean;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipLevelUpdateContentMsg extends BaseContent {
    public int vipLevel;
    public int vipType;
    public String vipPageUrl;              //会员信息页URL
    /**
     * Kept as a String rather than a boolean, so it holds whatever text the payload carried.
     */
    public String isUpgrade;                 // 升级true 降级false
    public String vipUrl;                  // vip图标
    public String vipColorStart;           //文字起始颜色
    public String vipColorEnd;           //文字终止颜色
    public String vipBoderColor;           //vip背景框颜色
    public String uid;

    // card
    //等级范围
    public int minLevel;
    public int maxLevel;
    public int vCardMaxLevelIsSvip;

    public String vCardColorStart;           //文字起始颜色
    public String vCardColorEnd;           //文字终止颜色
    public String vMsgBorderColor;           //背景框颜色
    public String vBorder;              // boder格式
    public int vExp;
    public int vNextTotalExp;
    public String vBgColor;
    public String vBgLeftIcon;
    public String vBgRightIcon;
    public String vDeltaExp;
    public String vRechargeTips;
    /**
     * After a JSON decode this is NaN when the key is absent, because optDouble falls back to NaN.
     */
    public double vipExpTimes;
    /**
     * Null unless the payload held a non-empty array; an empty array also leaves it null.
     */
    public List<CardVipLevelInnerBean> nextPrivileges;
    public String vCardLevelTitle;
    public String vCardLevelUrl;
    public String vCardPrivilegelHint;
    public String vCradTopUrl;
    public String vCardColorLine;
    /**
     * After a JSON decode this is always a list, possibly empty, even when the key is absent.
     */
    public List<CardVipLevelInnerBean> currentPrivileges;
    public Marquee marquee;

    /**
     * Returns 1 whatever countOfWeek is.
     */
    @Override
    public double probabilityOfSend(int countOfWeek) {
        return 1;
    }

    /**
     * Returns 1 whatever countOfWeek is.
     */
    @Override
    public double probabilityOfShow(int countOfWeek) {
        return 1;
    }

    public VipLevelUpdateContentMsg() {
    }

    /**
     * The read order here is the parcel layout: a writer must write these same fields, with the
     * same types, in exactly this order, or every later field is read from the wrong bytes.
     */
    public VipLevelUpdateContentMsg(Parcel in) {
        vipUrl = in.readString();
        vipColorStart = in.readString();
        vipColorEnd = in.readString();
        vipBoderColor = in.readString();

        vipLevel = in.readInt();
        vipType = in.readInt();
        vipPageUrl = in.readString();
        isUpgrade = in.readString();
        uid = in.readString();

        // card
        minLevel = in.readInt();
        maxLevel = in.readInt();
        vCardMaxLevelIsSvip = in.readInt();

        vCardColorStart = in.readString();
        vCardColorEnd = in.readString();
        vMsgBorderColor = in.readString();
        vBorder = in.readString();
        vExp = in.readInt();
        vNextTotalExp = in.readInt();
        vBgColor = in.readString();
        vBgLeftIcon = in.readString();
        vBgRightIcon = in.readString();
        vDeltaExp = in.readString();
        vRechargeTips = in.readString();
        vipExpTimes = in.readDouble();
        // Rebuilds the list with CardVipLevelInnerBean.CREATOR, so each element must have been
        // written as a typed parcelable of that class.
        nextPrivileges = in.createTypedArrayList(CardVipLevelInnerBean.CREATOR);

        vCardLevelTitle = in.readString();
        vCardLevelUrl = in.readString();
        vCardPrivilegelHint = in.readString();
        vCradTopUrl = in.readString();
        vCardColorLine = in.readString();
        currentPrivileges = in.createTypedArrayList(CardVipLevelInnerBean.CREATOR);

        // Common data is read only after every field of this class, so it must also be the last
        // thing written.
        readCommonDataFromParcel(in);
    }


    /**
     * Resolved once when the class loads; getMessageTag returns it.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");


    /**
     * Decodes a JSON payload; keys and the charset name all come from StringDecryptor.decrypt.
     */
    public VipLevelUpdateContentMsg(byte[] buffer) {
        super();
        String value = null;
        try {
            // If the charset is unsupported, the stack trace is printed, value stays null and
            // parsing still goes on below.
            value = new String(buffer, StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A JSONException anywhere stops the parse at that point: fields already set keep their
        // values and all later fields keep their defaults.
        try {
            JSONObject jsonObj = new JSONObject(value);
            // optString yields an empty string and optInt yields 0 for an absent key, so these
            // fields are not left null just because a key is missing.
            vipUrl = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vipColorStart = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vipColorEnd = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vipBoderColor = jsonObj.optString(StringDecryptor.decrypt("", ""));

            vipLevel = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            vipType = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            vipPageUrl = jsonObj.optString(StringDecryptor.decrypt("", ""));
            isUpgrade = jsonObj.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObj.optString(StringDecryptor.decrypt("", ""));

            // card
            minLevel = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            maxLevel = jsonObj.optInt(StringDecryptor.decrypt("", ""));

            vCardMaxLevelIsSvip = jsonObj.optInt(StringDecryptor.decrypt("", ""));

            vCardColorStart = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vCardColorEnd = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vMsgBorderColor = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vBorder = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vExp = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            vNextTotalExp = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            vBgColor = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vBgLeftIcon = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vBgRightIcon = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vDeltaExp = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vRechargeTips = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vipExpTimes = jsonObj.optDouble(StringDecryptor.decrypt("", ""));
            JSONArray nextArrJsonArr = jsonObj.optJSONArray(StringDecryptor.decrypt("", ""));
            // This loop is strict: getJSONObject throws on an element that is not an object, which
            // aborts the whole parse, so currentPrivileges stays null and marquee and common data
            // are never read.
            if (nextArrJsonArr != null && nextArrJsonArr.length() > 0) {
                nextPrivileges = new ArrayList<>();
                CardVipLevelInnerBean bean;
                JSONObject nextJson;
                for (int i = 0; i < nextArrJsonArr.length(); i++) {
                    nextJson = nextArrJsonArr.getJSONObject(i);
                    bean = new CardVipLevelInnerBean(nextJson);
                    nextPrivileges.add(bean);
                }
            }

            vCardLevelTitle = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vCardLevelUrl = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vCardPrivilegelHint = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vCradTopUrl = jsonObj.optString(StringDecryptor.decrypt("", ""));
            vCardColorLine = jsonObj.optString(StringDecryptor.decrypt("", ""));

            // Created before the lookup so the list is non-null even when the array is absent.
            currentPrivileges = new ArrayList<>();
            JSONArray currentPrivilegeArray = jsonObj.optJSONArray(StringDecryptor.decrypt("", ""));
            if (currentPrivilegeArray != null) {
                JSONObject dailyJson;
                CardVipLevelInnerBean dailyBean;
                for (int i = 0; i < currentPrivilegeArray.length(); i++) {
                    // Unlike the loop above, optJSONObject skips non-object entries; for example
                    // [{...}, 5, {...}] yields two beans and no exception.
                    dailyJson = currentPrivilegeArray.optJSONObject(i);
                    if (dailyJson != null) {
                        dailyBean = new CardVipLevelInnerBean(dailyJson);
                        currentPrivileges.add(dailyBean);
                    }
                }
            }
            
            JSONObject marqueeJsonObject = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            // marqueeJsonObject is null when the key is absent and is passed to Marquee.parse as
            // is.
            marquee = Marquee.parse(marqueeJsonObject);
            // Common data is read after this class's own fields.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Writes the same fields the byte[] constructor reads, under keys from
     * StringDecryptor.decrypt, and returns them as bytes.
     */
    @Override
    public byte[] encode() {
        JSONObject value = new JSONObject();
        // On a JSONException the keys already put stay in the object, the rest are skipped, and
        // the partial object is still serialized below.
        try {
            value.put(StringDecryptor.decrypt("", ""), vipUrl);
            value.put(StringDecryptor.decrypt("", ""), vipColorStart);
            value.put(StringDecryptor.decrypt("", ""), vipColorEnd);
            value.put(StringDecryptor.decrypt("", ""), vipBoderColor);

            value.put(StringDecryptor.decrypt("", ""), vipLevel);
            value.put(StringDecryptor.decrypt("", ""), vipType);
            value.put(StringDecryptor.decrypt("", ""), vipPageUrl);
            value.put(StringDecryptor.decrypt("", ""), isUpgrade);
            value.put(StringDecryptor.decrypt("", ""), uid);

            value.put(StringDecryptor.decrypt("", ""), minLevel);
            value.put(StringDecryptor.decrypt("", ""), maxLevel);
            value.put(StringDecryptor.decrypt("", ""), vCardMaxLevelIsSvip);

            value.put(StringDecryptor.decrypt("", ""), vCardColorStart);
            value.put(StringDecryptor.decrypt("", ""), vCardColorEnd);
            value.put(StringDecryptor.decrypt("", ""), vMsgBorderColor);
            value.put(StringDecryptor.decrypt("", ""), vBorder);
            value.put(StringDecryptor.decrypt("", ""), vExp);
            value.put(StringDecryptor.decrypt("", ""), vNextTotalExp);
            value.put(StringDecryptor.decrypt("", ""), vBgColor);
            value.put(StringDecryptor.decrypt("", ""), vBgLeftIcon);
            value.put(StringDecryptor.decrypt("", ""), vBgRightIcon);
            value.put(StringDecryptor.decrypt("", ""), vDeltaExp);
            value.put(StringDecryptor.decrypt("", ""), vRechargeTips);
            // put with a double throws JSONException for NaN or infinity, so a vipExpTimes of NaN
            // (an absent key on decode) stops here and leaves out every later key, common data
            // included.
            value.put(StringDecryptor.decrypt("", ""), vipExpTimes);

            // The key is left out when the list is null or empty; decoding then leaves
            // nextPrivileges null, so an empty list comes back as null.
            if (nextPrivileges != null && !nextPrivileges.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                for (CardVipLevelInnerBean bean : nextPrivileges) {
                    jsonArray.put(bean.toJson());
                }
                value.put(StringDecryptor.decrypt("", ""), jsonArray);
            }

            value.optJSONArray(StringDecryptor.decrypt("", ""));

            value.put(StringDecryptor.decrypt("", ""), vCardLevelTitle);
            value.put(StringDecryptor.decrypt("", ""), vCardLevelUrl);
            value.put(StringDecryptor.decrypt("", ""), vCardPrivilegelHint);
            value.put(StringDecryptor.decrypt("", ""), vCradTopUrl);
            value.put(StringDecryptor.decrypt("", ""), vCardColorLine);


            // Written as one Gson-produced string value rather than as a nested JSONArray of bean
            // objects.
            if (currentPrivileges != null) {
                Gson gson = new Gson();
                String json = gson.toJson(currentPrivileges);
                value.put(StringDecryptor.decrypt("", ""), json);
            }

            // Common data is put after all of this class's own keys.
            writeCommonDataToJson(value);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        byte[] buffer = null;
        try {
            // Returns null if the charset named by StringDecryptor.decrypt is unsupported.
            buffer = value.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Builds a debug text listing the fields in the same order encode uses, mostly through
     * RendaBexUtils helpers.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));

        RendaBexUtils.appendCharAndKey(sb, vipUrl, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vipColorStart, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vipColorEnd, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vipBoderColor, '\'', "", "");

        RendaBexUtils.appendInt("", "", sb, vipLevel);
        RendaBexUtils.appendInt("", "", sb, vipType);
        RendaBexUtils.appendCharAndKey(sb, vipPageUrl, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, isUpgrade, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, uid, '\'', "", "");

        RendaBexUtils.appendInt("", "", sb, minLevel);
        RendaBexUtils.appendInt("", "", sb, maxLevel);
        RendaBexUtils.appendInt("", "", sb, vCardMaxLevelIsSvip);

        RendaBexUtils.appendCharAndKey(sb, vCardColorStart, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vCardColorEnd, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vMsgBorderColor, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vBorder, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, vExp);
        RendaBexUtils.appendInt("", "", sb, vNextTotalExp);
        RendaBexUtils.appendCharAndKey(sb, vBgColor, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vBgLeftIcon, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vBgRightIcon, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vDeltaExp, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vRechargeTips, '\'', "", "");
        // vipExpTimes is appended directly, followed by a quote character.
        sb.append(vipExpTimes);
        sb.append('\'');
        sb.append(StringDecryptor.decrypt("", ""));
        // A null list prints as "null", since StringBuilder.append(Object) handles null that way.
        sb.append(nextPrivileges);
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, vCardLevelTitle, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vCardLevelUrl, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vCardPrivilegelHint, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vCradTopUrl, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, vCardColorLine, '\'', "", "");
        // The builder, currentPrivileges and the closing brace go to e_2.q, whose result is
        // returned.
        return e_2.q(sb, currentPrivileges, '}');
    }
}
