/*
 * Holds one entry of a user's id, nickname, avatar, a count and a duration so it can travel
 * between Android components as a Parcelable. Callers fill it through the public setters or
 * fields. writeToParcel stores the five values in a fixed order, and CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in that same order. toString joins decoded
 * label text with each field value.
 */
package com.app.game.pk.rendabex.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.core.state.d_2;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;

import com.app.livesdk.StringDecoder;

public class PKPunishGift implements Parcelable {
    public String uid;
    public String nickname;
    public String avatar;
    public int count;
    public int duration;

    public PKPunishGift() {
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        builder.append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(uid)
                .append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(nickname)
                .append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(avatar)
                .append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(count)
                .append(decoder.decode(new byte[]{}, new byte[]{}));
        // appends duration and the closing brace
        return d_2.r(builder, duration, '}');
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order uid, nickname, avatar, count, duration must match the read order in the
        // Parcel constructor; reordering or inserting a field on only one side would shift every
        // later value.
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, avatar);
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, duration);
    }

    public PKPunishGift(Parcel in) {
        this.uid = ParcelUtils.readFromParcel(in);
        this.nickname = ParcelUtils.readFromParcel(in);
        this.avatar = ParcelUtils.readFromParcel(in);
        // The two ints are read with the int reader so they pair with the int writes of count and
        // duration above.
        this.count = ParcelUtils.readIntFromParcel(in);
        this.duration = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Android looks up this static field to unparcel the type; createFromParcel simply delegates
     * to the Parcel constructor.
     */
    public static final Creator<PKPunishGift> CREATOR = new Creator<PKPunishGift>() {
        @Override
        public PKPunishGift createFromParcel(Parcel in) {
            return new PKPunishGift(in);
        }

        @Override
        public PKPunishGift[] newArray(int size) {
            return new PKPunishGift[size];
        }
    };
}
