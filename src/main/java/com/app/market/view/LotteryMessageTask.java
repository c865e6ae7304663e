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

        // 0: the gift image failed and the placeholder span is set; else the loaded image's span
        // is set. Either way the spanned text is shown, as LMMarketLotteryMessageView does.
        switch (mode) {
            case 0:
            default:
                if (textView != null) {
                    textView.setText(text);
                }
                break;
        }
    }
}
