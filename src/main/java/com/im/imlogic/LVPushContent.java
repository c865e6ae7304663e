/*
 * Holds the four text fields of a push message (title, body, extra and click action) and turns
 * them into a JSON string with toJson.
 */
package com.im.imlogic;

import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class LVPushContent {
    private String title;
    private String body;
    private String extra;
    private String click_action;

    //Getter
    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getClick_action() {
        return click_action;
    }

    public String getExtra() {
        return extra;
    }

    //Setter
    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClick_action(String action) {
        click_action = action;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value drops that key, so unset fields are missing from
            // the string rather than written as null. If a put throws, the later puts are skipped
            // and the partial object is still returned.
            jsonObject.put(StringDecryptor.decrypt("", ""), title);
            jsonObject.put(StringDecryptor.decrypt("", ""), body);
            jsonObject.put(StringDecryptor.decrypt("", ""), extra);
            jsonObject.put(StringDecryptor.decrypt("", ""), click_action);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
