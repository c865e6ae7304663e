/*
 * Bundles a receiver and up to two arguments with a numeric kind, so that one Runnable can carry
 * many different actions. run() switches on c once and casts e, d and f to the types that branch
 * expects. A value of the wrong type fails with a ClassCastException when the task runs, not when
 * it is built. The fields are fixed at construction and run() keeps no state of its own, so
 * running the same instance again repeats its effects. Any kind without an explicit branch falls
 * through to the ActPresenter branch at the end.
 */
package androidx.media3.common.util

import com.app.live.utils.classload.`ImageUtils$LoadDiskFileCallback`

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import androidx.core.util.Supplier
import androidx.fragment.app.FragmentManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.app.anchor.subscription.controller.AnchorSubPayController
import com.app.common.resource.ResourceManager
import com.app.common.util.DisplayUtils
import com.app.common.util.ToastUtils
import com.app.common.webview.WebViewUtil
import com.app.crash.CrashPrefs
import com.app.game.constellation.SelvavikEventInfoMessage
import com.app.game.constellation.SelvavikEventManager
import com.app.letter.view.chat.LetterChatMessageHandler
import crypto.StringCipher
import com.app.live.activity.privacy.PrivacyResultCallback
import com.app.live.activity.sayhi.fragment.HighFiveDialog
import com.app.live.activity.sayhi.highfive.SayHiCommon
import com.app.live.activity.sayhi.highfive.HighFiveManager
import com.app.live.boost.uplive.ClearBusyRunnable
import com.app.live.boost.uplive.UpLiveBeamBoostManager
import com.app.live.boost.util.LiveVideoLauncher
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.bag.BagManager
import com.app.user.fra.BaseFra
import com.app.util.AdjustTracker
import com.app.util.JsInterface
import com.app.util.ReverseLookupTable
import app.feed.ApiResponse
import app.gift.GiftInfo
import app.AppGlobals
import app.selvavik.SelvavikEventView
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
import com.lorbenix.lmpaymentcomponent.PaymentCore
import com.lorbenix.lmpaymentcomponent.PaymentRequest
import com.lorbenix.lmpaymentcomponent.PaymentResultCallback
import com.torrovex.money.util.MetaEventReporter
import com.torrovex.video.chat.gift_v2.view.DropDownPopup
import com.torrovex.video.chat.msgcontent.`ChatMessageListController$GuideMessageViewHolder`
import com.torrovex.video.chat.presenter.act.ActPresenterRef
import com.torrovex.video.chat.presenter.act.ActPresenter
import com.ralviria.recordlib.service.util.LogHelper
import com.appsflyer.internal.AFa1eSDK
import com.appsflyer.internal.AFc1sSDK
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * Runs one of several deferred actions chosen by [c]; [e] is mostly the receiver,
 * [d] and [f] its arguments. (The shrunk libraries' own runnables that stood merged in here,
 * kinds 0-5, 14-17, 20 and 21, are left to the served libraries; nothing in the app creates them.)
 */
class f_2(
    @JvmField val e: Any?,
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val f: Any?,
) : Runnable {
    /**
     * Each branch reads its inputs only from the three constructor values, and which of e, d and f
     * is the receiver differs per kind; for example, kind 13 uses e as the Bitmap and d as the
     * callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (c) {
            // Kind 6 hands f and the ValueCallback in d to the AnchorSubPayController in e.
            6 -> {
                (e as AnchorSubPayController).postValueCallback(f, (d as ValueCallback<String?>))
            }
            // Kind 7 acts only when a Supplier is present in e and it reports false; a null e
            // skips the whole branch.
            7 -> if (e != null &&
                !(e as Supplier<Boolean>).get()
            ) {
                (d as LetterChatMessageHandler).sendStatusMsg(
                    1002,
                    "",
                )
                // The timestamp is taken after the status message has been sent, and it is stored
                // through CrashPrefs together with the string in f.
                val l: Long = System.currentTimeMillis()
                CrashPrefs.getInstance(AppGlobals.application).putLong(l, f as String?)
            }
            8 -> {
                // Kind 8 uses d as the gift id to look up in the host's bag and f as the entry
                // point recorded on the dialog.
                val highFiveManager: HighFiveManager = e as HighFiveManager
                val bagGiftId: String = d as String
                val from: HighFiveManager.From = f as HighFiveManager.From
                val fragmentManager: FragmentManager? = highFiveManager.host.getFragmentManager()
                val bagGift = highFiveManager.host.findBagGiftByGiftId(bagGiftId)
                Objects.toString(bagGift)
                // No dialog is shown when the bag holds no gift with that id.
                if (bagGift != null) {
                    val highFiveDialog = HighFiveDialog()
                    highFiveDialog.listener = highFiveManager.listener
                    highFiveDialog.user = bagGift
                    highFiveDialog.from = from
                    // The today flag and the click status are set only if showDialog returns
                    // normally; any exception from these calls is swallowed and leaves the later
                    // steps undone.
                    try {
                        highFiveDialog.showDialog(fragmentManager, "")
                        SayHiCommon.setHasShowHighFiveTipForToday()
                        val giftInfo: GiftInfo = bagGift.giftInfo
                        highFiveManager.setClickStatus(giftInfo, 1)
                    } catch (e2: Exception) {
                    }
                }
            }
            // Kind 9 handles a boost request reply: e is the manager, d is the reply as an
            // ApiResponse or a raw String, and f is a Consumer told whether the boost took effect.
            9 -> {
                val boostManager: UpLiveBeamBoostManager = e as UpLiveBeamBoostManager
                // If the hosting activity is gone, only a log line is written and the consumer is
                // never called.
                if (!boostManager.callback.isActivityAlive()) {
                    LiveVideoLauncher.logMessage(
                        UpLiveBeamBoostManager.LOG_TAG,
                        StringDecoder.decode(
                            StringCipher.decrypt("", ""),
                            StringCipher.decrypt("", ""),
                        ),
                    )
                } else {
                    var response: ApiResponse? = null
                    // Any other type of d, including null, leaves response null, which ends in
                    // accept(false).
                    if (d is ApiResponse) {
                        response = d as ApiResponse?
                    } else if (d is String) {
                        response = ApiResponse.parse(d as String?)
                    }
                    LiveVideoLauncher.logMessage(
                        UpLiveBeamBoostManager.LOG_TAG,
                        StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")) + response,
                    )
                    val consumer: androidx.core.util.Consumer<Boolean> = f as androidx.core.util.Consumer<Boolean>
                    if (response == null) {
                        consumer.accept(false)
                    } else {
                        val status: Int = response.status
                        val activity: Activity? = boostManager.activity
                        // Status 200 with id 1 is the only path that reports true; id 2 and every
                        // other id show a toast and report false.
                        if (status == 200) {
                            val id: Int = response.id
                            if (id == 1) {
                                boostManager.inviteMode = true
                                // Counts are copied into the manager and the dialog only while
                                // that dialog is showing; otherwise they keep their old values.
                                if (boostManager.dialog != null && boostManager.dialog.isShowing()) {
                                    boostManager.beamCount = response.count
                                    boostManager.beamType = response.limit
                                    boostManager.dialog.updateCounts(boostManager.beamCount, boostManager.beamType)
                                }
                                // expireTime is scaled by 1000 for postDelayed, so 30 schedules
                                // ClearBusyRunnable after 30000 ms.
                                boostManager.handler.postDelayed(ClearBusyRunnable(boostManager), (response.expireTime * 1000).toLong())
                                consumer.accept(true)
                            } else {
                                var str: String? = ""
                                if (id == 2) {
                                    str = ResourceManager
                                        .getInstance().getString(R.string.beam_boost_boost_last_time_ongoing)
                                }
                                // An empty text falls back to the network error string, so every
                                // non-1 id shows a toast; id 3, for example, shows the network
                                // error.
                                val toastText: String? = if (!TextUtils.isEmpty(str)) {
                                    str
                                } else {
                                    ResourceManager.getInstance().getString(R.string.message_for_network_error)
                                }
                                ToastUtils.showToast(activity, 1, toastText)
                                consumer.accept(false)
                            }
                        } else {
                            // Non-200 statuses 609, 610 and 602 map to fixed texts; any other
                            // status uses the server message, or the network error text when that
                            // message is empty, so status 500 with no message shows the network
                            // error.
                            val str2: String?
                            if (status == 609) {
                                str2 = ResourceManager.getInstance().getString(R.string.beam_boost_boost_insufficient_frequency)
                            } else if (status == 610) {
                                str2 = ResourceManager.getInstance().getString(R.string.beam_boost_boost_seat_taken)
                            } else if (status == 602) {
                                str2 = ResourceManager.getInstance().getString(R.string.beam_boost_sensitice_tip)
                            } else {
                                str2 = response.message
                            }
                            val toastText: String? = if (!TextUtils.isEmpty(str2)) {
                                str2
                            } else {
                                ResourceManager.getInstance().getString(R.string.message_for_network_error)
                            }
                            ToastUtils.showToast(activity, 1, toastText)
                            consumer.accept(false)
                        }
                    }
                }
            }
            // Kind 10 sends the string in d as both request arguments and passes the manager and
            // the Runnable in f on to the result callback.
            10 -> {
                val bagManager: BagManager = e as BagManager
                val runnable: Runnable = f as Runnable
                val str3: String = d as String
                BagManager.sendRequest(str3, 0, str3, PrivacyResultCallback(bagManager, str3, runnable, 1))
            }
            // Kind 11 forwards an analytics event to Adjust; nothing is sent until AdjustTracker
            // reports that it is ready.
            11 -> {
                StringCipher.decrypt("", "")
                if (AdjustTracker.isTrackingReady()) {
                    val actionType: String? = d as String?
                    var str: String? = null
                    // A null action type leaves the token null, so the event is dropped below;
                    // otherwise the type is lowercased with the default locale and mapped to a
                    // token through reverseLookup.
                    if (actionType == null) {
                        ReverseLookupTable.reverseLookup
                    } else {
                        str = ReverseLookupTable.reverseLookup.get(actionType.lowercase(Locale.getDefault())) as String?
                    }
                    StringCipher.decrypt("", "")
                    StringCipher.decrypt("", "")
                    // An action type with no mapping, or one mapped to an empty token, sends
                    // nothing.
                    if (!TextUtils.isEmpty(str)) {
                        val map: Map<Any?, Any?>? = f as Map<Any?, Any?>?
                        if (MetaEventReporter.KEY_PRIMARY == actionType) {
                            val adjustEvent = AdjustEvent(str)
                            var currency: String? = StringCipher.decrypt("", "")
                            val tag: String? = AdjustTracker.TAG
                            var adjustRevenue = 0.0
                            // Revenue may arrive as a Number or a numeric String, so "4.99" gives
                            // 4.99. A String that does not parse throws before the currency is
                            // read, leaving revenue at 0.0 and currency at its initial value, and
                            // the event is still sent.
                            try {
                                if (map != null) {
                                    val obj: Any? = map[MetaEventReporter.KEY_SECONDARY]
                                    if (obj is Number) {
                                        adjustRevenue = obj.toDouble()
                                    } else if (obj is String) {
                                        adjustRevenue = obj.toDouble()
                                    }
                                    val obj2: Any? = map[MetaEventReporter.KEY_TAG]
                                    if (obj2 != null) {
                                        currency = obj2.toString()
                                    }
                                } else {
                                    LogHelper.logInfo(tag, StringCipher.decrypt("", ""))
                                }
                            } catch (e3: Exception) {
                                // The failure log carries both raw map values plus the exception's
                                // class and message.
                                LogHelper.logInfo(
                                    tag,
                                    StringCipher.decrypt("", "") +
                                        map!![MetaEventReporter.KEY_SECONDARY] +
                                        StringCipher.decrypt("", "") +
                                        map[MetaEventReporter.KEY_TAG] +
                                        StringCipher.decrypt("", "") +
                                        e3.javaClass.simpleName +
                                        StringCipher.decrypt("", "") +
                                        e3.message,
                                )
                                e3.printStackTrace()
                            }
                            adjustEvent.setRevenue(adjustRevenue, currency)
                            Adjust.trackEvent(adjustEvent)
                        } else {
                            val adjustEvent: AdjustEvent = AdjustEvent(str)
                            if (map != null) {
                                // Entries with a null key or value are skipped; keys must be
                                // Strings for the cast, and values are sent as their toString
                                // text.
                                for ((key, value) in map.entries) {
                                    if (key != null && value != null) {
                                        adjustEvent.addCallbackParameter(key as String, value.toString())
                                    }
                                }
                            }
                            Adjust.trackEvent(adjustEvent)
                        }
                    }
                }
            }
            // Kind 12 evaluates the script in d on the JsInterface's WebView, passing f as the
            // last argument and no result callback.
            12 -> {
                WebViewUtil.evaluateJs((e as JsInterface).webView, (d as String?), null, (f as String?))
            }
            // Kind 13 treats e as the loaded Bitmap: a non-null e reports completion for the key
            // in f, and a null e reports failure for it.
            13 -> {
                if (e != null) {
                    (d as `ImageUtils$LoadDiskFileCallback`).onLoadingComplete((f as String?), (e as Bitmap?), null)
                } else {
                    (d as `ImageUtils$LoadDiskFileCallback`).onLoadingFailed((f as String?), null)
                }
            }
            // Kinds 18, 19, 22, 23 and 24 each pass e as the first argument of a static helper on
            // e's own class, with d and f after it.
            18 -> {
                AFa1eSDK.f(
                    (e as AFa1eSDK),
                    (d as Context),
                    (f as Intent),
                )
            }
            19 -> {
                AFc1sSDK.c(
                    (e as AFc1sSDK),
                    (d as Throwable?),
                    (f as String),
                )
            }
            22 -> {
                CustomTabLoginMethodHandler.a(e as CustomTabLoginMethodHandler, (d as LoginClient.Request), (f as Bundle))
            }
            23 -> {
                NativeAppLoginMethodHandler.a(e as NativeAppLoginMethodHandler, (d as LoginClient.Request), (f as Bundle))
            }
            24 -> {
                CrashlyticsCore.i(
                    (e as CrashlyticsCore),
                    (d as Throwable?),
                    (f as MutableMap<String, String>?),
                )
            }
            // Kind 25 shows the proxied dialog fragment on the manager in d under the tag in f.
            25 -> {
                (e as LMDialogFragmentProxy).showFragment((d as FragmentManager?), (f as String?))
            }
            // Kind 26 starts a payment from the activity in e and reports the outcome through the
            // callback in f.
            26 -> {
                PaymentCore.requestPayment(
                    (e as Activity),
                    (d as PaymentRequest),
                    (f as PaymentResultCallback),
                )
            }
            // Kind 27 places the popup in e just above the anchor view in d. f is a buffer of at
            // least two ints that receives the anchor's screen position, and both views must
            // already be measured.
            27 -> {
                val view: View = d as View
                val width: Int = view.measuredWidth
                val height: Int = view.measuredHeight
                val width2: Int = (e as DropDownPopup).contentView.measuredWidth
                val height2: Int = (e as DropDownPopup).contentView.measuredHeight
                val iArr: IntArray = f as IntArray
                view.getLocationOnScreen(iArr)
                // Gravity 8388659 is TOP|START, so the offsets are measured from the top-left. x =
                // anchorWidth + anchorX + 7dp - popupWidth puts the popup's right edge 7dp past
                // the anchor's right edge, and y = anchorY - popupHeight - 1dp puts its bottom 1dp
                // above the anchor. With an anchor 100 wide at x 20 and y 300, an 80 by 50 popup
                // and 1px per dp, x is 47 and y is 249.
                val dipToPxRounded: Int = DisplayUtils.dipToPxRounded(7.0f)
                val dipToPxRounded2: Int = DisplayUtils.dipToPxRounded(1.0f)
                (e as DropDownPopup).showAtLocation(view, 8388659, width + iArr[0] + dipToPxRounded - width2, (iArr[1] - height2) - dipToPxRounded2)
            }
            // Kind 28 hands the strings in d and f to the guide message holder in e.
            28 -> {
                `ChatMessageListController$GuideMessageViewHolder`.handleGuideAction(
                    (e as `ChatMessageListController$GuideMessageViewHolder`),
                    (d as String?),
                    (f as String),
                )
            }
            else -> {
                // Every other kind, including values with no branch of their own, treats e as an
                // ActPresenter and applies event info only while its chat fragment's activity is
                // alive and a gameManager exists.
                val activityPresenter: ActPresenter = e as ActPresenter
                val chatFragment = activityPresenter.chatFragment
                if (chatFragment != null && (chatFragment as BaseFra).isActivityAlive()) {
                    val gameManager: SelvavikEventView? = activityPresenter.gameManager
                    if (gameManager != null) {
                        // d must be a Pair whose first value is an Int; only type 1 carrying a
                        // Result is applied, and only while the rank listener's fragment is added.
                        val pair: Pair<*, *> = d as Pair<*, *>
                        val intValue: Int = (pair.first as Int)
                        val second: Any? = pair.second
                        val fragmentListener: SelvavikEventManager.FragmentListener? = gameManager.rankListener
                        if (fragmentListener != null && fragmentListener.isFragmentAdded() && intValue == 1 &&
                            second != null && second is SelvavikEventInfoMessage.Result
                        ) {
                            // The map in f is stored before the stage is checked, so it is
                            // replaced even for a stage other than 0, 1 or 2, which otherwise
                            // changes nothing.
                            gameManager.dataMap = f as HashMap<Int, org.json.JSONObject>?
                            val result: SelvavikEventInfoMessage.Result = second as SelvavikEventInfoMessage.Result
                            val stage: Int = (result.stage)
                            // Stage 0 hides the root view and removes entrance 15, stage 1 binds
                            // the full ranking event, and stage 2 binds the extra event; the
                            // operation listener hears of the result in stages 1 and 2 only.
                            if (stage != 0) {
                                if (stage != 1) {
                                    if (stage == 2) {
                                        val operationListener: SelvavikEventManager.OnOperationListener? = gameManager.operationListener
                                        if (operationListener != null) {
                                            operationListener.onGetActivityInfo(result)
                                        }
                                        val list_id: String? = result.list_id
                                        val background_img: String? = result.background_img
                                        val h5_url: String? = result.h5_url
                                        val activity_id: String? = result.activity_id
                                        gameManager.bindExtraEvent((result.sort), (result.showTime), list_id, background_img, h5_url, activity_id)
                                    }
                                } else {
                                    val operationListener2: SelvavikEventManager.OnOperationListener? = gameManager.operationListener
                                    if (operationListener2 != null) {
                                        operationListener2.onGetActivityInfo(result)
                                    }
                                    gameManager.bindEvent(
                                        result.list_id,
                                        result.background_img,
                                        (result.ranking),
                                        (result.value),
                                        (result.recommend_exist),
                                        result.recommend_host_img,
                                        result.recommend_host_name,
                                        result.recommend_default_text,
                                        result.recommend_host_uid,
                                        result.h5_url,
                                        result.activity_id,
                                        (result.sort),
                                        (result.showTime),
                                    )
                                }
                            } else {
                                val rootView: View? = gameManager.rootView
                                if (rootView != null) {
                                    rootView.setVisibility(View.GONE)
                                }
                                // Removing the entrance needs the presenter reference to be an
                                // ActPresenter for the cast to succeed.
                                val actInterface: ActPresenterRef? = gameManager.presenter
                                if (actInterface != null) {
                                    (actInterface as ActPresenter).removeEntranceById(15)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
