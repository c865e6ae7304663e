/*
 * Defers a tips-text update so it can be posted and run later: it keeps a text view and styled
 * text, and on run passes both to one of two static helpers on GiftEggTipsView$1.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public final class EggTipsRunnable implements Runnable {
    public final int type;
    public final TextView textView;
    public final SpannableStringBuilder text;

    public EggTipsRunnable(TextView textView, SpannableStringBuilder spannableStringBuilder, int i) {
        this.type = i;
        this.textView = textView;
        this.text = spannableStringBuilder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                GiftEggTipsView$1.showTipsText(this.textView, this.text);
                return;
            // Any type other than 0 takes the refresh path.
            default:
                GiftEggTipsView$1.refreshTipsText(this.textView, this.text);
                return;
        }
    }
}
