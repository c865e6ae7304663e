/*
 * Holds the result of a PK game round as an instant-message body: game id, type, retry count, a
 * list of per-user data, punishment gift and face info, current and maximum score, a punish delay,
 * sender info, and flags for a following round and for qualifying. encode() writes these fields
 * into a JSON object and returns its bytes. The byte[] constructor reads them back. writeToParcel
 * and the Parcel constructor, used through CREATOR, move the same fields across Android components
 * in one fixed order. JSON errors are caught inside each method, so any field not yet read keeps
 * its default value.
 */
package com.app.game.pk.rendabex.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.pk.rendabex.data.RendaBexSendUserInfo;
import com.app.game.pk.rendabex.data.RendaBexUserData;
import com.app.game.pk.rendabex.data.PKPunishGift;
import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The tag value and flag are read by the messaging library when it registers this content type, so
 * changing either changes how the message is recognised.
 */
@MessageTag(value = "app:pkgamegameendymsg", flag = 3)
public class RendaBexEndMsgContent extends BaseContent {
    /**
     * 游戏id
     */
    private String gameid;
    /**
     * Read by the byte[] constructor and encoded, but the JSONObject constructor never assigns it,
     * so it stays 0 on that path.
     */
    private int type;
    /**
     * 打赏相关信息
     */
    private RendaBexSendUserInfo mSendUserInfo;
    /**
     * Stored and carried unchanged through JSON and parcel; nothing in this class reads it for
     * logic.
     */
    private int retrytime;
    /**
     * Starts as an empty list so encode() and the parsing constructors can iterate over it or add
     * to it without a null check; setmPkListData and the Parcel constructor replace it with
     * another list.
     */
    private List<RendaBexUserData> mPkListData = new ArrayList<>();
    /**
     * 是否有下轮游戏
     */
    private boolean hasNext;
    /**
     * 资格赛
     */
    private boolean isQualifying;
    /**
     * 惩罚礼物信息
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
     * Defaults to 0, and both JSON readers pass 0 as the fallback when the key is absent.
     */
    private int punish_delay = 0;

    public int getMaxscore() {
        return maxscore;
    }

    public void setMaxscore(int maxscore) {
        this.maxscore = maxscore;
    }

    public int getCurscore() {
        return curscore;
    }

    public void setCurscore(int curscore) {
        this.curscore = curscore;
    }

    public int getPunishfaceid_end() {
        return punishfaceid_end;
    }

    public int getPunishfaceid_start() {
        return punishfaceid_start;
    }

    public String getPunishfaceinfo_lose_end() {
        return punishfaceinfo_lose_end;
    }

    public String getPunishfaceinfo_lose_start() {
        return punishfaceinfo_lose_start;
    }

    public String getPunishfaceinfo_win() {
        return punishfaceinfo_win;
    }

    /**
     * Accessor pair for punish_delay; the method names are spelled differently from the field.
     */
    public int getPushish_delay() {
        return punish_delay;
    }

    public void setPushish_delay(int pushish_delay) {
        punish_delay = pushish_delay;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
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

    public void setSendUserInfo(RendaBexSendUserInfo mSendUserInfo) {
        this.mSendUserInfo = mSendUserInfo;
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change what encode() and
     * writeToParcel emit.
     */
    public List<RendaBexUserData> getmPkListData() {
        return mPkListData;
    }

    public void setmPkListData(List<RendaBexUserData> mPkListData) {
        this.mPkListData = mPkListData;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isQualifying() {
        return isQualifying;
    }

    public void setQualifying(boolean qualifying) {
        isQualifying = qualifying;
    }

    public RendaBexEndMsgContent() {
    }

    /**
     * Keeps the given list reference as is; passing null makes a later encode() or writeToParcel
     * fail when it reads the list.
     */
    public RendaBexEndMsgContent(String gameid, int type, List<RendaBexUserData> pKListData) {
        this.gameid = gameid;
        this.type = type;
        this.mPkListData = pKListData;
    }

    public PKPunishGift getPkPunishGift() {
        return pkPunishGift;
    }

    /**
     * Builds one JSON object field by field, then converts it to bytes; the key strings come from
     * DecoderHolder at call time.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        JSONArray jPk = new JSONArray();
        try {
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), gameid);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), type);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), retrytime);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), hasNext);
            // The punishment gift is stored as its toString() text rather than as a nested JSON
            // object.
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), pkPunishGift.toString());
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), maxscore);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), curscore);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), punishfaceid_start);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), punishfaceid_end);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), punishfaceinfo_lose_start);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), punishfaceinfo_lose_end);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), punishfaceinfo_win);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), punish_delay);
            // The sender key is written only when sender info exists, so a reader sees no key at
            // all rather than a null value.
            if (mSendUserInfo != null) {
                jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), mSendUserInfo.toJson());
            }
            // Each user entry is serialised by its own toJson(), parsed back into a JSONObject and
            // added to the array, so a bad entry throws JSONException and stops the rest of the
            // object from being filled.
            for (int i = 0, len = mPkListData.size(); i < len; ++i) {
                jPk.put(new JSONObject(mPkListData.get(i).toJson()));
            }
            // The whole array is stored as its string form, not as a JSON array value.
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), jPk.toString());
            // Lets the inherited helper add its shared fields to the same object before the
            // qualifying flag is written last.
            writeCommonDataToJson(jsonObj);
            jsonObj.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), isQualifying);
        } catch (JSONException e) {
            // On a JSONException the keys already added stay in jsonObj, and the method still goes
            // on to serialise them.
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes(DecoderHolder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset named by the decoder is not supported, so callers may
        // receive null.
        return null;
    }

    /**
     * Joins a label from the shared decoder with each field in turn; string fields are followed by
     * a quote character, and the text ends with a closing brace.
     */
    @Override
    public String toString() {
        StringDecoder decoder = DecoderHolder.decoder;
        return decoder.decode(new byte[]{}, new byte[]{}) + gameid + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + type +
                decoder.decode(new byte[]{}, new byte[]{}) + retrytime +
                decoder.decode(new byte[]{}, new byte[]{}) + mPkListData +
                decoder.decode(new byte[]{}, new byte[]{}) + pkPunishGift +
                decoder.decode(new byte[]{}, new byte[]{}) + maxscore +
                decoder.decode(new byte[]{}, new byte[]{}) + curscore +
                decoder.decode(new byte[]{}, new byte[]{}) + punishfaceid_start +
                decoder.decode(new byte[]{}, new byte[]{}) + punishfaceid_end +
                decoder.decode(new byte[]{}, new byte[]{}) + punishfaceinfo_lose_start + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + punishfaceinfo_lose_end + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + punishfaceinfo_win + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + punish_delay +
                decoder.decode(new byte[]{}, new byte[]{}) + hasNext +
                decoder.decode(new byte[]{}, new byte[]{}) + mSendUserInfo +
                decoder.decode(new byte[]{}, new byte[]{}) + isQualifying +
                '}';
    }

    /**
     * Returns 1 for every render way, the same as probabilityOfShow.
     */
    @Override
    public double probabilityOfSend(int renderWay) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int renderWay) {
        return 1;
    }

    /**
     * Turns the bytes into a string with the charset named by the decoder, parses it as JSON and
     * fills the fields in the order below.
     */
    public RendaBexEndMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, DecoderHolder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            gameid = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            type = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            retrytime = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            // Only an integer 1 sets the flag; a missing key or any other value leaves it false.
            hasNext = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})) == 1;
            // getJSONArray throws when the key is missing, and the catch then skips everything
            // after it, so the gift, scores, face info, delay, sender, common data and qualifying
            // flag keep their defaults.
            JSONArray jsonArray = jsonObject.getJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            for (int i = 0; i < jsonArray.length(); ++i) {
                // Each array element is turned back into text and parsed by RendaBexUserData
                // itself, then added to the list created with the field.
                RendaBexUserData RendaBexUserData = new RendaBexUserData();
                RendaBexUserData.parseFromJson(jsonArray.getJSONObject(i).toString());
                mPkListData.add(RendaBexUserData);
            }
            // The gift object is filled only when its key is present; otherwise the empty
            // PKPunishGift made at construction remains.
            if (jsonObject.has(DecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                JSONObject optJSONObject = jsonObject.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                pkPunishGift.setAvatar(optJSONObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                pkPunishGift.setNickname(optJSONObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                pkPunishGift.setUid(optJSONObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            }
            maxscore = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            curscore = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceid_start = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceid_end = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceinfo_lose_start = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceinfo_lose_end = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceinfo_win = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punish_delay = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            // fromJson receives whatever optJSONObject returns, which is null when the key is
            // absent or not an object.
            mSendUserInfo = RendaBexSendUserInfo.fromJson(jsonObject.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            // Reads the inherited common data at this point, before the qualifying flag, matching
            // the order used by encode().
            readCommonDataFromJson(jsonObject);
            // Uses 0 as the fallback, so a missing key gives false; only the value 1 gives true.
            isQualifying = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0) == 1;
        } catch (JSONException e) {
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }

    }

    /**
     * Parses an already-built JSON object with the same keys as the byte[] constructor, except
     * that it reads neither the type nor the inherited common data.
     */
    public RendaBexEndMsgContent(JSONObject jsonObject) {
        try {
            gameid = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}), "");
            retrytime = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            hasNext = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{})) == 1;
            // As in the byte[] constructor, a missing array key throws and leaves every later
            // field at its default.
            JSONArray jsonArray = jsonObject.getJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            for (int j = 0; j < jsonArray.length(); ++j) {
                RendaBexUserData RendaBexUserData = new RendaBexUserData();
                RendaBexUserData.parseFromJson(jsonArray.getJSONObject(j).toString());
                mPkListData.add(RendaBexUserData);
            }
            if (jsonObject.has(DecoderHolder.decode(new byte[]{}, new byte[]{}))) {
                JSONObject optJSONObject = jsonObject.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{}));
                pkPunishGift.setAvatar(optJSONObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                pkPunishGift.setNickname(optJSONObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
                pkPunishGift.setUid(optJSONObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            }
            maxscore = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            curscore = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceid_start = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceid_end = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceinfo_lose_start = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceinfo_lose_end = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punishfaceinfo_win = jsonObject.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            punish_delay = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0);
            mSendUserInfo = RendaBexSendUserInfo.fromJson(jsonObject.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            isQualifying = jsonObject.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}), 0) == 1;
        } catch (JSONException e) {
            // Errors are only printed; the object is still returned, partly filled.
            e.printStackTrace();
        }
    }

    /**
     * Parcel data has no keys, so the order of these writes is the format, and the Parcel
     * constructor must read in exactly the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, gameid);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, retrytime);
        // The list and the gift are written as whole objects through ParcelUtils, which uses their
        // own parcel support.
        ParcelUtils.writeToParcel(dest, mPkListData);
        ParcelUtils.writeToParcel(dest, pkPunishGift);
        ParcelUtils.writeToParcel(dest, maxscore);
        ParcelUtils.writeToParcel(dest, curscore);
        ParcelUtils.writeToParcel(dest, punishfaceid_start);
        ParcelUtils.writeToParcel(dest, punishfaceid_end);
        ParcelUtils.writeToParcel(dest, punishfaceinfo_lose_start);
        ParcelUtils.writeToParcel(dest, punishfaceinfo_lose_end);
        ParcelUtils.writeToParcel(dest, punishfaceinfo_win);
        ParcelUtils.writeToParcel(dest, punish_delay);
        ParcelUtils.writeToParcel(dest, mSendUserInfo);
        // Inherited data is placed between the sender info and the qualifying flag, and the reader
        // must take it at the same position.
        writeCommonDataToParcel(dest);
        // The boolean is written as 1 or 0 because this sequence uses int writes, and the reader
        // turns any non-zero value back into true.
        ParcelUtils.writeToParcel(dest, isQualifying ? 1 : 0);
    }

    /**
     * Reads fields in the same order as writeToParcel; adding or moving a field on one side
     * without the other shifts every value that follows.
     */
    public RendaBexEndMsgContent(Parcel in) {
        gameid = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readIntFromParcel(in);
        retrytime = ParcelUtils.readIntFromParcel(in);
        // Replaces the empty list created with the field by the list that was read back.
        mPkListData = ParcelUtils.readListFromParcel(in, RendaBexUserData.class);
        // Replaces the default gift object with the one read from the parcel.
        pkPunishGift = ParcelUtils.readFromParcel(in, PKPunishGift.class);
        maxscore = ParcelUtils.readIntFromParcel(in);
        curscore = ParcelUtils.readIntFromParcel(in);
        punishfaceid_start = ParcelUtils.readIntFromParcel(in);
        punishfaceid_end = ParcelUtils.readIntFromParcel(in);
        punishfaceinfo_lose_start = ParcelUtils.readFromParcel(in);
        punishfaceinfo_lose_end = ParcelUtils.readFromParcel(in);
        punishfaceinfo_win = ParcelUtils.readFromParcel(in);
        punish_delay = ParcelUtils.readIntFromParcel(in);
        mSendUserInfo = ParcelUtils.readFromParcel(in, RendaBexSendUserInfo.class);
        // Must stay after the sender info and before the qualifying flag, the same place where
        // writeToParcel wrote the common data.
        readCommonDataFromParcel(in);
        isQualifying = ParcelUtils.readIntFromParcel(in) != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild the message from a Parcel through the Parcel constructor, and to
     * make typed arrays of the given size.
     */
    public static final Parcelable.Creator<RendaBexEndMsgContent> CREATOR = new Parcelable.Creator<RendaBexEndMsgContent>() {
        @Override
        public RendaBexEndMsgContent createFromParcel(Parcel in) {
            return new RendaBexEndMsgContent(in);
        }

        @Override
        public RendaBexEndMsgContent[] newArray(int size) {
            return new RendaBexEndMsgContent[size];
        }
    };
}
