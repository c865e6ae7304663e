/*
 * An AdapterViewFlipper whose window detach catches any Exception from the framework. It logs the
 * exception text under TAG and then stops flipping, so the flipper does not keep running after a
 * failed detach.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.LogHelper;

public class GiftEggTipsViewFlipper extends AdapterViewFlipper {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public GiftEggTipsViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString();
            LogHelper.logInfo(TAG, s);
            stopFlipping();
        }
    }
}
