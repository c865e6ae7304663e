/*
 * One sticker's data as public fields read by the board adapter: type chooses its section,
 * requiredLevel gates its use against the account level, and imageUrl is loaded into its cell.
 * toJson and toString produce keyed and text forms of these fields, with names resolved at run
 * time through KeyDecoder and KeyedValueHelpers.
 */
package com.torrovex.video.chat.sticker;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.apollo.KeyDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class StickerInfo {
    public String stickerId;
    /**
     * The adapter shows 1101 in the pattern section and 1102 in the text section; other values are
     * left off the board.
     */
    public int type;
    public String title;
    public String imageUrl;
    public String name;
    /**
     * Compared with the current account level using >=, so an equal level unlocks the sticker.
     */
    public int requiredLevel;
    public String description;
    public float scaleX;
    public float scaleY;
    /** The sticker's resource package, its version and checksum, as the sticker list gives them. */
    public String resourceUrl;
    public int version;
    public String md5;

    /**
     * Writes nine fields; resourceUrl, version and md5 are not included. Any JSONException
     * discards the partly built object and returns null, so callers must handle null.
     */
    public final JSONObject toJson() {
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), stickerId);
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), type);
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), title);
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), imageUrl);
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), name);
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), requiredLevel);
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), description);
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), scaleX);
            json.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), scaleY);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return json;
    }

    /**
     * Appends the fields in declared order, ending with scaleY and a closing brace. type, scaleX
     * and scaleY go straight through StringBuilder.append, while the string fields and
     * requiredLevel pass through KeyedValueHelpers with a single-quote character. resourceUrl,
     * version and md5 are left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendResolved("", "",
                StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendResolved("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, this.stickerId, '\'', "", ""), builder);
        builder.append(this.type);
        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendResolved("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, this.title, '\'', "", ""), builder);
        KeyedValueHelpers.appendResolved("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, this.imageUrl, '\'', "", ""), builder);
        KeyedValueHelpers.appendResolved("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, this.name, '\'', "", ""), builder);
        KeyedValueHelpers.appendResolved("", "",
                KeyedValueHelpers.appendIntCharAndResolve(builder, this.requiredLevel, '\'', "", ""), builder);
        KeyedValueHelpers.appendResolved("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, this.description, '\'', "", ""), builder);
        builder.append(this.scaleX);
        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(this.scaleY).append('}').toString();
    }
}
