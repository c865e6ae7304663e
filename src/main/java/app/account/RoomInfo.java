/*
 * Maps room JSON into RoomInfo objects. parseList reads up to four rooms from an array in the
 * given object and pairs them with one string read from that object, while parse reads a single
 * room object. Both run the same field reads in the same order, and both build owner and host by
 * passing nested objects to OwnerInfo.parse. The fields are public and set directly, and no state
 * is shared between calls.
 */
package app.account;

import android.util.Pair;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoomInfo {
    public String type;

    public int    status;

    /**
     * Read with a long lookup, unlike updatedAt.
     */
    public long   timestamp;
    /**
     * Filled from an int lookup, so it only ever holds values in the int range despite its long
     * type.
     */
    public long   updatedAt;

    public String                          name;
    public String                     coverUrl;

    public String                     summary;
    /**
     * Stays null when the nested object is missing or is not a JSON object, because optJSONObject
     * then gives null and OwnerInfo.parse returns null for null.
     */
    public OwnerInfo                                   host;

    public String                         title;
    public OwnerInfo                                   owner;

    public int                              count;
    public String                  avatarUrl;

    public RoomInfo() {
    }

    /**
     * Parses at most four rooms from the array in the given object,
     * paired with a string read from the object itself.
     *
     * @param json JSON object holding the room array
     * @return the string and the parsed rooms, or null if the array is missing
     */
    public static Pair<String, List<RoomInfo>> parseList(JSONObject json) {
        JSONArray array = AnchorSubJsonUtils.getJsonArray("", "",
                StringDecryptor.decrypt("", ""), json);
        // A missing array gives null rather than a pair with an empty list, so callers must tell
        // null apart from an empty result.
        if (array == null) {
            return null;
        }
        List<RoomInfo> list = new ArrayList<>();
        // Caps the count at four: an array of 7 rooms gives total 4, one of 2 gives 2, and an
        // empty array gives 0, which still returns a pair with an empty list.
        int total = 4 > array.length() ? array.length() : 4 ;
        // The header comes from the outer object, not from any room, and becomes the first half of
        // the returned pair.
        String header = KeyedValueHelpers.optKeyedString("", "",
                StringDecryptor.decrypt("", ""), json);
        for (int i = 0; i < total; i++) {
            // item is not checked for null, so every entry within the cap must be a JSON object
            // for the reads below to succeed.
            JSONObject item = array.optJSONObject(i);
            RoomInfo info = new RoomInfo();
            info.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), item);
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), item);
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), item);
            info.avatarUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
            info.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
            item.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // count is read as an int.
            info.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), item);
            item.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.timestamp = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), item);
            info.summary = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
            info.coverUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
            info.type = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), item);
            info.status = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), item);
            info.updatedAt = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), item);
            // Owner and host come from two separate nested objects, and each one is null on its
            // own when its object is absent.
            info.owner = OwnerInfo.parse(item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            info.host = OwnerInfo.parse(item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            list.add(info);
        }
        // The rooms keep their array order.
        return new Pair<>(header, list);
    }

    /**
     * Parses a single room from a JSON object.
     *
     * @param response JSON object to read
     * @return the parsed room, or null if the object is null
     */
    public static RoomInfo parse(JSONObject response) {
        // A null object gives null; otherwise the reads repeat the per-item reads of parseList
        // call for call, so both methods give the same field values for the same room object.
        if (response == null) {
            return null;
        } else {
            RoomInfo n = new RoomInfo();
            n.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), response);
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), response);
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), response);
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), response);
            n.avatarUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), response);
            n.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), response);
            response.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            n.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), response);
            response.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // timestamp is read with a long lookup, while updatedAt below is read with an int
            // lookup.
            n.timestamp = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), response);
            n.summary = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), response);
            n.coverUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), response);
            n.type = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), response);
            n.status = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), response);
            n.updatedAt = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), response);
            n.owner = OwnerInfo.parse(response.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            n.host = OwnerInfo.parse(response.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            return n;
        }
    }
}
