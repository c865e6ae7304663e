/*
 * Builds a ranking entrance from a JSON object. An integer flag equal to 1 turns it on, and a
 * nested object supplies jumpUrl and title.
 */
package com.torrovex.video.chat.presenter.obsrank.bean;

import android.text.TextUtils;

import com.app.JsonHelper;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class ObsRankEntrance {
    public boolean enabled;
    public String jumpUrl;
    public String title;

    public ObsRankEntrance() {
    }

    public ObsRankEntrance(JSONObject jsonObject) {
        JSONObject entranceJson;
        boolean isEnabled = false;
        if (JsonHelper.getIntOrDefault("", "", StringDecryptor.decrypt("", ""), jsonObject, 0) == 1) {
            isEnabled = true;
        }
        this.enabled = isEnabled;
        // When the nested object is present but its jumpUrl is empty, the entrance is forced off.
        // When it is absent, the flag alone decides, and jumpUrl and title stay null.
        if ((entranceJson = JsonHelper.getJsonObject("", "", StringDecryptor.decrypt("", ""), jsonObject)) != null) {
            this.jumpUrl = JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), entranceJson);
            this.title = JsonHelper.getString("", "", StringDecryptor.decrypt("", ""), entranceJson);
            if (TextUtils.isEmpty(this.jumpUrl)) {
                this.enabled = false;
            }
        }
    }
}
