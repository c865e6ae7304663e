/*
 * Runs one of two deferred jobs, chosen by which constructor built it. The first finishes the
 * launch screen: it tells the route listener that resources are ready, then, if the Activity is
 * still alive, either opens email verification or starts the video list and redirects. The second
 * handles a legion result: on code 1 it sets the announcement, stores a hash of it for the current
 * user and dismisses the dialog; otherwise it hides the progress bar, makes the image clickable
 * again and may show an error notice. The untyped fields are cast back to each mode's types in
 * run.
 */
package com.app.launch.manager

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import app.AppContext
import com.app.common.util.DigestUtils
import com.app.crash.CrashPrefs
import com.app.legion.LegionErrorNoticeHelper
import com.app.legion.LegionManager
import com.cmcm.cmlive.activity.VideoListActivity
import com.app.security.util.ManagedDialog
import com.app.user.VideoListRepository
import com.app.user.account.AccountInfo
import com.app.user.account.AccountManager2
import com.app.user.login.view.activity.EmailVerifyAct
import com.app.util.AgeVerificationHelper
import com.app.view.LMCommonImageView
import com.misatec.manager.CallMsgManager
import flavor.CommonFlavorHolder

class LaunchTask : Runnable {
    // 0: redirect after launch resources are loaded; 1: handle a legion result
    private val mode: Int

    private val code: Int
    private val message: String?
    private val holder: Any?
    private val listener: Any?
    private val view: Any?
    private val extra: Any?
    private val data: Any?

    constructor(holder: LaunchRouteManager, listener: `LMLaunchRouteManager$IRouteListener`?, view: Activity, message: String?, extra: String?, code: Int, data: VideoListRepository?) {
        this.mode = 0
        this.holder = holder
        this.listener = listener
        this.view = view
        this.message = message
        this.extra = extra
        this.code = code
        this.data = data
    }

    // 第二个构造函数
    constructor(code: Int, message: String?, holder: ManagedDialog?, listener: ProgressBar?, view: LMCommonImageView?, extra: Any?, data: Context?) {
        this.mode = 1
        this.code = code
        this.message = message
        this.holder = holder
        this.listener = listener
        this.view = view
        this.extra = extra
        this.data = data
    }

    override fun run() {
        if (mode == 0) {
            val launchRouteManager = holder as LaunchRouteManager?
            val iRouteListener = listener as `LMLaunchRouteManager$IRouteListener`?
            iRouteListener?.resourcesLoadedReadyToRedirect()
            val activity = view as Activity?
            if (!activity!!.isFinishing && !activity.isDestroyed) {
                // Email verification is taken only when message and extra are both non-empty and
                // code is 0; any other combination goes to the normal video-list path.
                if (TextUtils.isEmpty(message) || TextUtils.isEmpty(extra as String?) || code != 0) {
                    AccountInfo.reportLoginEvent(AccountManager2.INSTANCE.currentAccount, 1)
                    VideoListActivity.startWithDownloadWrapper(activity, data as VideoListRepository?)
                    // Logged-in users also get call-message registration, and product type 1
                    // additionally sets the age-verification logged-in flag.
                    if (AccountManager2.INSTANCE.isLoggedIn()) {
                        if (CommonFlavorHolder.commonFlavor.getProductType() == 1) {
                            AgeVerificationHelper.loggedIn = true
                        }
                        CallMsgManager.getInstance().register()
                    }
                    launchRouteManager!!.redirect(activity)
                    activity.finish() // 关闭 Activity
                } else {
                    EmailVerifyAct.launch(activity, message, extra as String?, 1, true)
                    activity.finish()
                }
            }
        } else {
            val region = LegionManager.currentLegion
            if (code == 1) {
                if (region != null) {
                    // With a current legion, a null message throws here, before the hash is stored
                    // or the dialog dismissed.
                    region.announcement = message!!
                }
                val sp =
                    CrashPrefs.getInstance(AppContext.application.applicationContext)
                // The stored value is a hex hash of message keyed by the user id, not the text
                // itself.
                sp.setStringKeyed(AccountManager2.INSTANCE.userId, DigestUtils.hashStringToHex(message))
                (holder as ManagedDialog).dismiss()

            } else {
                (listener as ProgressBar?)!!.visibility = View.GONE
                (view as LMCommonImageView?)!!.isClickable = true
                // The error notice appears only when extra is a String; data must then be the
                // Context for it.
                if (extra is String) {
                    LegionErrorNoticeHelper.showErrorNotice(data as Context?, extra as String?)
                }
            }
        }
    }
}
