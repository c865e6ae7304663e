/*
 * Runnable wrapper that refreshes the visitor login layout of VideoListActivity whenever it is
 * run.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

/**
 * VideoListActivity 的任务，调用 updateVisitorLoginLayout()。
 */
internal class HomeRefreshRunnable(private val activity: VideoListActivity) : Runnable {

    override fun run() {
        activity.updateVisitorLoginLayout()
    }
}
