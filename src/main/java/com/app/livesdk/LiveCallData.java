/*
 * Holds one call's duration and its total, gift and talk income, with a user id, as a Serializable
 * value that can be copied, reset or overwritten in place. The copy constructor, copyFrom, reset
 * and setData touch only the four numbers. uid is set only by the five-argument constructor or a
 * direct field write, so copies keep an empty uid and resets keep the old one.
 */
package com.app.livesdk;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.io.Serializable;

public class LiveCallData implements Serializable {
    public int duration;
    public int giftIncome;
    public int talkIncome;
    public String uid;
    public int totalIncome;

    public LiveCallData() {
       super();
        this.uid = "";
        this.duration = 0;
        this.totalIncome = 0;
        this.giftIncome = 0;
        this.talkIncome = 0;
    }

    /**
     * A null source gives the same all-zero object as the no-argument constructor.
     */
    public LiveCallData(LiveCallData other) {
        super();
        this.uid = "";
        this.duration = 0;
        this.totalIncome = 0;
        this.giftIncome = 0;
        this.talkIncome = 0;
        if (other != null) {
            this.duration = other.duration;
            this.totalIncome = other.totalIncome;
            this.giftIncome = other.giftIncome;
            this.talkIncome = other.talkIncome;
        }
    }

    /**
     * The zero assignments are overwritten at once; uid is stored exactly as passed.
     */
    public LiveCallData(int duration, int totalIncome, int giftIncome, int talkIncome, String uid) {
        super();
        this.uid = "";
        this.duration = 0;
        this.totalIncome = 0;
        this.giftIncome = 0;
        this.talkIncome = 0;
        this.duration = duration;
        this.totalIncome = totalIncome;
        this.giftIncome = giftIncome;
        this.talkIncome = talkIncome;
        this.uid = uid;
    }

    /**
     * A null argument leaves this object unchanged.
     */
    public void copyFrom(LiveCallData liveCallData) {
        if (liveCallData != null) {
            this.duration = liveCallData.duration;
            this.totalIncome = liveCallData.totalIncome;
            this.giftIncome = liveCallData.giftIncome;
            this.talkIncome = liveCallData.talkIncome;
        }
    }

    public String getUid() {
        return this.uid;
    }

    public void reset() {
        this.duration = 0;
        this.totalIncome = 0;
        this.giftIncome = 0;
        this.talkIncome = 0;
    }

    public void setData(int duration, int totalIncome, int giftIncome, int talkIncome) {
        this.duration = duration;
        this.totalIncome = totalIncome;
        this.giftIncome = giftIncome;
        this.talkIncome = talkIncome;
    }

    /**
     * The numbers appear in the order duration, total income, gift income, talk income; uid is not
     * included.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendIntCharAndResolve(stringBuilder, this.duration, '\'', "", ""), stringBuilder);
        stringBuilder.append(this.totalIncome);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(this.giftIncome);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        return androidx.core.content.e_2.n(stringBuilder, this.talkIncome, '}');
    }
}
