/*
 * While the owning fragment's activity is alive, shows a toast with a message decoded at run time,
 * and does nothing once that activity is gone.
 */
package com.app.live.activity.fragment;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class ShortVidFra$16$2 implements Runnable {

    final ShortVidFra$16 owner;

    public ShortVidFra$16$2(ShortVidFra$16 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.this$0.isActivityAlive()) {
            ToastUtils.showToast(this.owner.this$0.activity, 0,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
