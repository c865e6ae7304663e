/*
 * Turns a JSON object holding an array of icon entries into a list of GroupIconList$Icon values.
 * parseIcons finds the array under a key computed at runtime and reads an int id, an icon string
 * and a price string from each element. The finished list is assigned to icons only after the loop
 * ends. A JSONException is logged and leaves icons as the empty list from the field initializer,
 * so a failed parse yields no icons at all.
 */
package com.app.letter.view.BO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class IconListResult2 {
    public ArrayList icons = new ArrayList();

    public static IconListResult2 parseIcons(JSONObject obj) {
        IconListResult2 result = new IconListResult2();
        try {
            ArrayList iconList = new ArrayList();
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            JSONArray iconsArray = obj.optJSONArray(key);
            for (int i = 0; i < iconsArray.length(); i++) {
                GroupIconList$Icon icon = new GroupIconList$Icon();
                JSONObject iconObj = iconsArray.getJSONObject(i);
                String idKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // getInt and getString throw JSONException when the key is absent or the value
                // can't be converted, so one bad element ends the whole parse.
                icon.setIcon_id(iconObj.getInt(idKey));
                String iconKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                icon.setIcon(iconObj.getString(iconKey));
                String priceKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                icon.setPrice(iconObj.getString(priceKey));
                iconList.add(icon);
            }
            result.icons = iconList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
