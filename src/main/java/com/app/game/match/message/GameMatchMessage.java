/*
 * Defines the chat message for game-matching events: its integer type selects which bean holds the
 * event details. Received bytes are decoded as JSON, the type is read, and parseJsonByType builds
 * a MatchBean, MatchSuccessBean or InviteSuccessBean from a nested object; the base class then
 * reads the shared fields. The same data travels through a Parcel as the type, the bean and then
 * the shared data, and the Parcel constructor uses the type to pick the bean class for reading.
 * Both probability methods return 0 for any argument.
 */
package com.app.game.match.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.match.dao.GameBean;
import com.live.immsgmodel.BaseContent;

import da.ByteStringKeys;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The tag string links incoming messages of this type to this class.
 */
@MessageTag(value = "app:gamehub", flag = 3)
public class GameMatchMessage extends BaseContent {

    /**
     * Event code; 10001 and 10005 to 10007 use MatchBean, 10002 uses MatchSuccessBean, 10004 uses
     * InviteSuccessBean, and 10003 uses InviteBean in the Parcel path only.
     */
    private int messageType;

    /**
     * Rebuilds messages through the Parcel constructor, so both depend on the order used by
     * writeToParcel.
     */
    public static final Creator<GameMatchMessage> CREATOR = new Creator<GameMatchMessage>() {

        @Override
        public GameMatchMessage createFromParcel(Parcel source) {
            return new GameMatchMessage(source);
        }

        @Override
        public GameMatchMessage[] newArray(int size) {
            return new GameMatchMessage[size];
        }
    };

    /**
     * The charset name passed to the String constructor and every JSON key come from the decoder
     * at run time.
     */
    public GameMatchMessage(byte[] data) {
        String content;
        try {
            StringDecoder decoder = ByteStringKeys.decoder;
            content = new String(data, decoder.decode(new byte[]{}, new byte[]{39, -4}));
            JSONObject jsonObject = new JSONObject(content);
            messageType = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
            jsonObject.toString();
            // optJSONObject gives null when the key is absent or not an object, and
            // parseJsonByType then returns null.
            JSONObject messageBeanJson = jsonObject.optJSONObject(decoder.decode(new byte[]{}, new byte[]{}));
            messageBean = parseJsonByType(messageType, messageBeanJson);
            // Shared fields are read only after the bean parses, so an exception above skips them
            // too.
            readCommonDataFromJson(jsonObject);
        } catch (Throwable t) {
            t.printStackTrace();

        }
    }

    /**
     * Missing keys fall back to empty strings, age 0 and gender 1.
     */
    private GameMatchConstants.User getUserFromJson(JSONObject json) {
        GameMatchConstants.User user = new GameMatchConstants.User();
        StringDecoder decoder = ByteStringKeys.decoder;
        user.userId = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
        user.age = json.optInt(decoder.decode(new byte[]{}, new byte[]{}),0);
        user.avatarUrl = json.optString(decoder.decode(new byte[]{}, new byte[]{}),"");
        user.gender = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 1);
        user.nickname = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
        user.area = json.optString(decoder.decode(new byte[]{}, new byte[]{}),"");
        return user;
    }

    /**
     * Holds one of the bean types chosen by messageType, or null when nothing was parsed.
     */
    private Parcelable messageBean;

    /**
     * Returns null for a null object and for any type without a case here, including 10003.
     */
    private Parcelable parseJsonByType(int messageType, JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        Parcelable parcelable = null;
        switch (messageType) {
            case 10001: {
                GameMatchConstants.MatchBean matchBean = new GameMatchConstants.MatchBean();
                // keys are XOR-decoded with a repeating key
                byte[] idBytes = {};
                byte[] idKey = {99, 27};
                for (int i = 0, k = 0; i < idBytes.length; i++, k++) {
                    if (k >= idKey.length) {
                        k = 0;
                    }
                    idBytes[i] ^= idKey[k];
                }
                matchBean.matchId = jsonObject.optString(new String(idBytes, StandardCharsets.UTF_8));
                byte[] timeBytes = {};
                byte[] timeKey = {-115, 3};
                for (int i = 0, k = 0; i < timeBytes.length; i++, k++) {
                    if (k >= timeKey.length) {
                        k = 0;
                    }
                    timeBytes[i] ^= timeKey[k];
                }
                // optLong gives 0 when the time key is missing or not a number.
                matchBean.matchTime = jsonObject.optLong(new String(timeBytes, StandardCharsets.UTF_8));
                parcelable = matchBean;
                break;
            }
            // These three codes build the same MatchBean as 10001.
            case 10005:
            case 10006:
            case 10007: {
                GameMatchConstants.MatchBean matchBean2 = new GameMatchConstants.MatchBean();
                byte[] idBytes = {};
                byte[] idKey = {99, 27};
                for (int i = 0, k = 0; i < idBytes.length; i++, k++) {
                    if (k >= idKey.length) {
                        k = 0;
                    }
                    idBytes[i] ^= idKey[k];
                }
                matchBean2.matchId = jsonObject.optString(new String(idBytes, StandardCharsets.UTF_8));
                byte[] timeBytes = {};
                byte[] timeKey = {-115, 3};
                for (int i = 0, k = 0; i < timeBytes.length; i++, k++) {
                    if (k >= timeKey.length) {
                        k = 0;
                    }
                    timeBytes[i] ^= timeKey[k];
                }
                matchBean2.matchTime = jsonObject.optLong(new String(timeBytes, StandardCharsets.UTF_8));
                parcelable = matchBean2;
                break;
            }
            case 10002: {
                StringDecoder decoder = ByteStringKeys.decoder;
                GameMatchConstants.MatchSuccessBean matchSuccessBean = new GameMatchConstants.MatchSuccessBean();
                matchSuccessBean.matchId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
                matchSuccessBean.roomId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
                matchSuccessBean.startTime = jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
                matchSuccessBean.status = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
                matchSuccessBean.reason = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
                matchSuccessBean.game = GameBean.fromJson(jsonObject.optJSONObject(decoder.decode(new byte[]{}, new byte[]{})));
                // optJSONArray gives null when the key is absent, and the getJSONObject calls
                // below then fail; getJSONObject also throws a JSONException when the array has
                // fewer than two entries.
                JSONArray useJsonArray = jsonObject.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));
                // The first array entry becomes the left user and the second becomes the right
                // user.
                matchSuccessBean.leftUser = getUserFromJson(useJsonArray.getJSONObject(0));
                matchSuccessBean.rightUser = getUserFromJson(useJsonArray.getJSONObject(1));
                parcelable = matchSuccessBean;
                break;
            }
            case 10004: {
                StringDecoder decoder = ByteStringKeys.decoder;
                GameMatchConstants.InviteSuccessBean inviteSuccessBean = new GameMatchConstants.InviteSuccessBean();
                // Missing time keys give 0.
                inviteSuccessBean.createTime = jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
                inviteSuccessBean.expireTime = jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
                inviteSuccessBean.acceptTime = jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
                inviteSuccessBean.roomId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
                parcelable = inviteSuccessBean;
                break;
            }
        }
        return parcelable;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 0;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 0;
    }

    public Parcelable getMessageBean() {
        return messageBean;
    }

    public int getType() {
        return messageType;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the type, the bean and then the shared data; the Parcel constructor reads them in
        // this order, so the two must change together.
        ParcelUtils.writeToParcel(dest, messageType);
        ParcelUtils.writeToParcel(dest, messageBean);
        writeCommonDataToParcel(dest);
    }


    /**
     * Reads the type first, because it chooses the bean class passed to readFromParcel.
     */
    public GameMatchMessage(Parcel in) {
        messageType = ParcelUtils.readIntFromParcel(in);
        String tag = GameMatchConstants.firstKey;

        // Types not listed below read the bean as a MatchBean.
        Class aclass = GameMatchConstants.MatchBean.class;
        switch (messageType) {
            case 10001:
                aclass = GameMatchConstants.MatchBean.class;
                break;
            case 10005:
            case 10006:
            case 10007:
                aclass = GameMatchConstants.MatchBean.class;
                break;
            case 10002:
                aclass = GameMatchConstants.MatchSuccessBean.class;
                break;
            case 10003:
                aclass = GameMatchConstants.InviteBean.class;
                break;
            case 10004:
                aclass = GameMatchConstants.InviteSuccessBean.class;
                break;
        }
        // The bean class must match what the writer stored for this type, or the bean cannot be
        // read back.
        this.messageBean = (Parcelable) ParcelUtils.readFromParcel(in, aclass);
        // The shared data follows the bean, matching the last step of writeToParcel.
        readCommonDataFromParcel(in);
    }
}
