/*
 * Builds a link record of three strings (title, subtitle and link URL) from one JSON object.
 * RoomItem.parseList uses it for kind 34 entries.
 */
package app.live.chat;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public final class ItemLink {
    public String title;
    /** The image of the item (the product dialog shows a dress item's picture from it). */
    public String subtitle;
    public String linkUrl;

    /**
     * A null object yields null, which lets RoomItem.parseList test the result before using it; a
     * missing subtitle key yields an empty string from optString.
     */
    public static ItemLink parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ItemLink itemLink = new ItemLink();
        itemLink.title = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        itemLink.subtitle = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        itemLink.linkUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        return itemLink;
    }
}
