/*
 * Handles a successful VideoConfig result for VideoListActivity by posting the work to the
 * activity's messageHandler. The config is stored in the session cache. Only when the home
 * fragment exists does the code go further: it may open a type-1 activity once per user, refreshes
 * the header image, and copies a positive width and height into ScreenRecordDataSource. Any other
 * code or result type is ignored.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import app.AppGlobals
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.common.common.ResultCallback
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.user.HomePageFra
import com.app.user.account.AccountManager2
import com.app.user.account.VideoConfig
import com.app.util.ActionReporter
import com.app.util.AppConfig

/**
 * VideoListActivity 的 ResultCallback。
 * 收到 VideoConfig 后写入会话缓存；level 为 2、开关开启且尚未记录过时，
 * 让首页执行一次 openActivityWithType(1)，并保存视频宽高。
 */
internal class VideoListAccountCallback(private val activity: VideoListActivity) : ResultCallback {
    override fun onResult(code: Int, `object`: Any?) {
        // Only code 1 with a VideoConfig is handled. The smart cast also keeps the captured object
        // typed as VideoConfig inside the posted runnable.
        if (code == 1 && `object` is VideoConfig) {
            activity.messageHandler.post(object : Runnable {
                override fun run() {
                    val n1 = `object`
                    val n2: AccountManager2 = AccountManager2.instance
                    // The config is cached before the fragment check, so it is stored even when
                    // homePageFragment is null.
                    n2.getSessionCache().config = n1
                    val fra: HomePageFra? = activity.homePageFragment
                    if (fra != null) {
                        val prefs: CrashPrefs = CrashPrefs.getInstance(AppGlobals.appContext.getApplicationContext())
                        val s: String? = n2.getUserId()
                        val builder: StringBuilder = RendaBexUtils.newKeyBuilder(prefs)
                        // All three conditions must hold: the per-user flag built from the prefs
                        // key builder and user id is still false, the config level is 2, and
                        // auto-play is on.
                        if (!prefs.getBoolean(AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), builder, s), false) && n1.level == 2 && AppConfig.isAutoPlayOn()) {
                            ActionReporter.reportCode(100004)
                            val prefs1: CrashPrefs = CrashPrefs.getInstance(AppGlobals.appContext.getApplicationContext())
                            val s1: String? = n2.getUserId()
                            val builder1: StringBuilder = RendaBexUtils.newKeyBuilder(prefs1)
                            // The flag is set to true before the fragment opens the activity, so
                            // later callbacks for the same user skip this branch.
                            prefs1.putBooleanAndRecord(AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), builder1, s1), true)
                            fra.openActivityWithType(1)
                        }
                        fra.updateHeaderImage()
                        val c: Int = n1.width
                        // Both dimensions must be positive before either default is overwritten;
                        // for example, a width of 720 with a height of 0 changes nothing.
                        if (c > 0) {
                            val d: Int = n1.height
                            if (d > 0) {
                                com.obleno.recordlib.service.datasource.ScreenRecordDataSource.defaultWidth = c
                                com.obleno.recordlib.service.datasource.ScreenRecordDataSource.defaultHeight = d
                            }
                        }
                    }
                }
            })
        }
    }
}
