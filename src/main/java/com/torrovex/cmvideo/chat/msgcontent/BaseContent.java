/*
 * Holds the sender attributes shared by the chat message contents in this package, in a CommonData
 * block next to whatever fields a subclass adds. Subclasses call the JSON helpers from encode and
 * their byte[] constructor, and the parcel helpers as the last step of their parcel write and
 * read. In both forms the block travels as one JSON string. setIsMine fills userLevel from the
 * signed-in account, and setRewardRightByIndex edits the rewardRight flag string. The default
 * encode and writeToParcel here produce no payload.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.user.account.AccountManager2;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseContent
        extends MessageContent
        implements IRoomStateCallback
{
    /**
     * Changed only through setIsMine, which also overwrites commonData.userLevel when it is true.
     */
    private boolean isMine = false;

    public int userNameColor = 0;

    /**
     * Null until getCUUIDFromJson runs on a non-null object. After that it holds the "_cuuid_"
     * value, or an empty string when that key is missing.
     */
    public String _cuuid_ = null;

    /**
     * toJson and fromJson turn this block into and out of a flat JSON string, and both the JSON
     * form and the parcel form of a message use that string.
     */
    public static class CommonData
    {
        public long userLevel = 1;

        public int watchSource = 0;//来源
        public int watchSource2 = 0;
        public String idScore;
        public String prerogative;//特权
        public String rewardRight;//打赏权限
        public int fanLevel;//粉丝等级
        public int guardType;
        public String familyBadgeUrl = "";
        public String uid;
        /** The sender's extra data (a gift sent from this device copies its show entry's commonExtra). */
        public String extra;

        /**
         * If a JSONException occurs, the partial object is dropped and "{}" is returned, so the
         * result always parses. idScore goes under the lower-case key "idscore" and only when it
         * is non-empty. A null string field is left out by JSONObject.put, and fromJson reads the
         * missing key back as an empty string.
         */
        public final String toJson()
        {
            String s = "{}";
            try
            {
                JSONObject object = new JSONObject();
                object.put("userLevel", userLevel);
                object.put("watchSource", watchSource);
                object.put("watchSource2", watchSource2);

                if (!TextUtils.isEmpty(idScore)) {
                    object.put("idscore", idScore);
                }
                object.put("prerogative", prerogative);
                object.put("rewardRight", rewardRight);
                object.put("fanLevel", fanLevel);
                object.put("guardType", guardType);
                object.put("familyBadgeUrl", familyBadgeUrl);
                object.put("uid", uid);
                object.put("extra", extra);
                s = object.toString();
            }
            catch (JSONException ignored) {}

            return s;
        }

        /**
         * Never returns null, and a null or empty input is parsed as "{}". Malformed JSON is
         * caught before any field is read, leaving the initialisers: userLevel 1, ints 0,
         * familyBadgeUrl empty and the other strings null. Parsed JSON with missing keys gives
         * userLevel 1, ints 0 and empty strings.
         */
        public static CommonData fromJson(String json)
        {
            CommonData data = new CommonData();
            if (TextUtils.isEmpty(json)) {
                json = "{}";
            }
            try
            {
                JSONObject object = new JSONObject(json);
                data.userLevel = object.optLong("userLevel", 1L);
                data.watchSource = object.optInt("watchSource", 0);
                data.watchSource2 = object.optInt("watchSource2", 0);
                data.idScore = object.optString("idscore", "");
                data.prerogative = object.optString("prerogative", "");
                data.rewardRight = object.optString("rewardRight", "");
                data.fanLevel = object.optInt("fanLevel", 0);
                data.guardType = object.optInt("guardType", 0);
                data.familyBadgeUrl = object.optString("familyBadgeUrl");
                data.uid = object.optString("uid");
                data.extra = object.optString("extra");
            }
            catch (JSONException ignored) {}

            return data;
        }

        /**
         * For tests. nextInt(150) + 1 gives a level from 1 to 150, and nextInt(11) gives each
         * watch source from 0 to 10. The fields not set here keep their initialisers.
         */
        public static CommonData createRandom()
        {
            CommonData data = new CommonData();
            data.userLevel = (new Random().nextInt(150) + 1);
            data.watchSource = new Random().nextInt(11);
            data.watchSource2 = new Random().nextInt(11);


            data.idScore = "";
            data.prerogative = "";
            data.rewardRight = "";
            return data;
        }
    }

    /**
     * Not null in the shown code: setCommonData ignores null, and both read helpers assign the
     * non-null result of fromJson.
     */
    protected CommonData commonData = new CommonData();

    protected BaseContent() {}

    public BaseContent(byte[] data) {}

    public void getCUUIDFromJson(JSONObject object)
    {
        if (object != null) {
            _cuuid_ = object.optString("_cuuid_");
        }
    }

    public CommonData getCommonData()
    {
        return commonData;
    }

    public void setCommonData(CommonData data)
    {
        if (data != null) {
            commonData = data;
        }
    }

    public void setRandomCommonDataForTest()
    {
        setCommonData(CommonData.createRandom());
    }

    /**
     * Passing false only clears the flag and leaves userLevel as it was.
     */
    public void setIsMine(boolean mine)
    {
        isMine = mine;
        if (isMine)
        {
            // the account's level, as the room's own message base (com.app.immsg) reads it
            long l = AccountManager2.getInstance().getAccount().level;
            // A level outside 1..150 becomes 1, not the nearest bound. For example, 200 gives 1,
            // -5 gives 1 and 42 stays 42.
            if (l > 150L) {
                l = 1L;
            }
            if (l < 1L) {
                l = 1L;
            }
            commonData.userLevel = Math.max(l, 1L);
        }
    }

    public boolean getIsMine() {

        return isMine;
    }

    public void setWatchSource(int watchSource) {

        commonData.watchSource = watchSource;
    }

    public void setWatchSource2(int watchSource2) {

        commonData.watchSource2 = watchSource2;
    }

    public void setIdScore(String idScore)
    {

        commonData.idScore = idScore;
    }

    public void setPrerogative(String prerogative)
    {

        commonData.prerogative = prerogative;
    }

    public void setRewardRight(String rewardRight)
    {

        commonData.rewardRight = rewardRight;
    }

    public void setFanLevel(int level)
    {
        commonData.fanLevel = level;
    }

    public void setGuardType(int guardType)
    {
        commonData.guardType = guardType;
    }

    public void setFamilyBadgeUrl(String familyBadgeUrl)
    {
        commonData.familyBadgeUrl = familyBadgeUrl;
    }

    public void setUserId(String uid)
    {
        commonData.uid = uid;
    }

    // rewardRight is a string of '0'/'1' flags; sets the flag at index, growing the string with '0' when needed
    public void setRewardRightByIndex(int index, boolean enabled) {
        // Null or empty case: builds index + 1 zeros, with only the target slot possibly '1'.
        // Index 2 enabled gives "001". A negative index leaves the string empty.
        if (TextUtils.isEmpty(commonData.rewardRight))
        {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < index + 1; i++) {
                String str = "0";
                if (index == i)
                {
                    if (enabled) {
                        str = "1";
                    }
                    builder.append(str);
                } else {
                    builder.append("0");
                }
            }
            commonData.rewardRight = builder.toString();
            return;
        }

        char[] chars = commonData.rewardRight.toCharArray();
        // In range: one char is replaced, so "0110" with index 1 disabled becomes "0010".
        if ((chars != null) && (index < chars.length))
        {
            char c = '0';
            if (enabled) {
                c = '1';
            }
            chars[index] = c;
            commonData.rewardRight = new String(chars);
            return;
        }

        // Past the end: existing chars are kept and the gap is padded with '0', so "01" with index
        // 3 enabled becomes "0101".
        char[] newChars = new char[1 + index];
        for (int j = 0; j < newChars.length; j++) {
            if (index == j)
            {
                if (enabled) {
                    newChars[j] = '1';
                } else {
                    newChars[j] = '0';
                }
            }
            else if (j < chars.length) {
                newChars[j] = chars[j];
            } else {
                newChars[j] = '0';
            }
        }
        commonData.rewardRight = new String(newChars);
    }

    @Override
    public byte[] encode()
    {
        // The JSON-carrying subclasses override this. Without an override the payload is empty.
        return new byte[0];
    }

    protected void writeCommonDataToParcel(Parcel parcel)
    {
        // The block goes into the parcel as a single string. readCommonDataFromParcel must
        // therefore sit at the same point in the read order as this call does in the write order.
        ParcelUtils.writeToParcel(parcel, commonData.toJson());
    }

    protected void readCommonDataFromParcel(Parcel parcel)
    {
        commonData = CommonData.fromJson(ParcelUtils.readFromParcel(parcel));
    }

    protected void writeCommonDataToJson(JSONObject object)
    {
        try
        {
            // Stored as a JSON string value under "commonData", which is what
            // readCommonDataFromJson passes to fromJson.
            object.put("commonData", commonData.toJson());
        }
        catch (JSONException ignored) {}
    }

    protected void readCommonDataFromJson(JSONObject object)
    {
        // A missing key gives "", which fromJson treats as "{}", so the message decodes with
        // default attributes.
        commonData = CommonData.fromJson(object.optString("commonData", ""));
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {}


    @Override
    public abstract double probabilityOfShow(int enterRoomCount);


    @Override
    public abstract double probabilityOfSend(int enterRoomCount);

    @Override
    public int describeContents()
    {
        return 0;
    }
}
