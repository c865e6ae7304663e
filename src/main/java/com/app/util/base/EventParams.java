/*
 * Holds one event's id and its parameters as a JSONObject keyed by name. Callers build it empty or
 * from a map, then add values through the put methods. Each put method replaces any value already
 * under the same key, and a JSONException is printed rather than thrown. The static block sets
 * EVENT_KEY by decoding when the class loads.
 */
package com.app.util.base;

import com.app.infoc.InfocDecoder;
import com.app.live.StringDecryptor;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventParams {
    public static final String EVENT_KEY;
    /**
     * Not final: the map constructor replaces it, and since it is public, callers can replace it
     * too.
     */
    public JSONObject params = new JSONObject();
    public final String eventId;

    static {
        InfocDecoder.decode(
                StringDecryptor.decrypt(
                        "",
                        ""),
                StringDecryptor.decrypt(
                        "",
                        ""));
        InfocDecoder.decode(
                StringDecryptor.decrypt(
                        "",
                        ""),
                StringDecryptor.decrypt(
                        "",
                        ""));
        EVENT_KEY = InfocDecoder.decode(
                StringDecryptor.decrypt(
                        "",
                        ""),
                StringDecryptor.decrypt(
                        "",
                        ""));
        InfocDecoder.decode(
                StringDecryptor.decrypt(
                        "",
                        ""),
                StringDecryptor.decrypt(
                        "",
                        ""));
    }

    public EventParams(String eventId) {
        this.eventId = eventId;
    }

    public EventParams(String eventId, HashMap params) {

        this.eventId = eventId;
        // The JSONObject is built from the map's entries, so later changes to params do not write
        // back into the map.
        this.params = new JSONObject(params);
    }

    /**
     * The argument order is value first, then key, the reverse of putString.
     */
    public final void putInt(int n, String key) {
        try {
            // Android's JSONObject throws JSONException for a null key; here it is only printed,
            // and the value is dropped.
            this.params.put(key, n);
        } catch (JSONException e) {

            e.printStackTrace();
        }

    }

    public final void putLong(long l, String key) {
        try {
            this.params.put(key, l);
        } catch (JSONException e) {

            e.printStackTrace();
        }

    }

    public final void putString(String key, String str) {
        try {
            // A null str removes any existing mapping for the key instead of storing a value.
            this.params.put(key, str);
        } catch (JSONException e) {

            e.printStackTrace();
        }

    }

}
