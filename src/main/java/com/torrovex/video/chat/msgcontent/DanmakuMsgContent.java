/*
 * Carries one danmaku chat message and converts it between three forms: JSON bytes, Android
 * parcels and in-memory fields. The message holds text, sender id, nickname, avatar URL, price, a
 * type code, an NFT flag and optional name, bubble-font and background colours. The byte[]
 * constructor parses a JSON payload into the fields, and encode() writes the same fields back as
 * JSON bytes. The Parcel constructor and writeToParcel move the fields across parcels, where the
 * read order must match the write order slot for slot. In all four paths the base-class common
 * data is handled right after the price, and a charset or JSON failure is caught and leaves later
 * fields at their defaults.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import da.ByteStringKeys;

/**
 * Registers the class under this message tag, so the tag string must stay the same on sender and
 * receiver for the payload to be routed to this class.
 */
@MessageTag(value = "app:danmakumsgcontent", flag = 3)
public class DanmakuMsgContent extends BaseContent {

    /**
     * The type codes are not contiguous: 1 to 5, then 1401 and 3003 to 3060. Compare type against
     * the individual constants rather than testing ranges.
     */
    public static final int DANMAKU_TYPE_NORMAL = 1;
    public static final int DANMAKU_TYPE_SYSTEM = 2;
    public static final int DANMAKU_TYPE_THANKSGIVING = 3;
    public static final int DANMAKU_TYPE_OFFICAL_LIVE = 4;
    public static final int DANMAKU_TYPE_VIP_USER = 3003;
    public static final int DANMAKU_TYPE_LEVEL_ONE = 3020;
    public static final int DANMAKU_TYPE_LEVEL_100 = 3030;
    public static final int DANMAKU_TYPE_FANS = 3040;
    public static final int DANMAKU_TYPE_NEW_USER = 5;
    public static final int DANMAKU_TYPE_CUSTOM_COLOR = 1401;
    public static final int DANMAKU_TYPE_ARTIFACT_SET = 3060;

    private String mMessage;
    private String mUserId;
    private String mUserNickname;
    private String mUserLogoUrl;
    private int mPrice;
    private int type;
    /**
     * Public and read directly as well as through getIsNft; isNft() counts only the value 1 as
     * true.
     */
    public int mIsNft;
    private String mNameColor; // 用户名庄颜色
    /**
     * Stays null unless a setter or constructor supplies it or the JSON payload holds a non-empty
     * array.
     */
    private List<String> mBgColors;
    private String mBubbleFontColor;

    /**
     * This getter and the string getters below turn null into "", and encode and writeToParcel
     * read through them. A null text, id, nickname or logo is therefore sent as an empty string.
     */
    public String getUserId() {
        return mUserId == null ? "" : mUserId;
    }

    public String getUserNickname() {
        return mUserNickname == null ? "" : mUserNickname;
    }

    public String getMessage() {
        return mMessage == null ? "" : mMessage;
    }

    public String getUserLogoUrl() {
        return mUserLogoUrl == null ? "" : mUserLogoUrl;
    }

    public int getPrice() {
        return mPrice;
    }

    public int getType() { return type;}

    /**
     * Held only in memory: encode and writeToParcel never carry it, so a copy rebuilt from bytes
     * or a parcel always starts false.
     */
    private boolean mBadContent;
    public boolean isBadContent() {
        return mBadContent;
    }
    public void setBadContent(boolean badContent) {
        this.mBadContent = badContent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNameColor(String mColor) {
        this.mNameColor = mColor;
    }

    /**
     * Unlike the text getters, this can return null; the same holds for getBgColors and
     * getBubbleFontColor.
     */
    public String getNameColor() {
        return mNameColor;
    }

    public void setBgColors(List<String> mBgColors) {
        this.mBgColors = mBgColors;
    }

    public List<String> getBgColors() {
        return mBgColors;
    }

    public void setBubbleFontColor(String bubbleFontColor) {
        this.mBubbleFontColor = bubbleFontColor;
    }

    public String getBubbleFontColor() {
        return mBubbleFontColor;
    }

    public void setIsNft(int isNft) {
        mIsNft = isNft;
    }

    public int getIsNft() {
        return mIsNft;
    }

    /**
     * Only exactly 1 counts, so a value of 2 or -1 gives false here even though getIsNft reports
     * it unchanged.
     */
    public boolean isNft() {
        return mIsNft == 1;
    }

    /**
     * Leaves the name colour, background colours and bubble font colour null.
     */
    public DanmakuMsgContent(String message, String userId, String userNickname, String userLogoUrl, int price, int type, int isNft) {
        this.mUserId = userId;
        this.mUserNickname = userNickname;
        this.mUserLogoUrl = userLogoUrl;
        this.mMessage = message;
        this.mPrice = price;
        this.type = type;
        this.mIsNft = isNft;
    }

    public DanmakuMsgContent(String message, String userId, String userNickname, String userLogoUrl, int price, int type, int isNft, String nameColor, List<String> bgColors, String bubbleFontColor) {
        this.mUserId = userId;
        this.mUserNickname = userNickname;
        this.mUserLogoUrl = userLogoUrl;
        this.mMessage = message;
        this.mPrice = price;
        this.type = type;
        this.mIsNft = isNft;
        this.mNameColor = nameColor;
        this.mBgColors = bgColors;
        this.mBubbleFontColor = bubbleFontColor;
    }

    /**
     * Returns 1.0 for every argument, so this message type is never filtered out by show or send
     * probability.
     */
    @Override
    public double probabilityOfShow(int i) {
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1.0;
    }

    /**
     * Builds the message from a received JSON payload. Fields missing from the payload fall back
     * to "" or 0.
     */
    public DanmakuMsgContent(byte[] data) {

        String jsonStr = null;

        try {
            // XOR-decode the charset name
            byte[] charsetBytes = {};
            // Each byte is XORed with the key byte at index k, and k wraps to 0 past the last key
            // byte so the two-byte key repeats. For example, the byte at index 2 uses key[0]
            // again. The result is used as the charset name.
            byte[] charsetKey = {61, -128};
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            // If the charset is rejected, the exception is only printed, and jsonStr stays null
            // for the parse below.
            jsonStr = new String(data, new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString with a default of "" and optInt with 0 mean a missing key yields an empty
            // or zero field rather than an exception.
            mMessage = jsonObject.optString(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{-83, -68}), "");
            mUserId = jsonObject.optString(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), "");
            mUserNickname = jsonObject.optString(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), "");
            mUserLogoUrl = jsonObject.optString(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), "");
            mPrice = jsonObject.optInt(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), 0);
            // Common data is read between price and type, mirroring where encode writes it.
            readCommonDataFromJson(jsonObject);

            type = jsonObject.optInt(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), 0);
            mIsNft = jsonObject.optInt(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), 0);
            // Uses the single-argument optString, which gives "" rather than null when the key is
            // absent.
            mBubbleFontColor = jsonObject.optString(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}));
            JSONArray jsonArray = jsonObject.optJSONArray(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty array leaves mBgColors null instead of an empty list. For
            // example, [] gives null, while two entries give a two-element list in payload order.
            if (jsonArray != null && jsonArray.length() > 0) {
                int length = jsonArray.length();
                mBgColors = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    String bgColor = jsonArray.optString(i);
                    mBgColors.add(bgColor);
                }
            }
            // XOR-decode the name color key
            byte[] nameColorKeyBytes = {};
            byte[] nameColorXor = {1, 52};
            for (int i = 0, k = 0; i < nameColorKeyBytes.length; i++, k++) {
                if (k >= nameColorXor.length) {
                    k = 0;
                }
                nameColorKeyBytes[i] ^= nameColorXor[k];
            }
            mNameColor = jsonObject.optString(new String(nameColorKeyBytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // The exception is swallowed: fields parsed before the failure keep their values and
            // the rest keep their defaults.
            byte[] errorBytes = {};
            byte[] errorXor = {-27, -48};
            for (int i = 0, k = 0; i < errorBytes.length; i++, k++) {
                if (k >= errorXor.length) {
                    k = 0;
                }
                errorBytes[i] ^= errorXor[k];
            }
            new String(errorBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{-65, -51}), getMessage());
            jsonObject.put(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), getUserId());
            jsonObject.put(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), getUserNickname());
            jsonObject.put(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), getUserLogoUrl());
            jsonObject.put(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), getPrice());
            // Common data goes right after the price, matching readCommonDataFromJson in the
            // byte[] constructor.
            writeCommonDataToJson(jsonObject);
            jsonObject.put(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), getType());
            jsonObject.put(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), getIsNft());

            // A null bubble colour leaves the key out, since org.json's put with a null value
            // removes the mapping.
            jsonObject.put(ByteStringKeys.decoder.decode(new byte[]{}, new byte[]{}), getBubbleFontColor());
            // Background colours are written only when the list is non-null. An empty list is
            // written as [], which the byte[] constructor reads back as null.
            if (getBgColors() != null) {
                JSONArray jsonArray = new JSONArray();
                for (String bgColor : getBgColors()) {
                    jsonArray.put(bgColor);
                }
                // XOR-decode the background colors key
                byte[] bgColorsKeyBytes = {};
                byte[] bgColorsXor = {-36, -127};
                for (int i = 0, k = 0; i < bgColorsKeyBytes.length; i++, k++) {
                    if (k >= bgColorsXor.length) {
                        k = 0;
                    }
                    bgColorsKeyBytes[i] ^= bgColorsXor[k];
                }
                jsonObject.put(new String(bgColorsKeyBytes, StandardCharsets.UTF_8), jsonArray);
            }
            // XOR-decode the name color key
            byte[] nameColorKeyBytes = {};
            byte[] nameColorXor = {-93, -1};
            for (int i = 0, k = 0; i < nameColorKeyBytes.length; i++, k++) {
                if (k >= nameColorXor.length) {
                    k = 0;
                }
                nameColorKeyBytes[i] ^= nameColorXor[k];
            }
            // A null name colour likewise leaves its key out of the output.
            jsonObject.put(new String(nameColorKeyBytes, StandardCharsets.UTF_8), getNameColor());
        } catch (JSONException e) {
            // A JSON failure is swallowed, and whatever keys were already put are still serialised
            // below.
            byte[] errorBytes = {};
            byte[] errorXor = {118, -113};
            for (int i = 0, k = 0; i < errorBytes.length; i++, k++) {
                if (k >= errorXor.length) {
                    k = 0;
                }
                errorBytes[i] ^= errorXor[k];
            }
            new String(errorBytes, StandardCharsets.UTF_8);
            e.getMessage();
        }

        String json = jsonObject.toString();
        try {
            // XOR-decode the charset name
            byte[] charsetBytes = {};
            byte[] charsetKey = {-26, -65};
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            // Returns null instead of bytes when the charset name is rejected.
            return json.getBytes(new String(charsetBytes, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lets Android rebuild instances from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<DanmakuMsgContent> CREATOR = new Parcelable.Creator<DanmakuMsgContent>() {

        @Override
        public DanmakuMsgContent createFromParcel(Parcel source) {
            return new DanmakuMsgContent(source);
        }

        @Override
        public DanmakuMsgContent[] newArray(int size) {
            return new DanmakuMsgContent[size];
        }
    };

    /**
     * Reads every slot in the exact order writeToParcel wrote it; changing one side without the
     * other shifts every later field.
     */
    public DanmakuMsgContent(Parcel in) {
        mMessage = ParcelUtils.readFromParcel(in);
        mUserId = ParcelUtils.readFromParcel(in);
        mUserNickname = ParcelUtils.readFromParcel(in);
        mUserLogoUrl = ParcelUtils.readFromParcel(in);
        mPrice = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);

        type = ParcelUtils.readIntFromParcel(in);
        mIsNft = ParcelUtils.readIntFromParcel(in);
        mBubbleFontColor = ParcelUtils.readFromParcel(in);
        // Reads the background colour list as String elements, matching the List written in
        // writeToParcel.
        mBgColors = ParcelUtils.readListFromParcel(in, String.class);
        mNameColor = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        // No special parcel contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getMessage());
        ParcelUtils.writeToParcel(dest, getUserId());
        ParcelUtils.writeToParcel(dest, getUserNickname());
        ParcelUtils.writeToParcel(dest, getUserLogoUrl());
        ParcelUtils.writeToParcel(dest, getPrice());
        writeCommonDataToParcel(dest);
        // Writes the raw type field; it has no null case, so this matches getType().
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, getIsNft());
        ParcelUtils.writeToParcel(dest, getBubbleFontColor());
        ParcelUtils.writeToParcel(dest, getBgColors());
        ParcelUtils.writeToParcel(dest, getNameColor());
    }
}
