/*
 * Result of the paid-live info request: price in gold, description, password, video type, pay and
 * subscribe flags, a free-view count, a subscription tier and a gift. toString includes only the
 * description, gold, password and video type.
 */
package com.app.live.pay;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.live.StringDecryptor;

import app.gift.GiftInfo;

public final class PaidLiveFetchRequest$Result {
     public AnchorSubGearInfo mSubGearInfo;
     public String mDescription;
     public int mGold;
     public boolean isPay;
     public boolean isSubscribe;
     public int mLivebptype;
     public String mPassword;
     public int mPayLiveFreeCount;
     public int mVideoType;
     public GiftInfo mGift;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // Each helper appends a value with a quote character and returns the label for the next
        // value, chaining description, gold and password.
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.mDescription, '\'', "", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendIntCharAndResolve(sb, this.mGold, '\'', "", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.mPassword, '\'', "", ""), sb);
        // The last helper appends the video type and returns the finished string.
        return android.support.v4.media.a_2.p(sb, "", this.mVideoType);
    }
}
