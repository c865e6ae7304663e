/*
 * Layout of a big window and a small window, each with its own list of slot positions, built
 * either from DynamicLayoutData$Builder or from a JSON object. The builder path fills only the big
 * window and big positions, leaving name and smallWindow null and smallPositions empty. The JSON
 * path fills all of them. Windows are WindowRect values and positions are PositionData entries.
 */
package com.app.beam.data;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DynamicLayoutData {

    public String name;

    public WindowRect bigWindow;
    public WindowRect smallWindow;

    public final ArrayList bigPositions = new ArrayList();
    public final ArrayList smallPositions = new ArrayList();

    public DynamicLayoutData(DynamicLayoutData$Builder builder) {
        // A null builder yields an object with both windows null and both lists empty.
        if (builder == null) return;
        float x = DynamicLayoutData$Builder.getBigWindowX(builder);
        float y = DynamicLayoutData$Builder.getBigWindowY(builder);
        float ar = DynamicLayoutData$Builder.getBigWindowAR(builder);
        float width = DynamicLayoutData$Builder.getBigWindowWidth(builder);
        WindowRect rect = new WindowRect();
        rect.x = x;
        rect.y = y;
        rect.aspectRatio = ar;
        rect.width = width;
        bigWindow = rect;
        bigPositions.clear();
        bigPositions.addAll(DynamicLayoutData$Builder.getBigPositionList(builder));
    }

    public DynamicLayoutData(JSONObject jObj) {
        name = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jObj);
        // An absent window object still yields a WindowRect, with all fields zero, because
        // WindowRect ignores null input.
        bigWindow = new WindowRect(jObj.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        smallWindow = new WindowRect(jObj.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // One scratch list serves both arrays; it is cleared after each copy so the small
        // positions do not inherit the big ones.
        ArrayList list = new ArrayList();
        JSONArray array = jObj.optJSONArray(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A missing or empty array leaves the matching list empty, as it was when constructed.
        if ((array != null) && (array.length() > 0)) {
            // push big positions
            for (int i = 0; i < array.length(); i++) {
                list.add(new PositionData(array.optJSONObject(i)));
            }
            bigPositions.clear();
            bigPositions.addAll(list);
            list.clear();
        }
        array = jObj.optJSONArray(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if ((array != null) && (array.length() > 0)) {
            // push small positions
            for (int i = 0; i < array.length(); i++) {
                list.add(new PositionData(array.optJSONObject(i)));
            }
            smallPositions.clear();
            smallPositions.addAll(list);
            list.clear();
        }
    }
}
