/*
 * Sets the fragment's price text from the ai_custom_price string resource when run. Types 0 and 1
 * fill it with the fragment's totalPrice. Any other type fills it with the value that
 * CipherHelper.combine builds from two StringDecryptor results.
 */
package com.live.lmaimode.view;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.live.lmaimode.R;

import app.crypto8.CipherHelper;

public final class PriceTextRunnable implements Runnable {
    public final int type;
    public final AICustomReplyFragment fragment;

    public PriceTextRunnable(AICustomReplyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
            case 1:
                // totalPrice is read when the runnable runs, not when it is created, so the text
                // shows the latest value.
                this.fragment.priceView.setText(ResourceManager.getInstance().formatString(R.string.ai_custom_price, new Object[]{
                        this.fragment.totalPrice
                }));
                return;
            default:
                this.fragment.priceView.setText(ResourceManager.getInstance().formatString(R.string.ai_custom_price,
                        CipherHelper.combine(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
                return;
        }
    }
}
