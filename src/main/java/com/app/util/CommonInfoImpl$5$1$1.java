/*
 * Shows the report_submit toast on the activity captured two levels out, in CommonInfoImpl$5; it
 * runs on the main thread via MainThreadHandler.
 */
package com.app.util;

import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R$string;

class CommonInfoImpl$5$1$1 implements Runnable {

    final CommonInfoImpl$5$1 outer;

    public CommonInfoImpl$5$1$1(CommonInfoImpl$5$1 this$1) {
        outer = this$1;
    }

    @Override
    public void run() {
        ToastUtils.showToastResId(outer.outer.activity, R$string.report_submit, 0);
    }
}
