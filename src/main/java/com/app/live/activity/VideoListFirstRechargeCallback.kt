/*
 * Applies a first-recharge status result on the activity's messageHandler. It posts first, then
 * checks the activity state, code and type inside the runnable. A non-null FirstRechargeInfo
 * replaces the session cache state. The state's description and imageUrl are then loaded through
 * AppHelper.loadImageSafe. When the session is active, a non-empty buttonText is preloaded by
 * StickerManager.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import com.app.user.firstrecharge.`FirstRechargeStatusMessage$Result`

import android.text.TextUtils
import com.app.common.common.ResultCallback
import com.app.live.utils.AppHelper
import com.app.show.pages.photo.camera.face.StickerManager
import com.app.user.account.AccountManager2
import com.app.user.account.AccountStateHolder
import com.app.user.account.FirstRechargeInfo

/**
 * VideoListActivity 的 ResultCallback。
 * 收到首充状态后更新 AccountManager2 会话缓存中的首充信息，并预加载相关资源。
 */
internal class VideoListFirstRechargeCallback(private val activity: VideoListActivity) : ResultCallback {
    override fun onResult(code: Int, `object`: Any?) {
        // The post happens for every result, including failures; the code 1 and type checks run
        // later, inside the runnable.
        activity.messageHandler.post(object : Runnable {
            override fun run() {
                if (!activity.isFinishing && !activity.isDestroyed ) {
                    if (code == 1 && `object` is `FirstRechargeStatusMessage$Result`) {
                        val result: `FirstRechargeStatusMessage$Result` = `object`
                        val n: AccountManager2 = AccountManager2.instance
                        val c: AccountStateHolder = n.getSessionCache()
                        val ap: FirstRechargeInfo? = result.firstRechargeInfo
                        // A null info keeps the previous state, so the loads below still use
                        // whatever state was cached before.
                        if (ap != null) {
                            c.state = ap
                        }
                        val h: String? = n.getSessionCache().state.description
                        AppHelper.loadImageSafe(h, null)
                        AppHelper.loadImageSafe(n.getSessionCache().state.imageUrl, null)
                        if (n.getSessionCache().isActive() && n.getSessionCache().state != null) {
                            val k: String? = n.getSessionCache().state.buttonText
                            if (!TextUtils.isEmpty(k)) {
                                StickerManager.getInstance()
                                    .preloadUrl(k)
                            }
                        }
                    }
                }
            }
        })
    }
}
