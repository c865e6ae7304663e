package com.app.market.view;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public final class LotteryMessageTask implements Runnable {

    public final TextView textView;

    public final SpannableStringBuilder text;

    public final int mode;

    public LotteryMessageTask(final TextView textView, SpannableStringBuilder text, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {

        switch (mode) {
            case 0:
                LMMarketLotteryMessageView$1.applyFailedText(textView, text);
                break;
            default:
                LMMarketLotteryMessageView$1.applyCompleteText(textView, text);
                break;
        }
    }
}
