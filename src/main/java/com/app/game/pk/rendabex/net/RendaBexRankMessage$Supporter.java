/*
 * Builds a rank-list supporter from one JSON object and gives it user identity. getSupporter reads
 * each field with JSONObject's opt getters, so a missing key yields an empty string or 0. equals
 * and hashCode both rest on uid alone, so two entries for one user count as the same supporter.
 */
package com.app.game.pk.rendabex.net;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

/** A PK supporter on the rank lists: who, what they gave (diamonds, tickets), and whether the viewer follows and thanked them. */
public class RendaBexRankMessage$Supporter {
    public String uid;
    public String nickname;
    public String headImgUrl;
    public int diamond;
    public int ticket;
    public int mysterious;
    public boolean isFollow;
    public boolean isSend;

    public boolean isMysterious() {
        // Only 1 counts as mysterious, so 0, 2 or a missing key all read as not mysterious.
        return mysterious == 1;
    }

    public static RendaBexRankMessage$Supporter getSupporter(JSONObject json) {
        if (json == null) {
            return null;
        }
        RendaBexRankMessage$Supporter supporter = new RendaBexRankMessage$Supporter();
        supporter.uid = json.optString(StringDecryptor.decrypt("", ""));
        supporter.nickname = json.optString(StringDecryptor.decrypt("", ""));
        supporter.headImgUrl = json.optString(StringDecryptor.decrypt("", ""));
        supporter.diamond = json.optInt(StringDecryptor.decrypt("", ""));
        supporter.ticket = json.optInt(StringDecryptor.decrypt("", ""));
        supporter.mysterious = json.optInt(StringDecryptor.decrypt("", ""));
        // As with isSend below, only the value 1 gives true; a missing key reads as 0 and gives
        // false.
        supporter.isFollow = json.optInt(StringDecryptor.decrypt("", "")) == 1;
        supporter.isSend = json.optInt(StringDecryptor.decrypt("", "")) == 1;
        return supporter;
    }

    /** The same supporter: the same user. */
    @Override
    public boolean equals(Object other) {
        return other instanceof RendaBexRankMessage$Supporter
                && TextUtils.equals(uid, ((RendaBexRankMessage$Supporter) other).uid);
    }

    @Override
    public int hashCode() {
        // A null uid hashes to 0, which keeps this consistent with equals, where TextUtils.equals
        // treats two null uids as equal.
        return uid == null ? 0 : uid.hashCode();
    }
}
