/*
 * Decides whether a deep link is opened from VideoListActivity. The gates are checked in order:
 * page alive, elapsed time, login, busy, link type. Each gate returns early on failure. Outcomes
 * are reported to DeepLinkManager with 1 when the uri goes to GotoUtil and 2 when it is dropped. A
 * null uri or an over-limit cost time reports nothing.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import android.net.Uri
import com.app.live.StringDecryptor
import com.app.live.activity.adapter.FbDeeplinkTarget
import com.app.live.utils.GotoUtil
import com.app.user.account.AccountManager2
import com.ralviria.recordlib.service.util.ModuleLog

/**
 * VideoListActivity 的 deep link 处理任务。
 * 依次检查页面状态、耗时、登录状态和忙碌状态，可处理时交给 GotoUtil，并记录结果。
 */
internal class VideoListDeepLinkRunnable(
    private val activity: VideoListActivity,
    private val targetUri: Uri?,
    private val costTime: Long
) : Runnable {
    override fun run() {
        // A null uri and a finishing or destroyed activity share this exit, but only a non-null
        // uri can be reported.
        if (targetUri == null || activity.isFinishing || activity.isDestroyed) {
            ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            if (targetUri != null) {
                DeepLinkManager.reportDeepLink(
                    targetUri.toString(),
                    System.currentTimeMillis(),
                    2L
                )
            }
            return
        }

        // A costTime above 20000 is dropped without a report; for example, 25000 stops here, while
        // exactly 20000 continues.
        if (costTime > 20000L) {
            ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            return
        }

        if (!AccountManager2.instance.isLoggedIn()) {
            ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            DeepLinkManager.reportDeepLink(
                targetUri.toString(),
                System.currentTimeMillis(),
                2L
            )
            return
        }

        // isBusy is checked only after login, so a logged-out user is reported from the login
        // branch even when the activity is busy.
        if (activity.isBusy) {
            DeepLinkManager.reportDeepLink(
                targetUri.toString(),
                System.currentTimeMillis(),
                2L
            )
            ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            return
        }

        // Only links accepted by FbDeeplinkTarget.isFbDeeplink are opened, and the report with 1
        // is sent before GotoUtil handles the uri.
        if (FbDeeplinkTarget.isFbDeeplink(targetUri)) {
            DeepLinkManager.reportDeepLink(
                targetUri.toString(),
                System.currentTimeMillis(),
                1L
            )
            GotoUtil.getInstance()
            GotoUtil.handleUri(activity, targetUri)
        } else {
            ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            DeepLinkManager.reportDeepLink(
                targetUri.toString(),
                System.currentTimeMillis(),
                2L
            )
        }
    }
}
