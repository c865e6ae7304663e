/*
 * Carries a change to a game's top list: a game id plus a list of RendaBexUserData, each holding
 * its own top users. The byte[] constructor turns the payload into text and parses it as JSON. It
 * hands each array element to parseFromJson and then, through a nested array, to parseTopUsers,
 * and reads the common fields last with readCommonDataFromJson. encode builds the JSON the other
 * way round and converts it to bytes, while writeToParcel and the Parcel constructor move the same
 * fields in one fixed order. JSON keys, the charset name and the toString labels are rebuilt at
 * run time by XOR-ing stored bytes with a short repeating key.
 */
package com.app.game.pk.rendabex.message;

import android.os.Parcel;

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

@MessageTag(value = "", flag = 3)
public class RendaBexTopListChangeMsgContent extends BaseContent {
    private String gameid;
    /**
     * Starts as an empty list, so after the byte[] constructor the getter returns a list even when
     * parsing fails; setmPkListData stores whatever reference it is given.
     */
    private List<RendaBexUserData> mPkListData = new ArrayList<RendaBexUserData>();


    /**
     * Decodes a received payload: bytes to text, then text to JSON. Failures in either step are
     * caught here, so the object can end up with gameid null and an empty or partly filled list. A
     * failed charset lookup leaves jsonStr null.
     */
    public RendaBexTopListChangeMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // charset name is stored XOR-ed with a repeating key
            byte[] bytes = {};
            byte[] key = {-55, 60};
            int keyLength = key.length;
            int length = bytes.length;

            // Byte i is XOR-ed with key[i mod key length], with j wrapping to 0 at the key length.
            // With this two-byte key, positions 0, 1, 2, 3 use key[0], key[1], key[0], key[1]. The
            // result is read as UTF-8 and used as the charset name for data.
            for (int i = 0, j = 0; i < length; ++i, ++j) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] = (byte) (bytes[i] ^ key[j]);
            }
            jsonStr = new String(data, new String(bytes, StandardCharsets.UTF_8));

        } catch (UnsupportedEncodingException e) {
        }
        try {
            byte[] discarded = {};
            byte[] discardedKey = {104, 29};
            DecoderHolder.decoder.decode(discarded, discardedKey);
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] gameidName = {};
            byte[] gameidNameKey = {};
            // The "" fallback makes a missing id an empty string rather than null; gameid stays
            // null only if parsing never gets this far.
            gameid = jsonObj.optString(DecoderHolder.decoder.decode(gameidName, gameidNameKey),"");
            byte[] listName = {};
            byte[] listNameKey = {};

            // Unlike the opt lookups, getJSONArray throws JSONException when the key is absent or
            // is not an array. That jumps to the catch and also skips readCommonDataFromJson.
            JSONArray newGiftArr = jsonObj.getJSONArray(DecoderHolder.decoder.decode(listName, listNameKey));
            for (int j = 0; j < newGiftArr.length(); j++) {
                RendaBexUserData userData = new RendaBexUserData();
                // Each element is used twice: as text for parseFromJson, which fills the user's
                // own fields, and as a JSONObject from which the nested top-users array is taken.
                userData.parseFromJson(newGiftArr.getJSONObject(j).toString());

                JSONObject object = newGiftArr.getJSONObject(j);
                // Uses the same repeating-key XOR as above, here to rebuild the key of the nested
                // array inside each element.
                byte[] name = {};
                byte[] key = {11, 53};
                int keyLength = key.length;
                int nameLength = name.length;
                int x = 0, y = 0;
                while (x < nameLength) {
                    if (y >= keyLength) {
                        y = 0;
                    }
                    name[x] = (byte) (name[x] ^ key[y]);
                    x = x + 1;
                    y = y + 1;
                }

                // optJSONArray returns null when the key is missing or holds something other than
                // an array, so parseTopUsers can receive null.
                JSONArray topArray = object.optJSONArray(new String(name,StandardCharsets.UTF_8));
                userData.parseTopUsers(topArray);
                // An element is added only after both parse steps succeed. An exception drops this
                // element and all later ones but keeps the earlier ones in the list.
                mPkListData.add(userData);
            }
            // Reached only when every element parsed, because any JSONException above jumps past
            // it.
            readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            byte[] bytes = {};
            byte[] key = {(byte) 236, (byte) 157};
            int keyLength = key.length;
            int length = bytes.length;
            byte x = 0;
            byte y = 0;
            while (x < length) {
                if (y >= keyLength) {
                    y = 0;
                }
                bytes[x] = (byte) (bytes[x] ^ key[y]);
                ++x;
                ++y;
            }

            new String(bytes, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }


    /**
     * Writes the id under a rebuilt key and the users under another. The list is stored as the
     * text of a JSON array (usersArray.toString()), not as a nested array value. The common fields
     * are added last.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        JSONArray usersArray = new JSONArray();
        try {
            byte[] gameidName = {};
            byte[] gameidNameKey = {49, 16};
            int gameidKeyLength = gameidNameKey.length;
            int gameidNameLength = gameidName.length;
            int x = 0, y = 0;
            while (x < gameidNameLength) {
                if (y >= gameidKeyLength) {
                    y = 0;
                }
                gameidName[x] = (byte) (gameidName[x] ^ gameidNameKey[y]);
                ++x;
                ++y;
            }
            jsonObject.put(new String(gameidName, StandardCharsets.UTF_8), gameid);
            // Each item goes through toJson and then new JSONObject, so it enters the array as an
            // object and not as a quoted string. A JSONException here stops the loop and skips
            // writeCommonDataToJson.
            for (int i = 0; i < mPkListData.size(); i++) {
                String itemStr = mPkListData.get(i).toJson();
                usersArray.put(new JSONObject(itemStr));
            }
            byte[] listName = {};
            byte[] listNameKey = {(byte) 235, (byte) 169};
            int listKeyLength = listNameKey.length;
            int listNameLength = listName.length;
            int x2 = 0, y2 = 0;
            while (x2 < listNameLength) {
                if (y2 >= listKeyLength) {
                    y2 = 0;
                }
                listName[x2] = (byte) (listName[x2] ^ listNameKey[y2]);
                ++x2;
                ++y2;
            }
            jsonObject.put(new String(listName,StandardCharsets.UTF_8), usersArray.toString());
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] message = {};
            byte[] messageKey = {(byte) 227, (byte) 179};
            int keyLength = messageKey.length;
            int messageLength = message.length;
            int x = 0, y = 0;
            while (x < messageLength) {
                if (y >= keyLength) {
                    y = 0;
                }
                message[x] = (byte) (message[x] ^ messageKey[y]);
                ++x;
                ++y;
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
        // Runs even after a JSONException above, so a partly built object is still turned into
        // bytes. The method returns null only when the rebuilt charset name is not supported.
        try {
            byte[] charsetName = {};
            byte[] charsetKey = {(byte) 177, 6};
            int keyLength = charsetKey.length;
            int nameLength = charsetName.length;
            int x = 0, y = 0;
            while (x < nameLength) {
                if (y >= keyLength) {
                    y = 0;
                }
                charsetName[x] = (byte) (charsetName[x] ^ charsetKey[y]);
                ++x;
                ++y;
            }

            return jsonObject.toString().getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This and probabilityOfShow both return 1 for every chatType.
     */
    @Override
    public double probabilityOfSend(int chatType) {
        return 1d;
    }

    @Override
    public double probabilityOfShow(int chatType) {
        return 1d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGameid() {
        return gameid;
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes show up in encode, toString
     * and writeToParcel.
     */
    public List<RendaBexUserData> getmPkListData() {
        return mPkListData;
    }

    /**
     * Appends a label, the id, a quote, a second label, then the list through List.toString, which
     * calls each element's toString, and a closing brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        byte[] gameidLabel = {};
        byte[] gameidLabelKey = {-9, -60};
        int gameidKeyLength = gameidLabelKey.length;
        int gameidLabelLength = gameidLabel.length;
        int x = 0, y = 0;
        while (x < gameidLabelLength) {
            if (y >= gameidKeyLength) {
                y = 0;
            }
            gameidLabel[x] = (byte) (gameidLabel[x] ^ gameidLabelKey[y]);
            ++x;
            ++y;
        }
        builder.append(new String(gameidLabel,StandardCharsets.UTF_8));
        builder.append(gameid);
        builder.append('\'');
        byte[] listLabel = {};
        byte[] listLabelKey = {63, 20};
        int listKeyLength = listLabelKey.length;
        int listLabelLength = listLabel.length;
        int x2 = 0, y2 = 0;
        while (x2 < listLabelLength) {
            if (y2 >= listKeyLength) {
                y2 = 0;
            }
            listLabel[x2] = (byte) (listLabel[x2] ^ listLabelKey[y2]);
            ++x2;
            ++y2;
        }
        builder.append(new String(listLabel,StandardCharsets.UTF_8));
        builder.append(mPkListData);
        builder.append('}');
        return builder.toString();
    }


    /**
     * Parcel reads are positional, so this order (gameid, list, common data) must match the Parcel
     * constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, gameid);
        ParcelUtils.writeToParcel(dest, mPkListData);
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; the common data must come last
     * here too.
     */
    public RendaBexTopListChangeMsgContent(Parcel in) {
        gameid = ParcelUtils.readFromParcel(in);
        mPkListData = ParcelUtils.readListFromParcel(in, RendaBexUserData.class);

        readCommonDataFromParcel(in);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor;
     * newArray only allocates the array.
     */
    public static final Creator<RendaBexTopListChangeMsgContent> CREATOR = new Creator<RendaBexTopListChangeMsgContent>() {
        @Override
        public RendaBexTopListChangeMsgContent createFromParcel(Parcel source) {
            return new RendaBexTopListChangeMsgContent(source);
        }

        @Override
        public RendaBexTopListChangeMsgContent[] newArray(int size) {
            return new RendaBexTopListChangeMsgContent[size];
        }
    };

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    /**
     * Stores the given reference as is, without copying it.
     */
    public void setmPkListData(List<RendaBexUserData> mPkListData) {
        this.mPkListData = mPkListData;
    }
}
