package com.torrovex.video.chat.presenter.weeklycharge;

import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.http.check.CheckConstants;
import com.app.live.CameraStateListener;
import com.app.live.utils.ObfuscatedStrings;

public final class WeeklyChargeInfo {
    public int rank;
    public int chargeAmount;
    public int bonus;
    public int days;
    public String title;
    public String content;
    public String subContent;
    public String description;

    /**
     * Null or empty input comes back unchanged. An address matching the first resolved prefix is
     * returned as is. One matching the second gets only the host prefix in front. Anything else
     * gets the host prefix, then a resolved piece and the address, joined by appendKeyAndValue.
     */
    public static String buildUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (BeamDataUtils.startsWithResolved("", "", CameraStateListener.decrypt("", ""), url)) {
            return url;

        } else if (BeamDataUtils.startsWithResolved("", "", CameraStateListener.decrypt("", ""), url)) {
            String prefix = ObfuscatedStrings.useTestServer ? CheckConstants.hostPrefixR : CheckConstants.hostPrefixF;
            return a_2.q(new StringBuilder(), prefix, url);
        } else {
            String prefix = ObfuscatedStrings.useTestServer ? CheckConstants.hostPrefixR : CheckConstants.hostPrefixF;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(prefix);
            return AnchorSubJsonUtils.appendKeyAndValue("", "", CameraStateListener.decrypt("", ""), stringBuilder, url);
        }
    }

    @Override
    public String toString() {
        // Appends labelled values in field order. The four numbers come first, then title, content
        // and subContent, each closed by a single quote. Description comes last, through a_2.q.
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", CameraStateListener.decrypt("", ""), stringBuilder);
        stringBuilder.append(rank);
        KeyedValueHelpers.appendSecondaryValue("", "", CameraStateListener.decrypt("", ""), stringBuilder);
        stringBuilder.append(chargeAmount);
        KeyedValueHelpers.appendSecondaryValue("", "", CameraStateListener.decrypt("", ""), stringBuilder);
        stringBuilder.append(bonus);
        KeyedValueHelpers.appendSecondaryValue("", "", CameraStateListener.decrypt("", ""), stringBuilder);
        stringBuilder.append(days);
        KeyedValueHelpers.appendSecondaryValue("", "", CameraStateListener.decrypt("", ""), stringBuilder);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(stringBuilder, title, '\'', "", ""), stringBuilder);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(stringBuilder, content, '\'', "", ""), stringBuilder);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(stringBuilder, subContent, '\'', "", ""), stringBuilder);
        return a_2.q(stringBuilder, description, "");
    }
}
