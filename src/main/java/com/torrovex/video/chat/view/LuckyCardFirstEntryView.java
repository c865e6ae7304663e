/*
 * Abstract frame-layout base for a lucky-card entry view. When the class is first loaded, its
 * static block fixes the shared default type at 0 and starts an image prefetch.
 */
package com.torrovex.video.chat.view;

import android.widget.FrameLayout;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.FirstRechargeInfo;
import com.app.view.ImageUrlHelper;

public abstract class LuckyCardFirstEntryView extends FrameLayout {

    /**
     * Read by this view's countdown, click and runnable helpers as their type value.
     */
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        ImageUrlHelper.prefetch(StringDecoder.decode(KeyedValueHelpers.buildKeyedString("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", "")));
    }

    protected LuckyCardFirstEntryView() {
        super(null);
    }

    /**
     * Callback for a click on the entry, receiving the first-recharge details it concerns.
     */
    public interface OnEntryClickListener {
        void onClickEntry(FirstRechargeInfo info);
    }

}
