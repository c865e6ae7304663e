/*
 * Adds a dismiss that records the request in a public flag and then dismisses inside a try block,
 * so an exception from the base class's dismiss does not reach the caller.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class SafePopupWindow extends com.app.view.SafePopupWindow {

    public boolean dismissRequested;

    public SafePopupWindow(final View contentView, final int width, final int height) {
        super(contentView, width, height);
    }

    public final void dismissSafely() {
        // The flag is set before dismissing, so it reads true even when dismiss throws.
        dismissRequested = true;
        try {
            dismiss();
        } catch (final Exception e) {
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            e.toString();
        }
    }

}
