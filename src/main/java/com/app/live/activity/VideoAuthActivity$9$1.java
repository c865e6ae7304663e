/*
 * Runs for a CoverExtractTask: it hides that task's activity loading indicator and then shows a
 * toast message.
 */
package com.app.live.activity;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class VideoAuthActivity$9$1 implements Runnable {
    final CoverExtractTask this$1;

    public VideoAuthActivity$9$1(CoverExtractTask outer) {
        this$1 = outer;
    }

    @Override
    public void run() {
        // Loading is hidden before the toast appears.
        this$1.activity.hideLoading();
        ToastUtils.showToast(this$1.activity, 0,
                StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
    }
}
