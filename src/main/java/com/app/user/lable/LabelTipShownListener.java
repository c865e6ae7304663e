package com.app.user.lable;

import com.app.common.sp.MmkvPreferences;
import com.app.user.dialog.DialogSdkUtil$DialogClickListner;

/**
 * The label page's tag tip has been seen (its dialog closed or its action tapped): marks bit 0x10 in the tip's
 * flags under its key, so that the tip is not offered again for this user and label.
 */
public final class LabelTipShownListener implements DialogSdkUtil$DialogClickListner {
    public final MmkvPreferences preferences;
    public final String key;
    public final int flags;

    public LabelTipShownListener(MmkvPreferences preferences, String key, int flags) {
        this.preferences = preferences;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final void onClickListner(Object obj) {
        preferences.mmkv.encode(key, flags | 0x10);
    }
}
