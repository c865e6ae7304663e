/*
 * Listener for the bonus countdown: each tick splits the remaining milliseconds into days, hours,
 * minutes and seconds, formats them into the bonus_count_down string, and writes the text to both
 * the normal and mini text views. On finish, it hides both countdown layouts and reloads cached
 * orders.
 */
package com.torrovex.money.view;

import android.view.View;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.util.MyCountDownTimer;

import app.request4.RequestParamEncoder;

class RechargeFragment$10 implements MyCountDownTimer.CountDownLitener {
    final RechargeFragment fragment;

    public RechargeFragment$10(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // Either layout or text view may be absent, so each is null-checked separately.
        if (this.fragment.bonusCountdownLayout != null) {
            this.fragment.bonusCountdownLayout.setVisibility(View.GONE);
        }
        if (this.fragment.bonusCountdownLayoutMini != null) {
            this.fragment.bonusCountdownLayoutMini.setVisibility(View.GONE);
        }
        if (this.fragment.rechargeFragmentHelper != null) {
            // Orders are reloaded once the bonus period ends.
            this.fragment.rechargeFragmentHelper.loadCachedOrders();
        }
    }

    @Override
    public void onTick(long restTime) {
        ResourceManager rm = ResourceManager.getInstance();
        int resId = R$string.bonus_count_down;
        // Example: 90,061,000 ms gives 1 day; the remaining 3,661,000 gives 1 hour; the remaining
        // 61,000 gives 1 minute and 1 second.
        long day = restTime / 86400000;
        long rest = restTime - (86400000 * day);
        long hour = rest / 3600000;
        rest -= 3600000 * hour;
        long minute = rest / 60000;
        long second = (rest - (60000 * minute)) / 1000;
        StringBuilder builder = new StringBuilder();
        // Zero days, hours or minutes are left out, but seconds are always appended, so 59,000 ms
        // shows only seconds; leftover milliseconds are dropped.
        if (day > 0) {
            builder.append(day);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        }
        if (hour > 0) {
            builder.append(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(hour)}));
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        }
        if (minute > 0) {
            builder.append(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(minute)}));
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        }
        StringBuilder append = builder;
        append.append(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{Long.valueOf(second)}));
        // The built duration text fills the single argument of the bonus_count_down resource.
        String title = rm.formatString(resId, new Object[]{RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), append)});
        TextView textView = this.fragment.bonusCountdownText;
        if (textView != null) {
            textView.setText(title);
        }
        TextView textView2 = this.fragment.bonusCountdownTextMini;
        if (textView2 != null) {
            textView2.setText(title);
        }
    }
}
