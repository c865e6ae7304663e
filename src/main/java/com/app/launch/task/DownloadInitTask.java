/*
 * Installs a report delegate bound to this task in DownloadConstants and then initializes the
 * download singleton with the stored context, so the delegate is in place before init runs.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.common.download.DownloadConstants;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;

public final class DownloadInitTask extends TimedTask {

    public final Context context;

    public DownloadInitTask(Context context) {
        this.context = context;
        mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        DownloadConstants.reportDelegate = new LMInitDownLoadTask$1(this);
        DownloadUtil.getInstance().init(context);
    }
}
