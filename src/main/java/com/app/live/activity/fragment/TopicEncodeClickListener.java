/*
 * Handles the confirm click of a topic dialog by writing the given mode back to MMKV under the
 * given key with bit 1 set, keeping its other bits. For example, mode 4 stores 5 and mode 1 stores
 * 1 again.
 */
package com.app.live.activity.fragment;

import com.app.common.sp.MmkvPreferences;
import com.app.user.dialog.DialogSdkUtil$DialogClickListner;

public final class TopicEncodeClickListener implements DialogSdkUtil$DialogClickListner {
    public final String key;
    public final int mode;
    public final MmkvPreferences spStore;

    public TopicEncodeClickListener(MmkvPreferences mmkvPreferences, String key, int flags) {
        this.spStore = mmkvPreferences;
        this.key = key;
        this.mode = flags;
    }

    @Override // com.app.user.dialog.DialogSdkUtil.DialogClickListner
    public final void onClickListner(Object obj) {
        String tag = UpLivePrepareFragment.LOG_TAG;
        this.spStore.mmkv.encode(this.key, this.mode | 1);
    }
}
