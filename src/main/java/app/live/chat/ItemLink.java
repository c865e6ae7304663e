package app.live.chat;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public final class ItemLink {
    public String title;
    public String linkUrl;

    public static ItemLink parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ItemLink itemLink = new ItemLink();
        itemLink.title = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        itemLink.linkUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        return itemLink;
    }
}
