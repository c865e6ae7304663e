/*
 * Description of one beam entry read from a JSON object: key, label, image URL, description,
 * index, count and content text. The constructor does not set the enabled flag or layout, so they
 * stay false and null until callers fill them in.
 */
package com.app.beam.data;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

import org.json.JSONObject;

public final class BeamInfo {

    public final String key;
    public final String label;
    public final String imageUrl;
    public final String description;
    public int index = -1;
    public int count = 0;
    public boolean enabled = false;
    public final String content;
    public DynamicLayoutData layout;

    public BeamInfo(JSONObject jsonObj) {
        // BeamInfoFinder.findByKey calls equalsIgnoreCase on this key, so the value must be
        // non-null for lookups to work.
        key = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObj);
        jsonObj.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        label = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObj);
        imageUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObj);
        description = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObj);
        index = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObj);
        count = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), jsonObj);
        content = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor.decrypt("", ""), jsonObj);
    }
}
