/*
 * Parses a push payload's top-level JSON object into a key list and a string map, keeping the raw
 * text, and pulls out an optional report ratio that defaults to 100.
 */
package com.torrovex.push.push.pushapi;

import android.text.TextUtils;

import com.torrovex.push.push.CommonFunc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PushMessage {
    public String json = null;
    private List<String> keys = new ArrayList<String>();
    private Map<String, String> params = new HashMap<String, String>();

    public int reportRatio = 100;

    private String channel = null;

    /**
     * Returns true only when the text is non-empty and parsing finished without an exception;
     * repeated calls append to the same list and map. Example: {"report_ratio":"50"} sets
     * reportRatio to 50.
     */
    public final boolean parse(String json) {
        boolean ret = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                this.json = String.valueOf(json);
                JSONObject root = new JSONObject(json);
                Iterator<String> itor = root.keys();
                while (itor.hasNext()) {
                    String key = itor.next();
                    String value = root.getString(key);
                    keys.add(key);
                    params.put(key, value);
                }

                String reportRatio = params.get("report_ratio");
                if (!TextUtils.isEmpty(reportRatio)) {
                    this.reportRatio = (int) CommonFunc.parseLong(reportRatio);
                }

                ret = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return  ret;
    }

    /**
     * Returns null for keys that were absent from the parsed payload.
     */
    public final String getParam(String k) {
        if (params!=null && params.containsKey(k)) {
            return params.get(k);
        }
        return null;
    }

    /**
     * Each type carries a numeric code of 1, 2 or 3.
     */
    public enum MessageType {
        TYPE_Notify(1),
        TYPE_Pipe(2),
        TYPE_Other(3);

        private int value = 0;
        private MessageType(int value) {
            this.value = value;
        }
    }

}
