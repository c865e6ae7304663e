/*
 * While the owning fragment's activity is alive, shows a toast whose text is what
 * DecodeHelper.appendDecoded puts into the builder, followed by the detail string given to the
 * constructor.
 */
package com.app.live.activity.fragment;

import android.app.Activity;

import com.app.DecodeHelper;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;

class ShortVidFra$16$1 implements Runnable {

    final ShortVidFra$16 owner;
    final String detail;

    public ShortVidFra$16$1(ShortVidFra$16 owner, String detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void run() {
        if (this.owner.this$0.isActivityAlive()) {
            Activity activity = this.owner.this$0.activity;
            StringBuilder builder = new StringBuilder();
            // The decoded text goes into the builder first, and detail is appended after it.
            DecodeHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            ToastUtils.showToast(activity, 0, builder.append(this.detail).toString());
        }
    }
}
