/*
 * Parcelable push payload. parseJson flattens a JSON object's top-level entries into the keys list
 * and extras map as strings, and can take an integer priority from one entry; addExtra and
 * getExtra add and look up single entries. writeToParcel and CREATOR must handle fields in the
 * same order: keys, extras, json, content, priority, type, status, timestamp. Both the default
 * constructor and CREATOR start from priority 100, type 1, status 0 and empty json and content.
 */
package com.torrovex.push.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.app.live.StringCodec;

import org.json.JSONObject;

public class PushMessage implements Parcelable {
    public static final Creator<PushMessage> CREATOR;
    /**
     * Keeps insertion order and can hold duplicates, since parseJson and addExtra append without
     * checking, while extras keeps only the last value per key.
     */
    public ArrayList keys;
    public HashMap extras;
    public String json;
    public String content;
    /**
     * 100 is the default and the fallback when the priority entry does not parse.
     */
    public int priority;
    public int type;
    public int status;
    public long timestamp;

    public PushMessage() {
        this.json = "";
        this.content = "";
        this.keys = new ArrayList();
        this.extras = new HashMap();
        this.priority = 100;
        this.type = 1;
        this.status = 0;
    }

    // Leaves all fields unset; used by CREATOR, which fills them itself
    public PushMessage(int ignored) {
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Order here must match the reads in createFromParcel exactly, or fields land in the wrong
     * members.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.keys);
        dest.writeMap(this.extras);
        dest.writeString(this.json);
        dest.writeString(this.content);
        dest.writeInt(this.priority);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeLong(this.timestamp);
    }

    /**
     * Returns false for null or empty input and for any JSON error. json is stored before parsing,
     * and entries added before a failure stay, so a failed call can leave the message partly
     * filled. Calling it twice appends the entries again.
     */
    public final boolean parseJson(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            boolean parseSucc = false;
            try {
                this.json = String.valueOf(jsonString);
                JSONObject jObj = new JSONObject(jsonString);
                Iterator i = jObj.keys();
                while (i.hasNext()) {
                    String key = (String) i.next();
                    // Android's org.json getString turns numbers, booleans and nested objects into
                    // their string form, so every stored value is a String.
                    String val = jObj.getString(key);
                    this.keys.add(key);
                    this.extras.put(key, val);
                }

                // Priority is taken only when this entry is present and non-empty.
                String priorityStr = (String) this.extras.get(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (!TextUtils.isEmpty(priorityStr)) {
                    long priority = 100L;
                    if (priorityStr != null) {
                        try {
                            // Non-numeric text such as "high" falls back to 100.
                            priority = Long.valueOf(priorityStr);
                        } catch (Exception e) {
                            priority = 100L;
                        }
                    }

                    // The long is narrowed to int, so large values wrap: "4294967396" (2^32 + 100)
                    // becomes 100.
                    this.priority = (int) priority;
                }
                parseSucc = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return parseSucc;
        } else {
            return false;
        }
    }

    public final void addExtra(String key, String val) {
        // Null keys, null values or missing collections make this a silent no-op.
        if (key != null && val != null && this.keys != null && this.extras != null) {
            this.keys.add(key);
            this.extras.put(key, val);
        }

    }

    public final String getExtra(String key) {
        // Returns null both when the key is absent and when extras is null.
        return this.extras != null && this.extras.containsKey(key) ? (String) this.extras.get(key) : null;
    }

    static {
        StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        CREATOR = new Creator<PushMessage>() {
            public PushMessage createFromParcel(Parcel source) {
                // Starts from the same defaults as the no-arg constructor; the parcel reads below
                // then overwrite every field.
                PushMessage pushMessage = new PushMessage(0);
                pushMessage.json = "";
                pushMessage.content = "";
                pushMessage.keys = new ArrayList();
                pushMessage.extras = new HashMap();
                pushMessage.priority = 100;
                pushMessage.type = 1;
                pushMessage.status = 0;
                LogHelper.logInfo(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + pushMessage.json);
                // Reads follow writeToParcel's order; keys and extras come back as the lists and
                // maps the parcel holds.
                pushMessage.keys = source.readArrayList(ArrayList.class.getClassLoader());
                pushMessage.extras = source.readHashMap(HashMap.class.getClassLoader());
                pushMessage.json = source.readString();
                LogHelper.logInfo(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                pushMessage.content = source.readString();
                pushMessage.priority = source.readInt();
                pushMessage.type = source.readInt();
                pushMessage.status = source.readInt();
                pushMessage.timestamp = source.readLong();
                LogHelper.logInfo(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return pushMessage;
            }

            public PushMessage[] newArray(int size) {
                return new PushMessage[size];
            }
        };
    }
}
