/*
 * Result of the paid-live private key request: gold paid and remaining, a password, a video type,
 * and three flags for not enough gold, not subscribed, and no free views left. toString builds a
 * text dump by appending decoded labels and each value in turn, closed with a brace.
 */
package com.app.live.pay;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public final class PaidLiveFetchPrivateKeyRequest$Result {
    public int mPaidGold;
    public String mPassword;
    public int mRemainGold;
    public int mVideoType;
    /**
     * The three flags default to false, so a result that never sets them reports none of these
     * conditions.
     */
    public boolean mIsGoldNotEnough = false;
    public boolean mIsPayLiveNotSubscribe = false;
    public boolean mIsPayLiveFreeTimesNotEnough = false;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.mRemainGold);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.mPaidGold);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // The password goes in through a helper given a quote character, and the helper's return
        // value becomes the label appended before mVideoType.
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.mPassword, '\'', "", ""), sb);
        sb.append(this.mVideoType);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.mIsGoldNotEnough);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.mIsPayLiveNotSubscribe);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // The last flag and the closing brace are appended by a helper that also returns the
        // finished string.
        return androidx.core.content.e_2.r(sb, this.mIsPayLiveFreeTimesNotEnough, '}');
    }
}
