/*
 * Holds a single ShopAnimationListener, built once when the class is initialized with its phase
 * set to 1, and hands that same instance to every getInstance caller.
 */
package com.torrovex.video.chat.view;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

final class LiveFamShopAnimation$InstanceHolder {
    private static final ShopAnimationListener INSTANCE;

    static {
        ShopAnimationListener listener = new ShopAnimationListener();
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        listener.phase = 1;
        INSTANCE = listener;
    }

    private LiveFamShopAnimation$InstanceHolder() {}

    public static ShopAnimationListener getInstance() {
        return INSTANCE;
    }
}
