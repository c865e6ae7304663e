/*
 * Carries a PK game's rank-change update as a Rong IM message tagged "app:pkgamemarkchangemsg".
 * The byte constructor turns the payload into text and parses a game id, a list of
 * RendaBexUserData (each also given its top-users array) and an optional sender info, then reads
 * the base class's common data. encode builds the matching JSON object and returns its bytes.
 * Parceling goes through ParcelUtils, with writeToParcel and the Parcel constructor using the same
 * order. Key names and charset names come from the private xorDecode helper.
 */
package com.app.game.pk.rendabex.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.pk.rendabex.data.RendaBexSendUserInfo;
import com.app.game.pk.rendabex.data.RendaBexUserData;
import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageTag(value = "app:pkgamemarkchangemsg", flag = 3)
public class RendaBexRankChangeMsgContent extends BaseContent {


    private String gameid; // 对战ID

    private List<RendaBexUserData> mPkListData = new ArrayList<>();// 用户数据列表


    private RendaBexSendUserInfo mRendaBexSendUserInfo;

    public RendaBexRankChangeMsgContent(byte[] data) {

        String jsonStr = null;
        try {
            // If the charset name is not supported, the exception is swallowed and jsonStr stays
            // null.
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{73,9}));
        } catch (UnsupportedEncodingException e) {

        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // The explicit "" fallback keeps gameid non-null whenever the JSON object itself
            // parsed.
            gameid = jsonObj.optString(xorDecode(new byte[]{}, new byte[]{122, -119}), "");

            // getJSONArray throws when the list key is missing or not an array. That jumps to the
            // catch block, so sender info and common data are not read; users added before the
            // failure stay in the list.
            JSONArray jsonArray = jsonObj.getJSONArray(xorDecode(new byte[]{}, new byte[]{-4, -97}));
            for (int i = 0; i < jsonArray.length(); i++) {
                RendaBexUserData userData = new RendaBexUserData();
                // Each element is read twice: parseFromJson gets its whole text, then
                // parseTopUsers gets its nested array, which optJSONArray returns as null when
                // absent.
                userData.parseFromJson(jsonArray.getJSONObject(i).toString());

                userData.parseTopUsers(jsonArray.getJSONObject(i).optJSONArray(xorDecode(new byte[]{}, new byte[]{13, 61})));

                mPkListData.add(userData);
            }

            JSONObject pksenduerjson;
            // Sender info is optional and stays null when the key is missing or does not hold an
            // object.
            pksenduerjson = jsonObj.optJSONObject(xorDecode(new byte[]{}, new byte[]{-51, 71}));
            if (pksenduerjson != null) {
              mRendaBexSendUserInfo= RendaBexSendUserInfo.fromJson(pksenduerjson);
            }

            // Common fields are read last, so any earlier JSONException leaves them unread.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            // The decoded string and the message are both discarded, so the exception ends here
            // and the object keeps whatever was parsed before it.
            xorDecode(new byte[]{}, new byte[]{-42, -53});
            e.getMessage();
        }
    }

    /**
     * A JSONException partway through stops later keys from being added, but the partial object is
     * still serialized. null is returned only when the charset name is not supported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        JSONArray jsonTwo=new JSONArray();
        try {
            jsonObj.put(xorDecode(new byte[]{}, new byte[]{6, 88}), gameid);


            for (int i=0;i<mPkListData.size();i++){

                String json=mPkListData.get(i).toJson();

                // Each user's toJson text is parsed back into a JSONObject so it goes into the
                // array as an object, not a quoted string.
                jsonTwo.put(new JSONObject(json));


            }
            // The list is stored under its key as the string form of the array, not as a JSONArray
            // value.
            jsonObj.put(xorDecode(new byte[]{}, new byte[]{-44, 55}),jsonTwo.toString());

            if (mRendaBexSendUserInfo!=null){
                jsonObj.put(xorDecode(new byte[]{}, new byte[]{-73, 21}),mRendaBexSendUserInfo.toJson());
            }

            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-124, 124});
            e.getMessage();
        }
        try {
            return jsonObj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{82, -60}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }




    /**
     * The order is game id, user list, sender info, common data; the Parcel constructor reads back
     * in this same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, gameid);
        ParcelUtils.writeToParcel(dest, mPkListData);
        ParcelUtils.writeToParcel(dest, mRendaBexSendUserInfo);
        writeCommonDataToParcel(dest);
    }

    public String getGameid() {
        return gameid;
    }

    public RendaBexSendUserInfo getRendaBexSendUserInfo() {
        return mRendaBexSendUserInfo;
    }

    public List<RendaBexUserData> getmPkListData() {

        return mPkListData;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setRendaBexSendUserInfo(RendaBexSendUserInfo mRendaBexSendUserInfo) {
        this.mRendaBexSendUserInfo = mRendaBexSendUserInfo;
    }

    public void setmPkListData(List<RendaBexUserData> mPkListData) {
        this.mPkListData = mPkListData;
    }

    @Override
    public String toString() {
        StringDecoder decoder = DecoderHolder.DECODER;
        return decoder.decode(new byte[]{}, new byte[]{}) +
                gameid +
                '\'' + decoder.decode(new byte[]{}, new byte[]{}) +
                mRendaBexSendUserInfo + decoder.decode(new byte[]{}, new byte[]{}) +
                mPkListData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both probabilities are fixed at 1.0 whatever mode is passed.
     */
    @Override
    public double probabilityOfSend(int mode) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int mode) {
        return 1.0;
    }

    public static final Parcelable.Creator<RendaBexRankChangeMsgContent> CREATOR = new Parcelable.Creator<RendaBexRankChangeMsgContent>() {

        @Override
        public RendaBexRankChangeMsgContent createFromParcel(Parcel source) {
            return new RendaBexRankChangeMsgContent(source);
        }

        @Override
        public RendaBexRankChangeMsgContent[] newArray(int size) {
            return new RendaBexRankChangeMsgContent[size];
        }
    };

    /**
     * Reads the list with RendaBexUserData.class so ParcelUtils can rebuild each element, then
     * reads the common data last to match writeToParcel.
     */
    public RendaBexRankChangeMsgContent(Parcel in) {
        this.gameid = ParcelUtils.readFromParcel(in);
        this.mPkListData = ParcelUtils.readListFromParcel(in, RendaBexUserData.class);
        this.mRendaBexSendUserInfo =ParcelUtils.readFromParcel(in, RendaBexSendUserInfo.class);
        readCommonDataFromParcel(in);
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // The key index wraps, so the key repeats: with 3 data bytes and a 2-byte key the key
            // positions used are 0, 1, 0.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            // The caller's array is changed in place, and the UTF-8 string is built from the
            // changed bytes.
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
