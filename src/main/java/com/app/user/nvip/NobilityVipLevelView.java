/*
 * Abstract base View for nobility VIP level views, owning the DEFAULT_LEVEL constant that image
 * callbacks read.
 */
package com.app.user.nvip;

import android.content.Context;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public abstract class NobilityVipLevelView extends View {
    public static final int DEFAULT_LEVEL;

    static {
        // Assigned in the static block rather than inline, so the value is fixed when the class
        // first initialises.
        DEFAULT_LEVEL = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public NobilityVipLevelView(Context context) {
        super(context);
    }
}
