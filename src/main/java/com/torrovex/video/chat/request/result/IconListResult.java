/*
 * Turns a JSON response text into a list of contributor entries and a few list-level status
 * fields. parse creates a result with an empty data list and reads one array from the root. If
 * that array is absent, it returns at once, so status, count, suv, msg and vip_ico keep their
 * defaults. Otherwise it reads those root fields and walks the array once, adding one Data per
 * element in array order. isSuccess compares the parsed status with 200, and setError overwrites
 * status so a later isSuccess reports false.
 */
package com.torrovex.video.chat.request.result;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.live.immsgmodel.NameTailLightBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IconListResult {

    /**
     * On any result returned by parse this starts as an empty list, even when the root array is
     * missing.
     */
    public ArrayList<Data> data;
    private int status;

    private int count;
    private String msg;
    private int suv;
    public int vip_ico;
    public long countdown;
    public String timezone = null;

    /**
     * One contributor row; fields parse never reads, such as badgeUrl, isSubscribeUpgrade,
     * mOptionalRight, isNft, platform, version and nameTailLightBean, keep the initial values
     * given here.
     */
    public static class Data {
        public String face;
        public String nickname;
        public String uid;
        public int contribute = 0;
        public String level = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        public String badgeUrl = "";
        public boolean isSubscribeUpgrade = false;
        public int headEffect = 0;
        public String headEffectSrc = null;
        public int inVisible = 0;
        public boolean isMysterious = false;

        public AccountInfoOptional$AccountOptionalRight mOptionalRight;
        public boolean isSubscribe = false;
        /** Whether the contributor's head is an NFT one (the older contribution list parse sets it). */
        public boolean isNft = false;
        public String type;
        public int verify_type;
        public String mysteryIdentifier;
        public String platform;
        public String version;
        public NameTailLightBean nameTailLightBean = null;
    }

    public static IconListResult parse(String str) {
        try {
            IconListResult iconListResult = new IconListResult();
            iconListResult.data = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(str);
            JSONArray itemArray = jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Returning here leaves status at 0, so isSuccess on such a result is false.
            if (itemArray == null) {
                return iconListResult;
            }
            iconListResult.status = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A count field in the response wins when present; otherwise the array length is used,
            // so a response with three items and no count field gives count 3.
            if (jsonObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                iconListResult.count = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                iconListResult.count = itemArray.length();
            }
            iconListResult.suv = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            iconListResult.msg = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            iconListResult.vip_ico = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int length = itemArray.length();
            int i = 0;
            while (i < length) {
                JSONObject itemObject = itemArray.optJSONObject(i);
                Data data = new Data();
                data.uid = itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.nickname = itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.face = itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                boolean mysterious = false;
                // Only an integer value of exactly 1 counts as subscribed; a missing key reads as
                // 0 and gives false.
                data.isSubscribe = itemObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                // type falls back to a default string when the key is absent, and one specific
                // value is then replaced by another.
                data.type = itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (data.type.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    data.type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                // verify_type becomes 2 when the key is absent or cannot be read as a number,
                // while contribute, headEffect and inVisible fall back to 0.
                data.verify_type = itemObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
                data.contribute = itemObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                data.level = itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.headEffect = itemObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                data.headEffectSrc = itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.inVisible = itemObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                // mysterious is reset to false for each element and becomes true only when this
                // flag equals 1.
                if (itemObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) {
                    mysterious = true;
                }
                data.isMysterious = mysterious;
                data.mysteryIdentifier = itemObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                iconListResult.data.add(data);
                i++;
            }
            return iconListResult;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getCount() {
        return this.count;
    }

    public int getSuv() {
        return this.suv;
    }

    /**
     * 200 is the only status treated as success.
     */
    public boolean isSuccess() {
        return this.status == 200;
    }

    /**
     * Marks the result as failed: 1 is not 200, so isSuccess returns false afterwards.
     */
    public void setError() {
        this.status = 1;
    }
}
