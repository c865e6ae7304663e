/*
 * Builds a tab model from a JSON object. parse returns null for null input; otherwise it reads the
 * title, index and subtitle through the keyed helpers and passes a nested object to
 * StudioGameTabItemContent.parseJson to fill content. selected starts false and is not set by
 * parse.
 */
package app.studio.parse;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.studio.bean.StudioGameTabItemContent;

import org.json.JSONObject;

import app.request4.RequestParamEncoder;

public final class StudioGameTab {
    public StudioGameTabItemContent content;
    public int index;
    public boolean selected = false;
    public String subtitle;
    public String title;

    public static StudioGameTab parse(JSONObject src) {
        if (src == null) {
            return null;
        }
        StudioGameTab tab = new StudioGameTab();
        RequestParamEncoder.readOptIntParam("", "", StringDecryptor.decrypt("", ""), src);
        String title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), src);
        int index = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), src);
        String subtitle = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), src);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), src);
        tab.title = title;
        tab.index = index;
        tab.subtitle = subtitle;
        // optJSONObject returns null when the key is absent or its value is not an object, so
        // parseJson can receive null here.
        JSONObject obj = src.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tab.content = StudioGameTabItemContent.parseJson(obj);
        return tab;
    }
}
