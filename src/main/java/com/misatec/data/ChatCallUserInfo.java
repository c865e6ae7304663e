/*
 * Parcelable profile of a call participant, holding identity, display and status fields plus
 * ringing and free-call data for an incoming call. The no-arg constructor sets defaults, and
 * copyFrom copies only the core profile fields from another instance. toString builds a text
 * description field by field. writeToParcel and CREATOR move 21 values in one fixed order.
 */
package com.misatec.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.content.e_2;
import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public class ChatCallUserInfo implements Parcelable {

    public String userId;
    public String nickname;
    public String avatarUrl;
    public String avatarFrame;
    public boolean isFollowed;
    public int level;
    public int gender;
    public String language;
    public String country;
    public int userState;
    public String location;
    public String signature;
    public int age;
    public int score;
    public String extra;
    public int vipLevel;
    /** The notice an incoming call hands to the letter dispatcher's announcer while it rings. */
    public String announcement;
    /** From the incoming call message: its ring, free-call type and free seconds, and the caller's gold (-1 when unknown). */
    public String appRing;
    public String freeCall;
    public int freeSecond;
    public int goldBalance;
    /** The count a recent contact's profile carries (UserProfile.extraCount), handed on when a call starts from it. */
    public int extraCount;


    /**
     * Defaults set only here: userState 1, age and goldBalance -1, and empty strings for location,
     * signature and extra; the parcel reader starts from this constructor.
     */
    public ChatCallUserInfo() {
        userState = 1;
        location = "";
        signature = "";
        age = -1;
        extra = "";
        goldBalance = -1;
    }

    /**
     * Skips those defaults and leaves every field zero, false or null, so age and goldBalance
     * start at 0 rather than -1.
     */
    public ChatCallUserInfo(int ignored) {}

    /**
     * Copies 12 core profile fields from info and leaves score, language, extra, vipLevel, the
     * call fields and extraCount untouched; a null info is ignored. Location and signature go
     * through the getters, so a null source becomes an empty string.
     */
    public final void copyFrom(ChatCallUserInfo info) {
        if (info == null) return;
        this.level = info.level;
        this.gender = info.gender;
        this.userState = info.userState;
        this.location = info.getLocation();
        this.signature = info.getSignature();
        this.age = info.age;
        this.userId = info.userId;
        this.avatarUrl = info.avatarUrl;
        this.nickname = info.nickname;
        this.country = info.country;
        this.avatarFrame = info.avatarFrame;
        this.isFollowed = info.isFollowed;
    }

    /**
     * Never returns null: a null signature reads as an empty string, and getLocation below does
     * the same for location.
     */
    public final String getSignature() {
        return signature == null ? "" : signature;
    }

    public final String getLocation() {
        return location == null ? "" : location;
    }

    @NonNull
    @Override
    public final String toString() {
        // Appends the fields in a fixed sequence through shared helpers: quoted strings go through
        // KeyedValueHelpers and numbers go through append, ending with isFollowed.
        StringBuilder sb = new StringBuilder();
        a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
        a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, userId, '\'', "", ""), sb);
        a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, nickname, '\'', "", ""), sb);
        a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, avatarUrl, '\'', "", ""), sb);
        a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, avatarFrame, '\'', "", ""), sb);
        sb.append(gender);
        a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(userState);
        a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
        a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, location, '\'', "", ""), sb);
        sb.append(score);
        a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
        a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, signature, '\'', "", ""), sb);
        sb.append(age);
        a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(level);
        a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
        a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, country, '\'', "", ""), sb);
        a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, language, '\'', "", ""), sb);

        return e_2.r(sb, isFollowed, '}');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes 21 values that CREATOR reads back in exactly this order, so a new field must go
        // at the same position in both. extraCount is not written, so it comes back as 0.
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeString(avatarFrame);
        dest.writeInt(gender);
        dest.writeInt(userState);
        dest.writeString(location);
        dest.writeInt(score);
        dest.writeString(signature);
        dest.writeInt(age);
        dest.writeInt(level);
        dest.writeString(country);
        dest.writeString(language);
        // The boolean travels as an int, and the reader treats only 1 as true.
        dest.writeInt(isFollowed ? 1 : 0);
        dest.writeString(extra);
        dest.writeInt(vipLevel);
        dest.writeString(announcement);
        dest.writeString(appRing);
        dest.writeString(freeCall);
        dest.writeInt(freeSecond);
        dest.writeInt(goldBalance);
    }

    public static final Parcelable.Creator<ChatCallUserInfo> CREATOR = new Parcelable.Creator<ChatCallUserInfo>() {
        @Override
        public ChatCallUserInfo createFromParcel(Parcel in) {
            // Starts from the no-arg constructor, then overwrites every parceled field, so a null
            // string that was written out comes back null rather than as the constructor's empty
            // default.
            ChatCallUserInfo info = new ChatCallUserInfo();
            info.userId = in.readString();
            info.nickname = in.readString();
            info.avatarUrl = in.readString();
            info.avatarFrame = in.readString();
            info.gender = in.readInt();
            info.userState = in.readInt();
            info.location = in.readString();
            info.score = in.readInt();
            info.signature = in.readString();
            info.age = in.readInt();
            info.level = in.readInt();
            info.country = in.readString();
            info.language = in.readString();
            info.isFollowed = in.readInt() == 1;
            info.extra = in.readString();
            info.vipLevel = in.readInt();
            info.announcement = in.readString();
            info.appRing = in.readString();
            info.freeCall = in.readString();
            info.freeSecond = in.readInt();
            info.goldBalance = in.readInt();
            return info;
        }

        @Override
        public ChatCallUserInfo[] newArray(int size) {
            return new ChatCallUserInfo[size];
        }
    };
}
