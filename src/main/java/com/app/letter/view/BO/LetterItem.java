/*
 * Represents one conversation entry, wrapping a UserInfo together with a sort priority and an
 * unread count. LetterList relies on its natural order, compareDetails, for sorted insertion and
 * re-sorting. That order puts higher priority first, then flagged entries, then sorts by time
 * through compareByTime. For type 4 users the flag check reads LetterCallbackHolder's shared
 * callback. Other helpers read the rank level, an extra rank stored as JSON in the user's title,
 * and whether extraInfo marks a system record.
 */
package com.app.letter.view.BO;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto2.StringFogCrypto;

public class LetterItem implements Comparable {
    public final HashSet userKeys;
    /**
     * Larger values sort first; SystemLetterItem uses 1, while the default is 0.
     */
    public int priority;
    public UserInfo user;
    public int unreadCount;

    public LetterItem() {
        this.userKeys = new HashSet();
        this.priority = 0;
        this.unreadCount = 0;
        this.user = new UserInfo();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        builder.append(0);
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.priority);
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(this.user).append('}').toString();
    }

    /**
     * Newer first: returns -1 when this registerTime is larger, 0 when they are equal and 1
     * otherwise; for example, 200 against 100 gives -1.
     */
    public final int compareByTime(LetterItem other) {
        if (this.user.registerTime > other.user.registerTime) {
            return -1;
        }
        if (this.user.registerTime == other.user.registerTime) {
            return 0;
        }
        return  1;
    }

    // Higher priority first, then flagged entries, then by time.
    public final int compareDetails(LetterItem other) {
        if (this.priority > other.priority) {
            return -1;
        }
        if (this.priority < other.priority) {
            return 1;
        }

        // A type 4 entry counts as flagged only when the callback value stored for its user id is
        // exactly 1; null or any other value does not count. A type 1 entry counts when coinCount
        // is 1, and type -11 also marks this item.
        boolean thisIsSpecial = false;
        Integer thisVal;
        if (this.user.typeCode == 4 && (thisVal = LetterCallbackHolder.getInstance().callback.getValueForKey(this.user.userId)) != null && thisVal.intValue() == 1) {
            thisIsSpecial = true;
        }
        if (this.user.typeCode == -11) {
            thisIsSpecial = true;
        }

        boolean otherIsSpecial = false;
        Integer otherVal;
        if (other.user.typeCode == 4 && (otherVal = LetterCallbackHolder.getInstance().callback.getValueForKey(other.user.userId)) != null && otherVal.intValue() == 1) {
            otherIsSpecial = true;
        }

        UserInfo thisUserInfo = this.user;
        if (thisUserInfo.typeCode == 1 && thisUserInfo.coinCount == 1) {
            thisIsSpecial = true;
        }
        UserInfo otherUserInfo = other.user;
        if (otherUserInfo.typeCode == 1 && otherUserInfo.coinCount == 1) {
            otherIsSpecial = true;
        }

        if (thisIsSpecial && !otherIsSpecial) {
            return -1;
        }
        if (!thisIsSpecial && otherIsSpecial) {
            return 1;
        }

        if (thisIsSpecial && otherIsSpecial) {
            StringFogCrypto.decrypt(KeyedValueHelpers.combine("", "",
                    StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            long thisCreated = this.user.createTime;
            StringFogCrypto.decrypt(KeyedValueHelpers.combine("", "",
                    StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            UserInfo thisInfo = this.user;
            long thisRegistered = thisInfo.registerTime;
            long thisCreatedTime = thisInfo.createTime;
            UserInfo otherInfo = other.user;
            int result = -1;
            // Both flagged: when this createTime is earlier than the other's registerTime, the
            // result comes from compareByTime; otherwise createTime decides, newer first. Example:
            // this.createTime 100, other.registerTime 50 and other.createTime 200 give 1, so this
            // sorts after. With this.createTime 300 the result stays -1.
            if (thisCreatedTime < otherInfo.registerTime) {
                result = compareByTime(other);
            } else {
                long otherCreated = otherInfo.createTime;
                if (thisCreatedTime <= otherCreated) {
                    result = thisCreatedTime == otherCreated ? 0 : 1;
                }
            }
            return result;
        }

        return compareByTime(other);
    }

    /**
     * A null user falls back to level 1.
     */
    public final int getLevel() {
        if (this.user == null)
            return 1;
        return this.user.rankLevel;
    }

    /**
     * Parses the user's title as a JSON object and reads an int under a runtime key. An empty or
     * null title, a missing key or malformed JSON all give -1.
     */
    public final int getExtraRank() {
        String title = this.user.title;
        if (!TextUtils.isEmpty(title)) {
            try {
                String key = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return new JSONObject(title).optInt(key, -1);
            }
            catch (JSONException e) {
                e.printStackTrace();
                return -1;
            }
        }

        return -1;
    }

    /**
     * True when extraInfo equals either of two strings computed at runtime; a null extraInfo gives
     * false.
     */
    public final boolean isSystemRecord() {
        String extraInfo = this.user.extraInfo;
        return StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")).equals(extraInfo)
                || StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")).equals(extraInfo);
    }

    /**
     * Casts the argument to LetterItem, so comparing against any other type throws
     * ClassCastException.
     */
    @Override
    public final int compareTo(Object part) {
        return compareDetails((LetterItem) part);
    }

    /**
     * Replaces the placeholder UserInfo with the one passed in and writes flags into that object,
     * so the caller's UserInfo changes as well.
     */
    public LetterItem(int flags, UserInfo user) {
        this.userKeys = new HashSet();
        this.priority = 0;
        this.unreadCount = 0;
        this.user = new UserInfo();
        this.user = user;
        user.flags = flags;
    }

    public LetterItem(UserInfo user) {
        this.userKeys = new HashSet();
        this.priority = 0;
        this.unreadCount = 0;
        this.user = new UserInfo();
        this.user = user;
    }
}
