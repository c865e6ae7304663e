/*
 * Holds a host ranking message made of a pk id, a type and a list of host entries, and converts it
 * between raw bytes holding JSON text, an Android Parcel, and back to bytes through encode. The
 * byte constructor decodes the text with a named charset, reads pkid, type and exactly two host
 * objects into Info entries, then passes the same JSON object to readCommonDataFromJson; encode
 * mirrors this by writing the first two hosts and calling writeCommonDataToJson. The Parcel
 * constructor reads pkid, type, the host list and then the common data, so any writer must use
 * that same order. Each Info entry carries its own JSON and Parcel conversions.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.impl.workers.a_2;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RendaBexHostRankContent extends BaseContent {

    /**
     * Constant tag returned by getMessageTag to identify this content type.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public String pkid;
    public String type;
    /**
     * Starts as an empty list so the byte constructor can clear and fill it; the Parcel
     * constructor replaces it with the list read from the parcel.
     */
    public List<Info> hosts = new ArrayList<>();

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public RendaBexHostRankContent() {
    }

    public RendaBexHostRankContent(byte[] data) {
        String jsonStr = null;
        // If the charset name is not supported, the exception is dropped and jsonStr stays null
        // when parsing starts.
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            pkid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            type = jsonObj.optString(StringDecryptor.decrypt("", ""));
            hosts.clear();
            JSONArray array = jsonObj.optJSONArray(StringDecryptor.decrypt("", ""));
            // Reads exactly indices 0 and 1; if either entry is absent or is not an object,
            // getJSONObject throws JSONException, so the remaining hosts and
            // readCommonDataFromJson are skipped while pkid and type keep their parsed values.
            for(int i=0;i<2;i++) {
                JSONObject host = array.getJSONObject(i);
                hosts.add(Info.fromJson(host));
            }
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Values must be read in the order they were written; a mismatch shifts every later value.
     */
    public RendaBexHostRankContent(Parcel in) {
        pkid = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        hosts = ParcelUtils.readListFromParcel(in, Info.class);
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), pkid);
            jsonObj.put(StringDecryptor.decrypt("", ""), type);
            JSONArray array = new JSONArray();
            // Requires at least two hosts, since hosts.get throws IndexOutOfBoundsException, which
            // the JSONException catch does not handle; hosts past index 1 are not encoded.
            array.put(0, hosts.get(0).convertJson());
            array.put(1, hosts.get(1).convertJson());
            jsonObj.put(StringDecryptor.decrypt("", ""), array);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Returns null only when the charset name is unsupported; after a JSONException above,
            // the bytes still hold whatever keys were put before the failure.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static class Info implements Parcelable {

        public String uid;
        public int rate = 0;
        public int mark = 0;
        public String url;

        /**
         * Reads uid, rate, mark and url in the same order writeToParcel writes them.
         */
        public Info(Parcel in) {
            uid = in.readString();
            rate = in.readInt();
            mark = in.readInt();
            url = in.readString();
        }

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

        public JSONObject convertJson() throws JSONException {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt("", ""), uid);
            object.put(StringDecryptor.decrypt("", ""), rate);
            object.put(StringDecryptor.decrypt("", ""), mark);
            object.put(StringDecryptor.decrypt("", ""), url);
            return object;
        }

        /**
         * Missing keys give empty strings for uid and url and 0 for rate and mark, because
         * optString and optInt return defaults instead of throwing.
         */
        public static Info fromJson(JSONObject object) throws JSONException {
            return new Info(object.optString(StringDecryptor.decrypt("", "")),
                    object.optInt(StringDecryptor.decrypt("", "")),
                    object.optInt(StringDecryptor.decrypt("", "")),
                    object.optString(StringDecryptor.decrypt("", "")));
        }

        public Info(String uid,int rate,int mark,String url){
            this.uid = uid;
            this.rate = rate;
            this.mark = mark;
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeInt(rate);
            dest.writeInt(mark);
            dest.writeString(url);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        a_2.A(builder, pkid, "", "");
        return android.support.v4.media.a_2.o(builder, type, '}');
    }

    /**
     * Returns 1 for every state, so the state argument has no effect; probabilityOfShow does the
     * same.
     */
    @Override
    public double probabilityOfSend(int state) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int state) {
        return 1;
    }
}
