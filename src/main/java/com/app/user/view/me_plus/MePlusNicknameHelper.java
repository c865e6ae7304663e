/*
 * Applies a VIP color style to a user's nickname, either as flash parameters or as a gradient span
 * over the text. Both methods pick a color pair from the shared array: the second row for gold VIP
 * users, the first row otherwise. buildFlashStyle gives the first row to every other VIP, while
 * applyNicknameGradient gives it only to plus VIP users and returns other VIPs' names unchanged.
 * For a null or non-VIP user, the flash builder returns null and the gradient method returns the
 * nickname as passed.
 */
package com.app.user.view.me_plus;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.user.account.MeVipInfo;
import com.app.view.flash.FlashParams;

public final class MePlusNicknameHelper {
    /**
     * Two rows of two colors each. Row 1 serves gold VIP users and row 0 the others, so reordering
     * the rows swaps the two styles in both methods.
     */
    public static final int[][] gradientColors = {
            {KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")),
                    KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))},
            {KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")),
                    KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))}
    };

    @Nullable
    public static FlashParams buildFlashStyle(@Nullable MeVipInfo vipInfo, boolean enableInRoom) {
        if (vipInfo == null || !vipInfo.isVip()) {
            return null;
        }

        final boolean supreme = vipInfo.isGoldVip();
        return new FlashParams(supreme ? gradientColors[1] : gradientColors[0], enableInRoom, null, null);
    }

    @Nullable
    public static CharSequence applyNicknameGradient(CharSequence nickname, @Nullable MeVipInfo vipInfo) {
        if (TextUtils.isEmpty(nickname) || vipInfo == null || !vipInfo.isVip()) {
            return nickname;
        }

        // Stays null for a VIP who is neither gold nor plus, and the check below then returns the
        // plain name.
        int[] colors = null;
        if (vipInfo.isGoldVip()) {
            colors = gradientColors[1];
        } else if (vipInfo.isPlusVip()) {
            colors = gradientColors[0];
        }

        if (colors == null) {
            return nickname;
        }

        // The span covers the whole copy from 0 to its length. With exclusive-exclusive bounds,
        // text inserted later at either edge is not covered.
        SpannableStringBuilder builder = new SpannableStringBuilder(nickname);
        MePlusNicknameHelper$GradientSpan span = new MePlusNicknameHelper$GradientSpan(colors, nickname.toString());
        builder.setSpan(span, 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
