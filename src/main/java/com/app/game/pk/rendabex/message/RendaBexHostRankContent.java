/*
 * Carries a host-ranking message for a PK round: a pkid, a type string and a list of host entries,
 * each with user id, score, rank and head image URL. Data moves two ways: encode and the byte[]
 * constructor turn the message into JSON bytes and back, while writeToParcel and the Parcel
 * constructor move it between Android components through ParcelUtils and CREATOR. The JSON side
 * handles exactly two hosts and the Parcel side writes the whole list. Both sides add this class's
 * own values first and the BaseContent common data last, so each write order must stay paired with
 * its read order.
 */
package com.app.game.pk.rendabex.message;

import android.os.Parcel;
import android.os.Parcelable;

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

/**
 * The annotation's tag value identifies this message type to the messaging library.
 */
@MessageTag(value = "app:livepkhostrank" ,flag = 3)
public class RendaBexHostRankContent extends BaseContent {
    public String pkid;
    public String type;
    /**
     * Starts empty so the byte[] constructor can clear it and append to it; the Parcel constructor
     * replaces the list with the one ParcelUtils reads.
     */
    public List<Info> hosts=new ArrayList<>();
    /**
     * One host's entry, Parcelable so the whole hosts list can go through ParcelUtils.
     */
    public static class Info implements Parcelable {
        public String userId;
        public int score ;
        public int rank ;
        public  String headUrl ;
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order userId, score, rank, headUrl must match the reads in Info(Parcel
            // in); swapping the two ints would silently exchange score and rank.
            dest.writeString(userId);
            dest.writeInt(score);
            dest.writeInt(rank);
            dest.writeString(headUrl);
        }
        public   static Info fromJson(JSONObject json) throws JSONException {
            // optString and optInt return an empty string or 0 for a missing key instead of
            // throwing, so a partial object still yields an Info.
            return new Info(
                    json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{-43,-29})),
                    json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})),
                    json.optInt(DecoderHolder.decoder.decode(new byte[]{},new byte[]{})),
                    json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}))
            );
        }
        public JSONObject toJson() throws JSONException{
            // Builds the JSON object that encode places into its host array.
            JSONObject json = new JSONObject();
            json.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}), userId);
            json.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}), score);
            json.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}), rank);
            json.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}), headUrl);
            return json;
        }
        public Info(String userId, int score, int rank, String headUrl) {
            this.userId = userId;
            this.score = score;
            this.rank = rank;
            this.headUrl = headUrl;
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them.
         */
        public Info(Parcel in) {
            userId = in.readString();
            score = in.readInt();
            rank = in.readInt();
            headUrl = in.readString();
        }

        /**
         * Lets Android rebuild Info objects, and arrays of them, from a Parcel.
         */
        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel in) {
                return new Info(in);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };
    }

    // XOR-decodes data in place with a repeating key and reads it as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++, keyIndex++) {
            // The key wraps around: with a 2-byte key and 3 data bytes, bytes 0, 1 and 2 are XORed
            // with key[0], key[1] and key[0].
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        JSONObject json=new JSONObject();
        try {
            json.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{-92,108}), pkid);
            json.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}), type);
            JSONArray array=new JSONArray();
                // hosts must hold at least two entries before encode is called; entries past the
                // second are left out of the bytes.
                array.put(0,hosts.get(0).toJson());
                array.put(1,hosts.get(1).toJson());
                json.put(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}), array);
            // Common BaseContent fields go in after this class's own keys, matching
            // readCommonDataFromJson at the end of the byte[] constructor.
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            xorDecode(new byte[]{},new byte[]{-10,-94});
            e.getMessage();
        }
        try {
            // Runs even after a JSONException, so the bytes then hold only the keys that were put
            // before the failure.
            return json.toString().getBytes(xorDecode(new byte[]{},new byte[]{-93,-35}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A null result means the charset whose name xorDecode returned was not supported.
            return null;
        }
    }
    @Override
    public String toString() {
        // Shows only pkid and type; hosts are not included.
        return  new StringBuilder().append(xorDecode(new byte[]{},new byte[]{75,-10})).append(pkid).append(xorDecode(new byte[]{},new byte[]{-11,21})).append(type).append( '}').toString();
    }

    public RendaBexHostRankContent() {}
    public RendaBexHostRankContent(byte[] data) {
        String jsonStr=null;
        try {
            // Converts the bytes with the charset whose name xorDecode returns; if that name is
            // unsupported, the exception is swallowed and jsonStr stays null.
            jsonStr=new String(data, xorDecode(new byte[]{},new byte[]{-105,126}));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            pkid = json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{62,122}));
            type = json.optString(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            // Clearing first keeps hosts at the parsed entries even if the list already held
            // items.
            hosts.clear();
            JSONArray  array=json.optJSONArray(DecoderHolder.decoder.decode(new byte[]{},new byte[]{}));
            // Reads exactly two entries; getJSONObject throws JSONException for a missing index,
            // which ends parsing with hosts partly filled and the common data not read.
            for(int i=0;i<2;i++){
                JSONObject  object=array.getJSONObject(i);
                RendaBexHostRankContent.Info info= RendaBexHostRankContent.Info.fromJson(object);
                hosts.add(info);
            }
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            xorDecode(new byte[]{},new byte[]{39,6});
            e.getMessage();
        }
    }

    public RendaBexHostRankContent(Parcel in) {
        // Reads must follow writeToParcel's order: pkid, type, hosts, then the BaseContent common
        // data.
        pkid  = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        hosts = ParcelUtils.readListFromParcel(in, Info.class);
        readCommonDataFromParcel(in);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest,pkid);
        ParcelUtils.writeToParcel(dest,type);
        ParcelUtils.writeToParcel(dest,hosts);
        writeCommonDataToParcel(dest);
    }
    @Override
    public double probabilityOfShow(int position) {
        return 1;
    }
    @Override
    public double probabilityOfSend(int position) {
        return 1;
    }

    public static final Creator<RendaBexHostRankContent> CREATOR = new Creator<RendaBexHostRankContent>() {
        @Override
        public RendaBexHostRankContent createFromParcel(Parcel in) {
            return new RendaBexHostRankContent(in);
        }
        @Override
        public RendaBexHostRankContent[] newArray(int size) {
            return new RendaBexHostRankContent[size];
        }
    };
}
