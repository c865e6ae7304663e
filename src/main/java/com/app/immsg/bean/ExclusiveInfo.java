/*
 * Maps one JSON object to and from six public fields: type, title, content, enabled, link and
 * desc. parse turns text into a JSONObject and passes it to fromJson. toJsonString goes the other
 * way and builds a JSON string from the current field values.
 */
package com.app.immsg.bean;

import org.json.JSONObject;

import com.app.live.StringDecryptor;

public final class ExclusiveInfo {
    public int type;
    public String title;
    public String content;
    public boolean enabled;
    public String link;
    public String desc;

    /**
     * Returns null instead of throwing when the text cannot be parsed or fromJson fails, so
     * callers must null-check the result.
     */
    public static ExclusiveInfo parse(String jsonString){
        ExclusiveInfo exclusiveInfo = null;
        try{
            JSONObject jsonObject = new JSONObject(jsonString);
            exclusiveInfo = fromJson(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        return exclusiveInfo;
    }

    /**
     * A null object gives null. Missing keys fall back to the opt* defaults: 0 for type, "" for
     * the strings, and false for enabled.
     */
    public static ExclusiveInfo fromJson(JSONObject j2){
        if(j2 == null){
            return null;
        }
        ExclusiveInfo exclusiveInfo = new ExclusiveInfo();
        exclusiveInfo.type = j2.optInt(StringDecryptor.decrypt("", ""));
        exclusiveInfo.title = j2.optString(StringDecryptor.decrypt("", ""));
        exclusiveInfo.content = j2.optString(StringDecryptor.decrypt("", ""));
        exclusiveInfo.enabled = j2.optBoolean(StringDecryptor.decrypt("", ""));
        exclusiveInfo.link = j2.optString(StringDecryptor.decrypt("", ""));
        exclusiveInfo.desc = j2.optString(StringDecryptor.decrypt("", ""));
        return exclusiveInfo;
    }

    /**
     * A failing put is only logged, so the returned string holds just the keys written before the
     * failure rather than being empty or null.
     */
    public final String toJsonString(){
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt("", ""), this.type);
            json.put(StringDecryptor.decrypt("", ""), this.title);
            json.put(StringDecryptor.decrypt("", ""), this.content);
            json.put(StringDecryptor.decrypt("", ""), this.enabled);
            json.put(StringDecryptor.decrypt("", ""), this.link);
            json.put(StringDecryptor.decrypt("", ""), this.desc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

}
