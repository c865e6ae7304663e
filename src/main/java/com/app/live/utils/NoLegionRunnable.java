/*
 * Posted by LegionShareCallback when the fetched legion has an empty legionId. On the main thread
 * it shows the no-legion toast for 2500 ms and writes a log line. Nothing is sent and no callback
 * is informed.
 */
package com.app.live.utils;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.cmcm.live.R;
import com.ralviria.recordlib.service.util.LogHelper;
import app.AppGlobals;

class NoLegionRunnable implements Runnable {

    final LegionShareCallback outer;

    NoLegionRunnable(LegionShareCallback outer) {
        super();
        this.outer = outer;
    }

    final public void run() {
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.no_legion, 2500);
        LogHelper.logInfo(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
