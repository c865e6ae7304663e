/*
 * Implements the CommonInfoImpl bridge, through which shared modules reach app-level screens,
 * account flags, attribution ids, payment and dialogs; most methods forward to one helper or build
 * and start an Intent. The Activity lifecycle hooks keep ActivityCallTracker.INSTANCE.manager's
 * activities list and statusMap current, with 1 for created, 2 for started and 3 for stopped.
 * getForegroundActStatus, postOnStart and the foreground/background notifications read that map,
 * so the hooks must run for every activity and in lifecycle order. notifyOnFollowChange keeps
 * per-user daily follow counters in CrashPrefs and posts attribution events when a counter reaches
 * set values. Apart from the companion's instance, confirmDialog is the only state the class
 * holds.
 */
package com.app.util

import com.app.pay.`PayConst$ServerAlias`
import com.app.shortvideo.`ShortVidWatermarkManager$VideoWatermarkInfo`

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.View

import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import anchorcard.AnchorCardResponse
import anchorcard.AnchorCardRequest
import appstatus.AppKeyStatusCallback
import app.report.ActivityCenterReportHolder
import app.chat.session.DataSession
import app.chat.session.ChatStatus
import com.app.AppKeyStatusObs
import com.app.activedialog.ActiveDialogLauncher
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.BloodEyeApplication
import com.app.bean.AppRuntimeInfo
import com.app.launch.task.InstallStateTask
import com.app.beam.data.BeamDataUtils
import com.app.common.captcha.CaptchaInfo
import com.app.common.chatmanager.ChatCustomerServiceType
import com.app.common.download.DownloadCallback
import com.app.common.listener.`QRCardUserFaceLoadLis$QRCardType`
import com.app.common.resource.ResourceManager
import com.app.common.run.BackgroundTasks
import com.app.common.sp.MmkvPreferences
import com.app.common.util.ThreadHandlers
import com.app.common.common.MediaUtils
import com.app.crash.CrashPrefs
import com.app.customerservice.EmptyChatController
import com.app.customerservice.SobotChatController
import com.app.dynamic.view.activity.DynamicPublishActivity
import com.app.follow.activity.MomentDetailActivity
import com.app.follow.activity.Viewpager2VideoActivity
import com.app.user.VideoFollowFra
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.homepage.presenter.HomePageDataMgr
import com.app.immsg.msg.ActiveDialogLetterMsgContent
import com.app.letter.Gallery.activity.FolderListActivity
import com.app.letter.Presenter.util.SystemAccountResources
import com.app.letter.data.UserInfo
import com.app.letter.note.NoteLetterChatActivity
import com.app.letter.util.LetterCallbackHolder
import com.app.letter.view.chat.LetterChatAct
import com.app.letter.view.chat.LetterChatInfo
import com.app.letter.view.fragment.MsgFragment
import com.app.letter.view.gallery.LetterGalleryActivity
import com.app.live.StringDecryptor
import com.app.live.activity.LMLaunchActivity
import com.app.live.activity.SettingAct
import com.app.live.activity.ShortVideoRecorderActivity
import com.app.live.activity.UpLiveActivity
import com.app.live.activity.VideoDataInfo
import com.cmcm.cmlive.activity.VideoListActivity
import com.app.live.activity.adapter.GotoTarget
import com.app.live.activity.adapter.SkipInfoGotoTarget
import com.app.live.activity.classload.BaseActivity
import com.app.live.activity.classload.LiveVideoPlayerActivity
import com.app.live.login.util.LoginSessionCache
import com.app.live.login.util.LoginUtil
import com.app.live.utils.Ids
import com.app.live.utils.Commons
import com.app.live.utils.CommonsSDK
import com.app.live.utils.FrescoHelper
import com.app.live.utils.GotoUtil
import com.app.live.view.floating.PlayerFloatingManager
import com.app.livesdk.LiveSdkManager
import com.app.market.BaseUrlHolder
import com.app.market.LMMarketActivity
import com.app.market.view.LMSelectFriendDialog
import com.app.notification.ActivityAct
import com.app.notification.H5DialogFragment
import com.app.pay.OrderInfo
import com.app.pay.PayCallback
import com.app.pay.PayController
import com.app.pay.PayUtils
import com.app.search.activity.SearchActivity
import com.app.security.util.ManagedDialog
import com.app.shortvideo.ShortVidWatermarkDownloader
import com.app.user.AnchorAct
import com.app.user.HomePageFra
import com.app.user.ShowImageActivity
import com.app.user.account.AccountHelper
import com.app.user.account.AccountManager2
import com.app.user.account.social.view.ui.ConnectReminderDialog
import com.app.user.dialog.AnchorFriendHelper
import com.app.user.dialog.DialogFactory
import com.app.user.lib_zxing.activity.CaptureFragment
import com.app.user.lib_zxing.activity.QRCodeActivity
import com.app.user.lib_zxing.activity.ScanActivity
import com.app.user.lib_zxing.view.QRCardBuilder
import com.app.user.login.presenter.LoginRouter
import com.app.user.login.view.activity.LoginBaseAct
import com.app.user.login.view.activity.LoginMainAct
import com.app.user.personal.fragment.MyAttributeBaseFragment
import com.app.user.support.FeedbackActivity
import com.app.user.support.FeedbackGroup
import com.app.user.support.SupportChatHelper
import com.app.wep2app.ZalrolinMetaTracker
import com.appsflyer.AppsFlyerLib
import com.component.monitor.crash.SYSProperties
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorbenix.captcha.CaptchaLauncher
import com.torrovex.money.view.RechargeDialogFragment
import com.torrovex.money.view.RechargeVIPServiceDialog
import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment
import com.misatec.activity.LiveCoreActivity
import com.misatec.data.ChatCallUser
import com.misatec.manager.FailureTask
import com.misatec.view.ChatCallGuideDialog
import com.misatec.view.RechargeSusReCallDialog
import app.billing.CreateOrderData
import flavor.AppFlavorHolder
import app.AppGlobals
import leveltrack.LevelTracker
import app.image.callback.BitmapLoadCallback
import app.analyze.AnalyzeCallback
import app.analyze.CaptureCallback
import app.config.remote.RemoteConfig

import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * Each override either answers from shared singletons such as AccountManager2,
 * SubscriptionPageManager and ActivityCallTracker, or starts a screen or dialog; the class keeps
 * almost no state of its own.
 */
class CalvatraCommonInfoImpl : CommonInfoImpl() {

    /**
     * Set to the dialog that showCommonConfirmDialog last built, replacing the previous one on
     * each call; it stays null until that method runs.
     */
    @JvmField
    var confirmDialog: ManagedDialog? = null

    /**
     * Builds the windowed recharge dialog with the fixed source 303, attaches the dismiss listener
     * and shows it with an empty tag. It returns the dialog, or null when newWindowedInstance
     * gives null, in which case nothing is shown and the listener is never attached.
     */
    override fun buyGold(activity: Activity?, fm: FragmentManager?, lis: DialogInterface.OnDismissListener?): Any? {
        return RechargeDialogFragment.newWindowedInstance(303, null)?.also {
            it.dismissListener = lis
            it.showSafely(fm, "")
        }
    }

    /**
     * Only a GotoTarget is dispatched; any other target, including null, is ignored without a
     * report.
     */
    override fun gotoPage(activity: Activity?, target: Any?, activityListener: Any?) {
        if (target is GotoTarget) {
            GotoUtil.getInstance()
            GotoUtil.dispatchGoto(activity, target, activityListener)
        }
    }

    /**
     * Passes -1 as the source; the five-argument overload below lets callers supply a real source.
     */
    override fun reportFollowAll(from: Int, followersCount: Int, uid: String?, followBy: String?) {
        AccountHelper.sendReportRecord(from, followersCount, uid, followBy, -1)
    }

    override fun startLogin(applicationContext: Context?, from: Int, requestCode: Int) {
        LoginMainAct.launchWithoutExtra(applicationContext, from, requestCode)
    }

    override fun startVideoListActivty(activity: Activity?, from: Int, isNewUser: Int) {
        VideoListActivity.startWithParams(activity, from, isNewUser)
    }

    /**
     * Uses the application context with the fixed values 2 for from and 4 for the request code, so
     * no result can come back to a calling activity.
     */
    override fun startLogin() {
        LoginMainAct.launchWithoutExtra(AppGlobals.application.applicationContext, 2, 4)
    }

    override fun startVideoListActivty(activity: Activity?, from: Int, tab: String?, videoType: Int) {
        VideoListActivity.startWithTarget(activity, from, tab, videoType)
    }

    override fun gotoPage(activity: Activity?, uri: Uri?) {
        GotoUtil.getInstance()
        GotoUtil.handleUri(activity, uri)
    }

    /**
     * Reports only for a logged-in user and a non-empty uid. allFollowed picks the type, and the
     * follower is the current user. For example, allFollowed=true, followersCount=12, uid "u1"
     * sends (2, 12, "u1", <own id>, -1); with false the type is 1.
     */
    override fun reportFollowAll(allFollowed: Boolean, followersCount: Int, uid: String?) {
        val manager = AccountManager2.instance
        if (manager.isLoggedIn && !TextUtils.isEmpty(uid)) {
            AccountHelper.sendReportRecord(if (allFollowed) 2 else 1, followersCount, uid, manager.userId, -1)
        }
    }

    override fun startVideoListActivty(activity: Activity?, from: Int) {
        VideoListActivity.startWithOpenParam(activity, from)
    }

    override fun buyGold(activity: Activity?, fm: FragmentManager?, lis: DialogInterface.OnDismissListener?, payFrom: String?): Any? {
        return RechargeDialogFragment.newWindowedInstance(303, null)?.also {
            it.dismissListener = lis
            it.showSafely(fm, payFrom)
        }
    }

    /**
     * setPendingJump(10) runs before the launch so that VideoListActivity can read it when it
     * starts. Note the mapping: autoShare goes into EXTRA_SOURCE and from into KEY_START_TYPE,
     * while isNewUser uses LetterChatAct's key.
     */
    override fun startVideoListActivty(activity: Activity, from: Int, isNewUser: Int, autoShare: Int) {
        VideoListActivity.setPendingJump(10)
        val intent = Intent(activity, VideoListActivity::class.java)
        intent.putExtra(VideoListActivity.KEY_START_TYPE, from)
        intent.putExtra(VideoListActivity.EXTRA_SOURCE, autoShare)
        intent.putExtra(LetterChatAct.KEY_IS_NEW_USER, isNewUser)
        activity.startActivity(intent)
    }

    override fun reportFollowAll(from: Int, followersCount: Int, uid: String?, followBy: String?, source: Int) {
        AccountHelper.sendReportRecord(from, followersCount, uid, followBy, source)
    }

    /**
     * The code 3 given to recordActivityStatus is the call-sequence code for finalize, with 1 for
     * create and 2 for destroy; these codes are separate from the statusMap values.
     */
    override fun ActivityFinalize(activity: Activity?, originType: Int) {
        ActivityCallTracker.INSTANCE.recordActivityStatus(activity, 3, originType)
    }

    /**
     * An empty statusMap means no activity is tracked: this is the first activity of the process,
     * or every earlier one has been destroyed. In that case endMillis is stamped and a task is
     * posted before the new activity is added, because the size check would fail after adding it.
     */
    override fun ActivityOnCreate(activity: Activity, from: Int) {
        ActivityCallTracker.INSTANCE.run {
            if (manager.statusMap.size == 0) {
                endMillis = System.currentTimeMillis()
                ThreadHandlers.postToSecond(`LMActivityManagerUtil$1`(this))
            }
            // The activities list is guarded by its own monitor, and the contains check keeps a
            // second create call for the same activity from adding a duplicate. statusMap is
            // written without that lock.
            synchronized(manager.activities) {
                if (!manager.activities.contains(activity)) {
                    manager.activities.add(activity)
                }
            }
            // 1 marks the activity as created, and ActivityOnStart later moves it to 2.
            manager.statusMap[activity] = 1
            recordActivityStatus(activity, 1, from)

            // Opening a live player, live upload, short-video recorder or login screen closes the
            // floating player window.
            if (activity is LiveVideoPlayerActivity || activity is UpLiveActivity
                    || activity is ShortVideoRecorderActivity || activity is LoginBaseAct) {
                PlayerFloatingManager.getInstance().close(true)
            }
        }
    }

    /**
     * Removes the activity from the list and from statusMap first, so the size checks below count
     * only the activities that remain.
     */
    override fun ActivityOnDestroy(activity: Activity, from: Int) {
        ActivityCallTracker.INSTANCE.run {
            synchronized(manager.activities) {
                manager.activities.remove(activity)
            }
            manager.statusMap.remove(activity)

            // Runs only when the last tracked activity is destroyed and it is not
            // LMLaunchActivity. The reflective chain calls a static no-argument method, then a
            // method on its result, then a method taking an int with 80 on that result. Any
            // Throwable on the way is caught and ignored.
            if (manager.statusMap.size == 0 && activity !is LMLaunchActivity) {
                try {
                    val cls = Class.forName("")
                    val clsObj = Class.forName("")
                    val method1 = cls.getMethod(StringDecryptor.decrypt("", ""))
                    val method2 = cls.getMethod(StringDecryptor.decrypt("", ""))
                    clsObj.getMethod(StringDecryptor.decrypt("", ""), Int::class.javaPrimitiveType)
                        .invoke(method2.invoke(method1.invoke(null)), 80)
                } catch (throwable: Throwable) {
                }
            }

            // When no tracked activity is left, the code sends a single report, drops one
            // home-page config entry, clears hasPendingLoad so that no deferred home-page load
            // stays pending, and posts a follow-up task.
            if (manager.statusMap.size == 0) {
                ActionReporter().reportSingle("")
                HomePageDataMgr.getInstance().removeConfig(StringDecryptor.decrypt("", ""))
                HomePageDataMgr.getInstance().hasPendingLoad = false

                ThreadHandlers.postToSecond(`LMActivityManagerUtil$2`(this))
            }

            // Recorded in the call sequence with code 2, which marks a destroy.
            recordActivityStatus(activity, 2, from)
            val manager = activity.getSystemService(StringDecryptor.decrypt("", "")) as ActivityManager?
            try {
                // The field is looked up on the ActivityManager's runtime class. A missing field,
                // an access failure or any other Exception is printed, and the destroy handling
                // then continues.
                val field = manager!!.javaClass.getDeclaredField(StringDecryptor.decrypt("", ""))
                val flag = field.modifiers
                // only a static field can still point at the destroyed activity
                if ((flag or Modifier.STATIC) == flag) {
                    field.isAccessible = true
                    // A static field is read with a null receiver. It is cleared only when it
                    // holds this exact activity instance (an identity check), so a reference to
                    // another activity is left alone.
                    if (field[null] === activity) {
                        field[null] = null
                    }
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }

            // If FailureTask holds a result from earlier, it is handled again on each destroy;
            // with no stored result nothing happens.
            val manager1 = FailureTask.getInstance()
            manager1.lastResult?.let { manager1.handleResult(it) }
        }
    }

    /**
     * The count of activities with status 2 is taken before this activity is set to 2. Zero
     * therefore means the app is coming to the foreground: totalMillis records that moment, and
     * registered AppKeyStatus observers are told.
     */
    override fun ActivityOnStart(activity: Activity) {
        ActivityCallTracker.INSTANCE.run {
            if (manager.countActivitiesWithValue(2) == 0) {
                totalMillis = System.currentTimeMillis()
                AppKeyStatusObs.getInstance().observable.notifySwitchForeground()
            }
            manager.statusMap[activity] = 2

            // The task is posted at most once per TIMEOUT_MILLIS window, because endMillis is
            // reset right after it is posted, and ActivityOnCreate also resets it when the first
            // activity appears.
            if (System.currentTimeMillis() - endMillis >= ActivityCallTracker.TIMEOUT_MILLIS) {
                ThreadHandlers.postToSecond(`LMActivityManagerUtil$5`(this))
                endMillis = System.currentTimeMillis()
            }
        }
    }

    override fun ActivityOnStop(activity: Activity) {
        ActivityCallTracker.INSTANCE.run {
            // Logs a debug line made of a fixed prefix and the activity's simple class name.
            StringDecryptor.decrypt("", "").plus(activity.javaClass.simpleName).let { com.ralviria.recordlib.service.util.ModuleLog.debug(ActivityCallTracker.TAG, it) }
            // Setting 3 before the count below ensures that this activity no longer counts as
            // started.
            manager.statusMap[activity] = 3
            BackgroundTasks.executeTask(`LMActivityManagerUtil$3`(this))

            // the last started activity went to the background
            if (manager.countActivitiesWithValue(2) == 0) {
                // startMillis holds the time spent in the foreground, measured from the
                // totalMillis that ActivityOnStart stamped. For example, a start at 1000 ms and
                // this stop at 61000 ms give 60000 ms.
                startMillis = System.currentTimeMillis() - totalMillis
                ThreadHandlers.postToSecond(`LMActivityManagerUtil$4`(this))
                AppKeyStatusObs.getInstance().observable.notifySwitchBackground()
            }
        }
    }

    override fun GetActivityNumber(): Int {
        return SubscriptionPageManager.getInstance().activityCount
    }

    /**
     * True while a QRCodeActivity is open; SubscriptionPageManager matches it by canonical class
     * name.
     */
    override fun isCallBlocked(): Boolean {
        return SubscriptionPageManager.getInstance().isActivityOpen(QRCodeActivity::class.java.canonicalName)
    }

    override fun checkInitFresco() {
        FrescoHelper.initFresco()
    }

    override fun checkShouldShowConnectReminderDialog(context: Context?) {
        // The dialog is built and shown only when ConnectReminderDialog.shouldShowReminder()
        // allows it.
        if (ConnectReminderDialog.shouldShowReminder()) {
            val dialog = ConnectReminderDialog(context)
            dialog.show()
            StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "")
        }
    }

    override fun checkShowAnchorFloatingView(activity: Activity?) {
        if (activity is AnchorAct) {
            activity.showFloatingView()
        }
    }

    /**
     * Returns whatever AppsFlyerHelper.showCampaignAd decides for this activity.
     */
    override fun checkSkip(activity: Activity?): Boolean {
        return AppsFlyerHelper.getInstance().showCampaignAd(activity)
    }

    override fun containLoginMainAct(): Boolean {
        return SubscriptionPageManager.getInstance().isActivityOpen(LoginMainAct::class.java.canonicalName)
    }

    override fun containSearchAct(): Boolean {
        return SubscriptionPageManager.getInstance().isActivityOpen(SearchActivity::class.java.canonicalName)
    }

    /**
     * SOBOT gets a live controller. WHATSAPP gets an empty controller whose ChatStatus carries the
     * WHATSAPP type, so callers can still tell which channel applies. NONE and any other value get
     * a bare EmptyChatController. The type usually comes from getChatCustomerServiceType.
     */
    override fun createChatCustomerServiceController(
        applicationContext: Context?,
        chatCustomerServiceType: ChatCustomerServiceType
    ): DataSession? {
        when (chatCustomerServiceType) {
            ChatCustomerServiceType.SOBOT -> {
                return SobotChatController(applicationContext)
            }
            ChatCustomerServiceType.WHATSAPP -> {
                return EmptyChatController(ChatStatus(0, true, ChatCustomerServiceType.WHATSAPP))
            }
            else -> {
                return EmptyChatController()
            }
        }
    }

    /**
     * Builds the card for the current account; the bitmap is delivered later through the listener,
     * not returned.
     */
    override fun createQRCardBitMap(qrContent: String?, inviteCode: String?, type: `QRCardUserFaceLoadLis$QRCardType`?, listener: BitmapLoadCallback?) {
        val builder = QRCardBuilder()
        builder.qrContent = qrContent
        builder.inviteCode = inviteCode
        builder.cardType = type
        builder.accountInfo = AccountManager2.instance.currentAccount
        builder.inflateCard(listener)
    }

    /**
     * The stored reminder is a JSON object, and it is cleared only when one of its string fields
     * equals uid. TextUtils.equals treats two nulls as equal. Empty prefs do nothing, and
     * malformed JSON is printed and left in place.
     */
    override fun delLetterReminderByUid(uid: String?) {
        val prefs = CrashPrefs.getInstance(BloodEyeApplication.instance)
        val key = CrashPrefs.KEY_LETTER_REMINDER
        val reminder = prefs.getString(key, "")
        if (!TextUtils.isEmpty(reminder)) {
            try {
                if (TextUtils.equals(uid, JSONObject(reminder).optString(StringDecryptor.decrypt("", "")))) {
                    CrashPrefs.getInstance(BloodEyeApplication.instance).putString(key, "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null context makes this and the two help-center methods below return without doing
     * anything.
     */
    override fun feedbackJumpToChat(context: Context?, uid: Int) {
        SupportChatHelper.openChat(context ?: return, uid)
    }

    override fun feedbackJumpToPost(context: Context?, uid: Int, showLetter: Boolean) {
        SupportChatHelper.openLeaveMessage(context ?: return, uid, showLetter)
    }

    /**
     * The argument is passed as the status value to count; for example, 2 returns how many tracked
     * activities are currently started.
     */
    override fun getActStatusNumber(activityCount: Int): Int {
        return SubscriptionPageManager.getInstance().countActivitiesWithValue(activityCount)
    }

    /**
     * The result of findActivitiesBySimpleName is cast to ArrayList<Activity> without a check.
     */
    override fun getActivitiesByName(name: String?): ArrayList<Activity> {
        @Suppress("UNCHECKED_CAST")
        return SubscriptionPageManager.getInstance().findActivitiesBySimpleName(name) as ArrayList<Activity>
    }

    /**
     * Builds a text trace from tracker.sequences: each entry gives its activity name, status and
     * waste, with a separator before every entry after the first. A trailing section adds
     * VideoListActivity's current fragment tag and HomePageFra's current tab key. With no
     * sequences the result is an empty string.
     */
    override fun getActivityToCallSequenceInfo(): String {
        val tracker = ActivityCallTracker.INSTANCE
        val builder = StringBuilder()
        val callSequences = tracker.sequences
        val info: String
        if (callSequences != null && !callSequences.isEmpty()) {
            // newest entries first
            val iterator = ArrayList<Map.Entry<*, *>?>(callSequences.entries).listIterator(callSequences.size)
            while (iterator.hasPrevious()) {
                if (builder.length > 0) {
                    builder.append(StringDecryptor.decrypt("", ""))
                }
                val entry = iterator.previous()
                // A null entry or a null sequence value appends a placeholder and moves on, so one
                // bad entry does not end the trace.
                if (entry == null) {
                    builder.append(StringDecryptor.decrypt("", ""))
                    continue
                }
                val value = entry.value as `LMActivityManagerUtil$ActivityCallSequence`?
                if (value == null) {
                    builder.append(StringDecryptor.decrypt("", ""))
                    continue
                }
                androidx.work.impl.workers.a_2.A(builder, value.activityName, "", "")
                RendaBexUtils.appendIntField("", "", builder, value.status)
                RendaBexUtils.appendLongField(value.waste, "", "", builder)
            }
            if (builder.length > 0) {
                builder.append(StringDecryptor.decrypt("", ""))
            }
            builder.append(StringDecryptor.decrypt("", ""))
            androidx.work.impl.workers.a_2.A(builder, VideoListActivity.currentFragmentTag, "", "")
            info = androidx.work.impl.workers.a_2.n(builder, HomePageFra.currentTabKey, "", "")
        } else {
            info = ""
        }
        return info
    }

    /**
     * The context argument is not used; null extraData becomes an empty string.
     */
    override fun getAdjustUID(context: Application?): String {
        val adjust = AdjustTracker.getInstance()
        // the Adjust id (adid) the tracker keeps once the SDK read it
        return adjust.extraData ?: ""
    }

    /**
     * getAppXAID returns this same device id.
     */
    override fun getAppDeviceID(): String? {
        return Commons.getDeviceId()
    }

    override fun getAppXAID(): String? {
        return Commons.getDeviceId()
    }

    /**
     * Always queries with AppGlobals.application; the passed context is ignored.
     */
    override fun getAppsFlyerUID(context: Application?): String? = AppsFlyerLib.getInstance().getAppsFlyerUID(AppGlobals.application)

    /**
     * Returns an empty string when blackbox is disabled in AppConfig. Otherwise the in-memory
     * runtime label is used, and it is loaded from CrashPrefs only while it is empty, so after the
     * first load the cached label wins over any later change in prefs. setBackbox writes both
     * places.
     */
    override fun getBlackbox(): String? {
        val appInfo = BloodEyeApplication.instance.runtimeInfo
        var blackbox: String? = ""
        if (AppConfig.isBlackboxEnabled()) {
            if (TextUtils.isEmpty(appInfo.label)) {
                appInfo.label = CrashPrefs.getInstance(appInfo.app).getString(CrashPrefs.KEY_BLACKBOX, "")
            }
            blackbox = appInfo.label
        }
        return blackbox
    }

    /**
     * A null or empty campaign name comes back as an empty string, never null.
     */
    override fun getCampaign(): String? {
        val attribution = AppsFlyerHelper.getInstance()
        return if (!TextUtils.isEmpty(attribution.campaignName)) attribution.campaignName else ""
    }

    /**
     * customerServiceType 1 maps to SOBOT and 2 to WHATSAPP; any other value, a logged-out user or
     * a null account gives NONE.
     */
    override fun getChatCustomerServiceType(): ChatCustomerServiceType? {
        val manager = AccountManager2.instance
        return if (manager.isLoggedIn && manager.currentAccount != null) {
            when {
                manager.currentAccount.customerServiceType == 1 -> {
                    ChatCustomerServiceType.SOBOT
                }
                manager.currentAccount.customerServiceType == 2 -> {
                    ChatCustomerServiceType.WHATSAPP
                }
                else -> {
                    ChatCustomerServiceType.NONE
                }
            }
        } else {
            ChatCustomerServiceType.NONE
        }
    }

    override fun getForegroundAct(): Activity? = ActivityCallTracker.INSTANCE.manager.topActivity

    override fun getForegroundActName(): String? {
        return SubscriptionPageManager.getInstance().topActivityName
    }

    /**
     * Returns the statusMap value (1 created, 2 started, 3 stopped), or -1 for an activity that is
     * not tracked or already destroyed.
     */
    override fun getForegroundActStatus(activity: Activity): Int {
        val status = ActivityCallTracker.INSTANCE.manager.statusMap[activity]
        return status ?: -1
    }

    /**
     * The pair holds the access token and the SSO token; without login info both are empty
     * strings.
     */
    override fun getLoginToken(): Pair<String, String> {
        val loginInfo = LoginSessionCache.instance.loginInfo
        return if (loginInfo != null) {
            Pair.create(loginInfo.accessToken, loginInfo.sso_token)
        } else {
            Pair.create("", "")
        }
    }

    override fun getOneshotId(): String? {
        return BloodEyeApplication.instance.runtimeInfo.uniqueId
    }

    /**
     * The three texts travel in the fragment's arguments Bundle, while resultCallback is set
     * directly on the instance, so it is not kept in the arguments if the system recreates the
     * fragment.
     */
    override fun getQRCodeScanningFragment(descText: String?, linkText: String?, linkUrl: String?, resultCallback: AnalyzeCallback): CaptureCallback {
        val fragment = CaptureFragment()
        val bundle = Bundle()
        bundle.putString(CaptureFragment.KEY_LINK_TEXT, linkText)
        bundle.putString(CaptureFragment.KEY_DESC_TEXT, descText)
        bundle.putString(CaptureFragment.KEY_LINK_URL, linkUrl)
        fragment.arguments = bundle
        fragment.resultCallback = resultCallback
        return fragment
    }

    override fun getRiskCaptchaCode(): Int {
        return 50804
    }

    /**
     * The value is cached in Ids.first. Any value of 0 or below counts as not yet computed, so if
     * SYSProperties itself returns 0 it is queried again on every call.
     */
    override fun getRuntimeArchBit(): Int {
        var archBit = Ids.first
        if (archBit <= 0) {
            archBit = SYSProperties.getRuntimeArchBit()
            Ids.first = archBit
        }
        return archBit
    }

    /**
     * Returns an empty string, not null, when there is no login info.
     */
    override fun getSsoToken(): String? {
        return LoginSessionCache.instance.loginInfo?.sso_token ?: ""
    }

    override fun getSysTitleName(name: String?): String? {
        return ResourceManager.getInstance().getString(SystemAccountResources.getAccountTitleRes(name))
    }

    /**
     * Reads the install time from the install-state MMKV store; it is 0 when nothing was stored.
     */
    override fun getUpgradeTime(): Long {
        val preferences = MmkvPreferences.withId(InstallStateTask.STORE_NAME)
        val key = InstallStateTask.KEY_INSTALL_TIME
        return preferences.mmkv.decodeLong(key, 0L)
    }

    override fun getVersionName(): String? {
        return MediaUtils.getVersionName()
    }

    /**
     * The caller must pass a VideoListActivity; any other context, or null, makes the cast throw.
     */
    override fun getVideoListActivityHandler(context: Context?): Handler? {
        return (context as VideoListActivity).messageHandler
    }

    override fun initTwitter(applicationContext: Context?) {
    }

    /**
     * True only for a logged-in user whose anchorLevel is 1; isUserMillion, isMillionCanNotEnter
     * and isUserRicher test millionStatus 1, millionStatus 2 and richerStatus 1 in the same way.
     */
    override fun isAnchorLevel(): Boolean {
        val manager = AccountManager2.instance
        if (manager.isLoggedIn && manager.currentAccount.anchorLevel == 1) {
            return true
        }
        return false
    }

    /**
     * True while a LiveVideoPlayerActivity or an UpLiveActivity is open.
     */
    override fun isCMVideoPlayerActivityExist(): Boolean {
        return (SubscriptionPageManager.getInstance().isActivityOpen(LiveVideoPlayerActivity::class.java.canonicalName) || SubscriptionPageManager.getInstance().isActivityOpen(UpLiveActivity::class.java.canonicalName))
    }

    override fun isFollowFragment(fragment: Fragment?): Boolean {
        return fragment is VideoFollowFra
    }

    /**
     * Looks only at the first activity returned by the lookup, and answers true only when it is a
     * NoteLetterChatActivity chatting with userId; any other case gives false.
     */
    override fun isInNoteLetterAct(userId: String?): Boolean {
        if (SubscriptionPageManager.getInstance().isActivityOpen(NoteLetterChatActivity::class.java.canonicalName)) {
            val act = SubscriptionPageManager.getInstance().findActivitiesBySimpleName("")
            if (act.size > 0) {
                val activity = act[0]
                if (activity is NoteLetterChatActivity) {
                    if (activity.isChattingWith(userId)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun isInitLaunch(): Boolean {
        return LMLaunchActivity.routeReadyFlag.get()
    }

    override fun isMillionCanNotEnter(): Boolean {
        val manager = AccountManager2.instance
        if (manager.isLoggedIn && manager.currentAccount.millionStatus == 2) {
            return true
        }
        return false
    }

    /**
     * Returns false for image viewers, the video pager, publishing, galleries, the QR, scan and
     * feedback screens and the launch screen. Every other activity gets true, and so does null,
     * because null !is X holds for each test.
     */
    override fun isNeedShowFloatWindow(activity: Activity?): Boolean {
        if (activity !is ShowImageActivity && activity !is Viewpager2VideoActivity && activity !is DynamicPublishActivity
            && activity !is FolderListActivity && activity !is LetterGalleryActivity && activity !is QRCodeActivity
            && activity !is FeedbackActivity && activity !is ScanActivity && activity !is LMLaunchActivity
        ) {
            return true
        }
        return false
    }

    /**
     * An installState of -1 marks a new install.
     */
    override fun isNewInstall(): Boolean {
        return BloodEyeApplication.instance.runtimeInfo.installState == -1
    }

    override fun isNewRegisterUser(): Boolean = CrashPrefs.getInstance(BloodEyeApplication.instance.runtimeInfo.app).autoFlag

    /**
     * Returns true on the letter chat, live player, live core and live upload screens, on an
     * ActivityAct that blocks floating messages, and on a VideoListActivity whose current fragment
     * is MsgFragment. For example, a VideoListActivity on MsgFragment sets inMsgTab to 1, so the
     * result is true. Any other activity, or null, gives false.
     */
    override fun isNotAllowShowFloatingMsg(activity: Activity?): Boolean {
        val isActivityAct = activity is ActivityAct
        val notAllowed = true
        val floatingBlocked: Boolean
        val inMsgTab: Int
        if (isActivityAct) {
            floatingBlocked = (activity as ActivityAct).isFloatingMsgBlocked()
            inMsgTab = 0
        } else if (activity is VideoListActivity) {
            val fra = activity.currentFragment
            inMsgTab = if (fra != null && fra is MsgFragment) 1 else 0
            floatingBlocked = false
        } else {
            floatingBlocked = false
            inMsgTab = 0
        }
        return if (activity !is LetterChatAct && activity !is LiveVideoPlayerActivity
            && activity !is LiveCoreActivity && !floatingBlocked && inMsgTab == 0 && activity !is UpLiveActivity
        ) false else notAllowed
    }

    override fun isOpenAPISignature(): Boolean {
        val value = StringDecryptor.decrypt("", "")
        return androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), value) == 1
    }

    /**
     * Only an emulator counts as a slow device.
     */
    override fun isSlowDevice(): Boolean {
        if (AppConfig.isEmulator()) {
            return true
        }
        return false
    }

    override fun isUserMillion(): Boolean {
        val manager = AccountManager2.instance
        if (manager.isLoggedIn && manager.currentAccount.millionStatus == 1) {
            return true
        }
        return false
    }

    override fun isUserRicher(): Boolean {
        val manager = AccountManager2.instance
        if (manager.isLoggedIn && manager.currentAccount.richerStatus == 1) {
            return true
        }
        return false
    }

    override fun isVideoListActivity(context: Context?): Boolean {
        return context is VideoListActivity
    }

    /**
     * Only a ChatCallUser is turned into a UserInfo with typeCode 1 and opened as a chat; any
     * other uid is ignored.
     */
    override fun jumpLetterChatAct(activity: Activity?, uid: Any?, possiblePrivilege: Int, requestCode: Int) {
        if (uid is ChatCallUser) {
            val user = UserInfo()
            user.nickname = uid.nickname
            user.userId = uid.userId
            user.avatarUrl = uid.avatarUrl
            user.sex = uid.gender
            user.typeCode = 1
            LetterChatAct.startChat(activity, requestCode, user, possiblePrivilege, false)
        }
    }

    /**
     * Nothing happens when the account has no service chat uid; otherwise the anchor info is
     * queried first, and ServiceChatAnchorCallback continues with the activity.
     */
    override fun jumpServiceChat(activity: Activity?) {
        val serviceUid = AccountManager2.instance.currentAccount.serviceChatUid
        if (serviceUid.isEmpty()) {
            return
        }
        queryAnchorInfo(serviceUid, ServiceChatAnchorCallback(activity))
    }

    override fun jumpToFeedbackPage(context: Context?, uid: Int) {
        SupportChatHelper.openHelpCenter(context ?: return)
    }

    override fun launchMarket(context: Context?) {
        LMMarketActivity.start(context)
    }

    override fun launchMomentDetailActivity(context: Context?, moodId: String?, from: Int) {
        MomentDetailActivity.startByFeedId(context, from, moodId)
    }

    /**
     * The page URL fills BaseUrlHolder.baseUrl with 1 and -1; launchNewActivityHomePage below uses
     * 3 when index is true and 0 when it is false.
     */
    override fun launchNewActivityFromAndResult(activity: Activity?, from: Int, requestCode: Int) {
        ActivityAct.startForResult(activity, String.format(BaseUrlHolder.baseUrl, 1, -1), true, requestCode)
    }

    override fun launchNewActivityHomePage(context: Context?, index: Boolean) {
        ActivityAct.startWithFullScreen(context, String.format(BaseUrlHolder.baseUrl, if (index) 3 else 0, -1), true)
    }

    /**
     * A null target passes the cast. A target of another type throws ClassCastException, which is
     * printed, and no navigation follows.
     */
    override fun letterGotoPage(activity: Activity?, target: Any?, dismissListener: Any?) {
        try {
            val skipInfo = target as LetterChatInfo.SysSkipInfo?
            GotoUtil.getInstance()
            val gotoTarget = SkipInfoGotoTarget(skipInfo)
            GotoUtil.dispatchGoto(activity, gotoTarget, dismissListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun logoutAppH5(activity: Activity?) {
        UserSessionUtil.logoutWithActivity(3, activity)
    }

    /**
     * Sends 50001 for a follow and 50009 for an unfollow, with a one-element list of the target
     * id. An unfollow also triggers a batch update. A follow instead sets a per-user followed flag
     * and advances three separate daily counters, which feed AppsFlyer, Adjust and the daily-task
     * reports.
     */
    override fun notifyOnFollowChange(targetUserId: String?, isFollow: Boolean) {
        val list = ArrayList<String?>()
        list.add(targetUserId)
        LetterCallbackHolder.getInstance().callback.dispatch(if (isFollow) 50001 else 50009, list)

        if (!isFollow) {
            LetterCallbackHolder.getInstance().callback.onBatchUpdate(list)
        } else {
            val followPrefs = CrashPrefs.getInstance(AppGlobals.application)
            val accountManager = AccountManager2.instance
            // The key is the current user's id plus KEY_FOLLOWED_SUFFIX, so the flag is kept per
            // account.
            followPrefs.putBoolean(AnchorSubJsonUtils.keyBuilder(followPrefs, accountManager.userId).append(CrashPrefs.KEY_FOLLOWED_SUFFIX).toString(), true)

            // stored as "<date><separator><follows that day>"; the fifth follow of a day is reported
            val appsFlyerAttribution = AppsFlyerHelper.getInstance()
            val key = CrashPrefs.KEY_FOLLOW_COUNT
            val userId = accountManager.userId
            val format = SimpleDateFormat(StringDecryptor.decrypt("", "")).format(Date())
            val todayKey = com.vk.sdk.api.model.b.i("", "", userId, android.support.v4.media.a_2.u(key))
            val today = CrashPrefs.getInstance(BloodEyeApplication.instance)
                .getString(todayKey, android.support.v4.media.a_2.u(format).append(StringDecryptor.decrypt("", "")).toString())
            // The count carries over only when the stored date equals today; a record from an
            // earlier day resets it to 0. For example, "<today><sep>4" gives count 5, while
            // "<yesterday><sep>9" gives count 1.
            val lastCount = if (!TextUtils.isEmpty(today) && today.contains(StringDecryptor.decrypt("", ""))) {
                val split = Pattern.compile(StringDecryptor.decrypt("", "")).split(today)
                if (format == split[0]) {
                    split[1].toLong()
                } else {
                    0L
                }
            } else {
                0L
            }
            val count = lastCount + 1L
            StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "")
            // Fires only when the count is exactly 5, so there is at most one event per user per
            // day; the sixth follow does not repeat it. The posted task checks canShowCampaign
            // again when it runs.
            if (appsFlyerAttribution.canShowCampaign() && count == 5L) {
                val applicationContext = BloodEyeApplication.instance.applicationContext
                val eventKey = AppsFlyerHelper.FOLLOW_EVENT_KEY
                val reportTask = Runnable { if (appsFlyerAttribution.canShowCampaign()) AppsFlyerLib.getInstance().logEvent(applicationContext, eventKey, HashMap<String, Any>()) }
                ThreadHandlers.postToSecond(reportTask)
                StringDecryptor.decrypt("", "")
            }
            val content = com.vk.sdk.api.model.b.i("", "", accountManager.userId, android.support.v4.media.a_2.u(key))
            val lastStatsContent = SimpleDateFormat(StringDecryptor.decrypt("", "")).format(Date()) + StringDecryptor.decrypt("", "") + count
            // Overwrites the record with today's date and the new count, so the next follow reads
            // this value.
            CrashPrefs.getInstance(BloodEyeApplication.instance).putString(content, lastStatsContent)

            // A second counter for Adjust, kept under its own key with the same date-and-count
            // logic; its event token is posted only when tracking is ready and count1 equals 5.
            val adjust = AdjustTracker.getInstance()
            val userId1 = accountManager.userId
            val format1 = SimpleDateFormat(StringDecryptor.decrypt("", "")).format(Date())
            val todayKeyBuilder = android.support.v4.media.a_2.u(key)
            com.vk.sdk.api.model.b.v("", "", todayKeyBuilder, userId1)
            val todayKey1 = androidx.work.impl.workers.a_2.j("", "", todayKeyBuilder)
            val today1 = CrashPrefs.getInstance(BloodEyeApplication.instance)
                .getString(todayKey1, android.support.v4.media.a_2.u(format1).append(StringDecryptor.decrypt("", "")).toString())
            val lastCount1 = if (!TextUtils.isEmpty(today1) && today1.contains(StringDecryptor.decrypt("", ""))) {
                val split = Pattern.compile(StringDecryptor.decrypt("", "")).split(today1)
                if (format1 == split[0]) {
                    split[1].toLong()
                } else {
                    0L
                }
            } else {
                0L
            }
            val count1 = lastCount1 + 1L
            StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "")
            if (AdjustTracker.isTrackingReady() && count1 == 5L) {
                BloodEyeApplication.instance.applicationContext
                val eventToken = AdjustTracker.FOLLOW_EVENT_TOKEN
                val reportTask = androidx.media3.common.util.f_2(adjust, 11, eventToken, null)
                ThreadHandlers.postToSecond(reportTask)
                StringDecryptor.decrypt("", "")
            }

            val userId2 = accountManager.userId
            val contentBuilder = android.support.v4.media.a_2.u(key)
            com.vk.sdk.api.model.b.v("", "", contentBuilder, userId2)
            val content1 = androidx.work.impl.workers.a_2.j("", "", contentBuilder)
            val lastStatsContent1 = SimpleDateFormat(StringDecryptor.decrypt("", "")).format(Date()) + StringDecryptor.decrypt("", "") + count1
            CrashPrefs.getInstance(BloodEyeApplication.instance).putString(content1, lastStatsContent1)

            AppGlobals.application.applicationContext
            DailyTaskTracker.getInstance()
            // Applies only while DailyTaskTracker allows reporting and the same day holds. The
            // stored count grows until it reaches 5. Reports go out when the count before this
            // follow is 0, 2 or 4, that is, on the first, third and fifth counted follows.
            if (DailyTaskTracker.canReport() && DailyTaskTracker.isSameDay()) {
                val defaultSF = CrashPrefs.getInstance(AppGlobals.application)
                val userId3 = accountManager.userId
                val timesKeyBuilder = RendaBexUtils.newKeyBuilder(defaultSF)
                val times1 = defaultSF.getInt(0, AnchorSubJsonUtils.buildKey("", "", StringDecryptor.decrypt("", ""), timesKeyBuilder, userId3))
                if (times1 < 5) {
                    val prefs = CrashPrefs.getInstance(AppGlobals.application)
                    val userId4 = accountManager.userId
                    val timesKeyBuilder1 = RendaBexUtils.newKeyBuilder(prefs)
                    prefs.putInt(AnchorSubJsonUtils.buildKey("", "", StringDecryptor.decrypt("", ""), timesKeyBuilder1, userId4), 1 + times1)
                    if (times1 == 0) {
                        UaReportDispatcher.report(DailyTaskTracker.FOLLOW_EVENT_FIRST, null, null)
                    } else if (times1 == 2) {
                        UaReportDispatcher.report(DailyTaskTracker.FOLLOW_EVENT_THIRD, null, null)
                    } else if (times1 == 4) {
                        UaReportDispatcher.report(DailyTaskTracker.FOLLOW_EVENT_FIFTH, null, null)
                    }
                }
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the launch starts from the application context.
     * CLEAR_TOP closes the activities above an existing LMLaunchActivity in that task.
     */
    override fun openApp() {
        val intent = Intent()
        intent.setClass(AppGlobals.application, LMLaunchActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        AppGlobals.application.startActivity(intent)
    }

    override fun openLiveCardGiveDialog(fm: FragmentManager, q: String, consumer: Consumer<String>) {
        val dialog = LMSelectFriendDialog(q, consumer)
        dialog.showSafely(fm, LMSelectFriendDialog.TAG)
    }

    /**
     * The started count is read on the calling thread, so the posted task gets the value as it was
     * when the call was made, not when the task runs.
     */
    override fun postOnStart(activity: Activity?) {
        ActivityCallTracker.INSTANCE.run {
            val activityCount = manager.countActivitiesWithValue(2)
            ThreadHandlers.postToSecond(`LMActivityManagerUtil$6`(this, activityCount, activity))
        }
    }

    /**
     * Observers registered here are the ones that ActivityOnStart and ActivityOnStop notify of
     * foreground and background switches; unregisterAppKeyStatusCallback removes them.
     */
    override fun registerAppKeyStatusCallback(callback: AppKeyStatusCallback?) {
        AppKeyStatusObs.getInstance().observable.registerObserver(callback)
    }

    override fun releaseQrBitMap() {
    }

    /**
     * The bug report, code 2016, carries the SDK init flag, Fresco's initialized state and the
     * exception message.
     */
    override fun reportFrescoException(e: Exception) {
        BugReportUtil.reportBug(2016, 1, StringDecryptor.decrypt("", "") + CommonsSDK.initialized + StringDecryptor.decrypt("", "") + Fresco.hasBeenInitialized() + StringDecryptor.decrypt("", "") + e.message)
    }

    override fun reportOnActivityCenterClick() {
        ActivityCenterReportHolder.instance.reportClick(4)
    }

    override fun reportVisitorGuide(from: Int, requestCode: Int) {
        LoginUtil.reportLoginUser(from, requestCode)
    }

    /**
     * The DownloadCallback is wrapped in an adapter and passed to the downloader, which works from
     * a watermark info that carries only the url.
     */
    override fun saveVideo(context: Context?, url: String?, handler: Handler?, callback: DownloadCallback?) {
        ShortVidWatermarkDownloader(context, handler, `CalvatraCommonInfoImpl$3`(this, callback))
                .downloadWatermark(`ShortVidWatermarkManager$VideoWatermarkInfo`().apply { this.url = url })
    }

    /**
     * When the value changes, the old label is logged, and the new value is written to CrashPrefs
     * only when isLogOut is true. The in-memory label is always replaced. getBlackbox falls back
     * to CrashPrefs only while that label is empty.
     */
    override fun setBackbox(backBox: String?, isLogOut: Boolean) {
        val appInfo = BloodEyeApplication.instance.runtimeInfo
        if (!appInfo.label.equals(backBox)) {
            val separator = StringDecryptor.decrypt("", "")
            val stringBuilder = StringBuilder().append(StringDecryptor.decrypt("", ""))
            BeamDataUtils.appendAndLog(appInfo.label, separator, stringBuilder)
            if (isLogOut) {
                CrashPrefs.getInstance(appInfo.app).putString(CrashPrefs.KEY_BLACKBOX, backBox)
            }
            StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "")
        }
        appInfo.label = backBox
    }

    override fun setCheckImageVisible(activity: Activity?, isVisible: Boolean) {
        if (activity is VideoListActivity) {
            activity.floatingEntryView?.apply { this.visibility = if (isVisible) View.VISIBLE else View.GONE }
        }
    }

    /**
     * fallbackUserId is set before parsing, so it changes even if the JSON is malformed;
     * JSONObject then throws JSONException to the caller. Groups 1 and 2 are replaced only when
     * their object is present; missing fields become empty strings.
     */
    override fun setParamsByChecklist(aid: String, backupCheckList: String) {
        SupportChatHelper.fallbackUserId = aid
        val trouble = JSONObject(backupCheckList)
        val mcParam = trouble.optJSONObject(StringDecryptor.decrypt("", ""))
        if (mcParam != null) {
            val message = mcParam.optString(StringDecryptor.decrypt("", ""), "")
            val channel = mcParam.optString(StringDecryptor.decrypt("", ""), "")
            SupportChatHelper.groupConfigs[1] = FeedbackGroup(1, message, channel)
        }

        val sobotParam = trouble.optJSONObject(StringDecryptor.decrypt("", ""))
        if (sobotParam != null) {
            val message = sobotParam.optString(StringDecryptor.decrypt("", ""), "")
            val channel = sobotParam.optString(StringDecryptor.decrypt("", ""), "")
            SupportChatHelper.groupConfigs[2] = FeedbackGroup(2, message, channel)
        }
    }

    override fun showActiveDialog(activity: Activity?, msg: Any?) {
        if (msg is ActiveDialogLetterMsgContent) {
            ActiveDialogLauncher.showDialog(null, activity, msg)
        }
    }

    override fun showCaptcha(info: CaptchaInfo) {
        CaptchaLauncher.show(info)
    }

    /**
     * Opens the guide in mode 2; the listener wraps the context for the dialog's callbacks, and
     * userId is not passed on.
     */
    override fun showChatCallGuideDialog(context: Context?, userId: Int) {
        val dialog = ChatCallGuideDialog(context, 2)
        dialog.listener = `CalvatraCommonInfoImpl$6`(this, context)
        dialog.showDialog()
    }

    override fun showCommonConfirmDialog(
        context: Context?,
        style: Int,
        canceledOnTouchOutside: Boolean,
        title: String?,
        content: String?,
        okClickListener: View.OnClickListener?,
        cancelClickListener: View.OnClickListener?
    ) {
        // The adapter receives both click listeners, and the dialog is kept in confirmDialog
        // before it is shown.
        val dialog = DialogFactory.createCommonConfirmDialog(context, style, canceledOnTouchOutside, title, content,
            `CalvatraCommonInfoImpl$4`(this, okClickListener, cancelClickListener))
        confirmDialog = dialog
        dialog.show()
    }

    /**
     * Nothing is shown for a null activity, a null or empty card string, or a card that
     * AnchorCardRequest.parse cannot read.
     */
    override fun showCustomerServiceChatDialog(activity: Activity?, anchorCard: String?) {
        if (activity != null && anchorCard != null && !anchorCard.isEmpty()) {
            val request = AnchorCardRequest.parse(anchorCard) ?: return
            val config = AnchorCardResponse()
            config.friendHelper = AnchorFriendHelper()
            // a plain user card: no host, admin, artifact or extra options (the response's defaults)
            config.hasHostPermission = false
            config.isAdmin = false
            config.isArtifact = false
            config.extraOption = false
            config.secondaryOption = false
            config.dialogListener = `CalvatraCommonInfoImpl$1`(this)
            config.roomCallBack = `CalvatraCommonInfoImpl$2`(this)
            request.detail = config
            // The listener is cast to ActivityNavigator, which throws if it is another type; the
            // dialog comes from the app flavor, and if that gives null nothing is shown.
            LiveSdkManager.getInstance().listener as ActivityNavigator
            val anchorDialog = AppFlavorHolder.appFlavor.getAnchorDialog(activity)
            anchorDialog?.show(request)
        }
    }

    override fun showH5DialogFragment(fm: FragmentManager?, url: String?, isCancelable: Boolean, isImmerse: Boolean, isOnlyBack: Boolean, popFrom: String?) {
        // The URL, cancelability, full-screen mode, close button and dialog name are all set
        // before showSafely.
        H5DialogFragment(`CalvatraCommonInfoImpl$5`(this)).apply {
            this.setUrl(url)
            this.cancelable = isCancelable
            this.fullScreen = isImmerse
            this.hideClose = isOnlyBack
            this.setDialogName(popFrom)
            this.showSafely(fm, StringDecryptor.decrypt("", ""))
        }
    }

    /**
     * Always returns true once the dialog is shown.
     */
    override fun showServiceDialog(activity: Activity?, uid: Int): Boolean {
        val serviceDialog = RechargeVIPServiceDialog(activity, uid, "")
        serviceDialog.showDialog()
        return true
    }

    override fun showShareVideoFragment(fm: FragmentManager?, shareUrl: String?, isShowThird: Boolean, info: Any?, isFullScreen: Boolean, isQuitRoom: Boolean) {
        val videoInfo = info as VideoDataInfo?
        // the share panel shares the room it is given (its share page shown with isShowThird); it takes no url or screen flags
        val fragment = ShareVideoFragment.newInstance(null, videoInfo?.userId, videoInfo, 0, false, ShareVideoFragment.PageTab.SHARE, isShowThird, null)
        // The fragment is added over android.R.id.content. commitAllowingStateLoss does not throw
        // after the host saved its state, and a null fm means nothing is added.
        fm?.beginTransaction()?.add(android.R.id.content, fragment, StringDecryptor.decrypt("", ""))?.commitAllowingStateLoss()
    }

    override fun showShortVideo(): Boolean {
        return VideoListActivity.isShortVideoEnabled()
    }

    override fun startBindPhone(context: Context?) {
        ActivityAct.startWithFullScreen(context, SettingAct.buildSupportUrl() + StringDecryptor.decrypt("", ""), false)
    }

    override fun startQRCodeAct(context: Context?) {
        QRCodeActivity.start(context)
    }

    /**
     * A null context is ignored; the scan mode is passed as a byte.
     */
    override fun startScanActivity(context: Context?) {
        if (context != null) {
            context.startActivity(BaseActivity.newIntentWithMode(context, ScanActivity::class.java, ScanActivity.defaultMode.toByte()))
        }
    }

    override fun startSettingAct(context: Context) {
        context.startActivity(Intent(context, SettingAct::class.java))
    }

    /**
     * Sets pending jump 9 and start type 7, puts videoType into EXTRA_SOURCE, and uses CLEAR_TOP
     * so that an existing VideoListActivity in the task is brought back instead of stacking a new
     * one.
     */
    override fun startVideoListActivityClearTop(context: Context, tabLevel2: String?, videoType: Int) {
        VideoListActivity.setPendingJump(9)
        val intent = Intent(context, VideoListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(VideoListActivity.KEY_START_TYPE, 7)
        intent.putExtra(VideoListActivity.EXTRA_SOURCE, videoType)
        intent.putExtra(VideoListActivity.KEY_TAB_LEVEL2, tabLevel2)
        context.startActivity(intent)
    }

    /**
     * Sets pending jump 3 and start type 5 with from as EXTRA_SOURCE; the chat user id and app id
     * let the list screen open that chat.
     */
    override fun startVideoListActivtyFroLetterChat(
        activity: Activity,
        from: Int,
        isNewUser: Int,
        chatUserId: String?,
        chatUserOtherAppId: Int
    ) {
        VideoListActivity.setPendingJump(3)
        val intent = Intent(activity, VideoListActivity::class.java)
        intent.putExtra(VideoListActivity.KEY_START_TYPE, 5)
        intent.putExtra(VideoListActivity.EXTRA_SOURCE, from)
        intent.putExtra(LetterChatAct.KEY_CHAT_USER_ID, chatUserId)
        intent.putExtra(LetterChatAct.KEY_IS_NEW_USER, isNewUser)
        intent.putExtra(VideoListActivity.KEY_CHAT_APP_ID, chatUserOtherAppId)
        activity.startActivity(intent)
    }

    /**
     * A null activity is ignored; otherwise login opens with from 2 and request code 16.
     */
    override fun toLoginFromVisitor(activity: Activity?, from: String?) {
        if (activity != null) {
            LoginMainAct.launch(activity, 2, 16, from)
        }
    }

    override fun toMain(activity: Activity?, isNewUser: Int, isshowjump: Boolean) {
        LoginRouter.routeToHome(activity, isshowjump)
    }

    /**
     * Pays only when requestCode is a PayCallback and product is an OrderInfo; otherwise nothing
     * happens. The controller is configured from the other arguments, and the tracking event uses
     * the productId from orderMap or an empty string. The order is then paid on the COMMON server
     * alias.
     */
    override fun toRechargeGold(product: Any?, activity: Activity?, lis: Handler?, isSmsRecharge: Boolean, priceCode: Int, pType: Int, especial: String?, toast: String?,
                                from: String?, requestCode: Any?, priceText: Any?) {
        if (requestCode is PayCallback && product is OrderInfo) {
            PayController(activity)
                .apply {
                    this.sourceTag = from
                    this.productName = toast
                    this.sourceFrom = pType
                    this.payExtra = especial
                    this.callback = requestCode
                    val productConfig = this.orderMap[product.orderId] as CreateOrderData?
                    ZalrolinMetaTracker.trackEvent(if (productConfig != null) productConfig.productId else "", product.skuId)
                }.pay(product.orderId, false, PayUtils.getPlatformType(), `PayConst$ServerAlias`.COMMON)
        }
    }

    /**
     * The recall dialog takes its remote user from AppGlobals.tag and its type from
     * AppGlobals.retryCount.
     */
    override fun toShowReCallDialog(context: Activity?) {
        RechargeSusReCallDialog(context)
            .apply {
                this.remoteUserId = AppGlobals.tag
                this.remoteUserType = AppGlobals.retryCount
            }
            .showDialog()
    }

    override fun trackEventLevelUp(level: Long) {
        LevelTracker.getInstance()
    }

    override fun unregisterAppKeyStatusCallback(callback: AppKeyStatusCallback?) {
        AppKeyStatusObs.getInstance().observable.unregisterObserver(callback)
    }

    /**
     * A shared instance exposed to Java as a static field; it stays null until something assigns
     * it.
     */
    companion object {
        @JvmField
        var instance: CalvatraCommonInfoImpl? = null
    }
}
