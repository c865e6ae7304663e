/*
 * Lazily creates one shared GiftBannerHolder, guarding creation with a String monitor built at
 * class load. The holder has no state or behavior of its own beyond being returned.
 */
package com.torrovex.video.chat.gift;

import crypto.StringCipher;
import com.app.livesdk.StringDecoder;

public final class GiftBannerHolder {
    public static final String lock = StringDecoder.decode(StringCipher.decrypt("",""),
            StringCipher.decrypt("",""));
    public static GiftBannerHolder instance;

    static {
        StringDecoder.decode(StringCipher.decrypt("",""), StringCipher.decrypt("",""));
    }

    public static GiftBannerHolder getInstance(){
        synchronized (lock) {
            if(instance == null){
                instance = new GiftBannerHolder();
            }
        }
        return instance;
    }
}
