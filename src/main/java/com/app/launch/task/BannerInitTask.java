/*
 * Calls BannerManager.getInstance so the banner singleton is created during launch; runTask does
 * not read the stored context.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.torrovex.tasksystem.banner.BannerManager;

public final class BannerInitTask extends TimedTask {
    public final Context context;

    public BannerInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final void runTask() {
        BannerManager.getInstance();
    }
}
