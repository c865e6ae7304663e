/*
 * Holds the state of one call-seat user. Instances are either created with defaults or parsed from
 * a JSON object by fromJson. Ordering goes through compareTo, which ranks by comparePriority on
 * statusCode, then by timestamp (newest first), then by joinTime (latest first). Both statusCode
 * and timestamp are parsed as numbers while sorting, so they must hold numeric text by then.
 * Equality rests only on userId, ignoring case, and toString builds a labelled dump of most
 * fields.
 */
package com.torrovex.video.chat.vcall.host;

import android.text.SpannableStringBuilder;

import codec.TextDecoder;
import com.app.live.StringDecryptor;
import com.live.immsgmodel.NameTailLightBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the raw Comparable, so compareTo casts its argument and throws ClassCastException for
 * anything that is not a VcallUserInfo.
 */
public class VcallUserInfo implements Comparable {

    public String userId;
    public String nickname;
    public String avatarUrl;
    public String country;
    public String statusCode;
    public String timestamp;
    public String sessionId;
    public String token;
    public boolean micMuted;
    public boolean speakerOn;
    public SpannableStringBuilder displayText;
    public boolean handUp;
    public boolean cameraOpen;
    public int quality;
    public long joinTime;
    public VCallUser.UserStatus status;
    public long lastActive;
    public List history;
    public boolean online;
    public boolean selected;
    public int rank;
    public boolean verified;
    public NameTailLightBean tailLight;
    /** The seat user's anchor level (the seat dialog shows it with the anchor level icons). */
    public int level;
    /** The seat user's user level. */
    public int userLevel;
    /**
     * Static, so one value is shared by every instance; the static initializer sets it to true
     * when the class loads.
     */
    public static boolean enabled;
    /** Speaking-volume monitoring is off for the call seats. */
    public static boolean soundMonitorDisabled;
    /** The seat user is a room admin. */
    public boolean isAdmin;
    public String extra;
    /** The user's profile tag (the account's), shown on the seat. */
    public String profileTag;
    /** Diamonds the seat received in the group call (from the gift messages). */
    public long groupDivideDiamond;
    /** The seat user joined by voice only (media type 1 of the apply). */
    public boolean isAudioMode;
    /** Avatars of the seat's top three gift senders. */
    public List<String> contributionTop3;


    static {
        VcallUserInfo.enabled = true;
    }

    /**
     * Sets the starting state: camera on, mic not muted, speaker off, no raised hand, quality 2,
     * status IS_CLOSED and an empty history list. statusCode and timestamp get decoded defaults
     * rather than staying null, because compareTo parses both.
     */
    public VcallUserInfo() {
        this.userId = "";
        this.nickname = "";
        this.statusCode = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.timestamp = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.micMuted = false;
        this.speakerOn = false;
        this.cameraOpen = true;
        this.handUp = false;
        this.quality = 2;
        this.status = VCallUser.UserStatus.IS_CLOSED;
        this.lastActive = 0L;
        this.history = new ArrayList();
    }

    /**
     * Returns null in two cases: when the leading flag field is non-zero, or when any field read
     * with getString is missing (the JSONException is caught and logged). A missing flag defaults
     * to 0 and lets parsing continue. level, tailLight and extra are optional: absent keys give 0,
     * the result for a null object, and an empty string. A null argument throws
     * NullPointerException, which is not caught.
     */
    public static VcallUserInfo fromJson(JSONObject o) {
        try {
            if (o.optInt(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) != 0) {
                return null;
            }
            VcallUserInfo info = new VcallUserInfo();
            info.userId = o.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.nickname = o.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.avatarUrl = o.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.country = o.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.statusCode = o.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.timestamp = o.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.sessionId = o.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.token = o.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.level = o.optInt(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.tailLight = NameTailLightBean.fromJson(o.optJSONObject(TextDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            info.extra = o.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Users whose status code is 3 or 6 sort before all others.
    public final int comparePriority(VcallUserInfo other) {
        // parseInt throws NumberFormatException for non-numeric codes, and nothing here catches
        // it. Examples: 3 against 5 gives -1, 5 against 6 gives 1, 3 against 6 gives 0, 1 against
        // 2 gives 0.
        int s1 = Integer.parseInt(this.statusCode);
        int s2 = Integer.parseInt(other.statusCode);
        if ((s1 == 3 || s1 == 6) && (s2 == 3 || s2 == 6)) {
            return 0;
        }
        if (s1 != 3 && s1 != 6 && (s2 == 3 || s2 == 6)) {
            return 1;
        }
        if ((s1 == 3 || s1 == 6) && s2 != 3 && s2 != 6) {
            return -1;
        }
        return 0;
    }

    /**
     * Returns the same fixed decoded text for every instance; toString appends it near the end.
     */
    public String getDescription() {
        return TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final int compareTo(Object obj) {
        VcallUserInfo other = (VcallUserInfo)obj;
        if (this == other) {
            return 0;
        }
        int priority = this.comparePriority(other);
        if(priority == 0) {
            long timeDiff = Long.parseLong(this.timestamp) - Long.parseLong(other.timestamp);
            if(timeDiff > 0) {
                return -1;
            }
            else if(timeDiff < 0) {
                return 1;
            }
        }
        else {
            // Returns the priority already computed above, since comparePriority has no side
            // effects.
            return this.comparePriority(other);
        }

        // Reached only when both priority and timestamp tie; the larger joinTime sorts first in
        // the same way.
        long joinDiff = this.joinTime - other.joinTime;
        if(joinDiff > 0) {
            return -1;
        }
        else if(joinDiff < 0) {
            return 1;
        }

        return 0;
    }


    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        VcallUserInfo other = obj instanceof VcallUserInfo ? (VcallUserInfo)obj : null;
        if(other == null || !this.userId.equalsIgnoreCase(other.userId)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // String fields go through the keyed-text helpers, each wrapped in single quotes. Booleans
        // and numbers are appended directly, the description text is added, and '}' closes the
        // result.
        StringBuilder builder = new StringBuilder();
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        com.app.KeyedValueHelpers.appendKeyedText("", "", com.app.KeyedValueHelpers.appendStringCharAndResolve(builder, this.userId, '\'', "", ""), builder);
        com.app.KeyedValueHelpers.appendKeyedText("", "", com.app.KeyedValueHelpers.appendStringCharAndResolve(builder, this.nickname, '\'', "", ""), builder);
        com.app.KeyedValueHelpers.appendKeyedText("", "", com.app.KeyedValueHelpers.appendStringCharAndResolve(builder, this.avatarUrl, '\'', "", ""), builder);
        com.app.KeyedValueHelpers.appendKeyedText("", "", com.app.KeyedValueHelpers.appendStringCharAndResolve(builder, this.country, '\'', "", ""), builder);
        com.app.KeyedValueHelpers.appendKeyedText("", "", com.app.KeyedValueHelpers.appendStringCharAndResolve(builder, this.statusCode, '\'', "", ""), builder);
        com.app.KeyedValueHelpers.appendKeyedText("", "", com.app.KeyedValueHelpers.appendStringCharAndResolve(builder, this.timestamp, '\'', "", ""), builder);
        com.app.KeyedValueHelpers.appendKeyedText("", "", com.app.KeyedValueHelpers.appendStringCharAndResolve(builder, this.sessionId, '\'', "", ""), builder);
        com.app.KeyedValueHelpers.appendKeyedText("", "", com.app.KeyedValueHelpers.appendStringCharAndResolve(builder, this.token, '\'', "", ""), builder);
        builder.append(this.speakerOn);
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        // A null displayText is appended as the text "null" rather than throwing.
        builder.append(this.displayText);
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.handUp);
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.quality);
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.joinTime);
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.status);
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.lastActive);
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.history);
        com.app.KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.level);
        return builder.append(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(this.getDescription()).append(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append('}').toString();
    }

    /**
     * Skips the defaults, leaving strings and history null, booleans false and numbers 0, so
     * statusCode and timestamp must be set before the instance is compared.
     */
    public VcallUserInfo(int i) {}
}
