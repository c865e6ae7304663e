/*
 * Routes the outcome of asynchronous requests, which arrives through the ResultCallback interface
 * as a result code plus an untyped payload, to one of many screens, presenters and helpers. Each
 * ResultRouter instance pairs an untyped target with an integer kind. onResult switches on that
 * kind, casts the target to the type the kind expects and calls the matching handler. Many
 * handlers treat resultCode 1 with a payload of the expected type as success, then write
 * preferences, update fields on the target or post work to a Handler. Others forward the code and
 * payload unchanged, and the receiving task does the checking.
 */
package app.dispatch2

import com.app.dynamic.`DynamicVideoWhiteMessage$Result`
import com.app.letter.message.`RemoveFromRoomMessage$Result`
import com.app.letter.view.emoji.anchoremoji.`AnchorExclusiveEmojiListMessage$Result`
import com.app.letter.view.emoji.msg.`GifTrendingMessage$GifResult`
import com.app.message.recovery.request.`CheckAiBotMessage$Result`
import com.app.message.recovery.request.`MessageRecoveryListMessage$Result`
import com.app.message.recovery.request.`MessageRecoveryStatisticsMessage$Result`
import com.torrovex.tasksystem.banner.`JumpRechargeUtils$TokenCallback`
import com.torrovex.video.chat.gift_v2.giftset.`GiftCountDownConfigMessage$Result`

import android.content.Context
import android.os.Message
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import app.AppGlobals
import app.live.ui.LiveRoomCallback
import app.share2.ShareInfo
import app.dispatch.DispatchRunnable
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.apollo.ext.ui.liveroom.presenter.TaskUpLivePresenter
import com.app.apollo.ext.ui.liveroom.presenter.TaskWatchLivePresenter
import com.app.beam.data.BeamDataUtils
import com.app.common.common.ResultCallback
import com.app.common.run.MainThreadHandler
import com.app.crash.CrashPrefs
import com.app.dynamic.view.activity.DynamicPublishActivity
import com.app.KeyedValueHelpers
import com.app.game.pk.bountygame.view.BountyMessageTask
import com.app.game.pk.ranked.PkActionRunnable
import com.app.game.pk.ranked.NortaLioMatch
import com.app.immsg.bean.BeanHelper
import com.app.legion.fragment.LegionInviteFragment
import com.app.legion.fragment.LegionShareFragment
import com.app.legion.message.`LegionTaskShareMessage$StatusResult`
import com.app.letter.Gallery.activity.ImageSelectActivity
import com.app.letter.Gallery.activity.PreviewImageActivity
import com.app.letter.message.SwitchState
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiGridView
import com.app.letter.view.fragment.MsgFragment
import com.app.live.activity.qr.PCGameQRProcessor
import com.app.live.activity.vip.BaseVipAct
import com.app.live.StringDecryptor
import com.app.live.uicommon.StringDecoder
import com.app.message.recovery.activity.MessageRecoveryAct
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage
import com.app.message.recovery.runnable.StatisticsRunnable
import com.app.user.account.TagAct
import com.app.user.account.AccountManager2
import com.app.user.anchorcard.AnchorCardReportManager
import com.app.user.dialog.report.AnchorBlockDialog
import com.app.user.lib_zxing.view.QRCodeImageFrg
import com.app.user.lib_zxing.view.CallbackTask
import com.app.util.MainThreads
import com.lorbenix.ads.applovin.LMAdApplovin
import com.lorbenix.ads.Decryptor
import com.torrovex.video.chat.bonus.BonusSettingDialog
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController
import com.torrovex.video.chat.gift_v2.giftset.GiftSetUpdateTask
import com.torrovex.video.chat.gift_v2.giftset.SendGiftSetDialog
import com.torrovex.video.chat.guild.GuildChannelAdminRequester
import com.torrovex.video.chat.guild.live.GuildChannelPresenter
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeHistoryListFragment
import com.torrovex.video.chat.presenter.nineroomtype.UpdateVideoInfoDialog
import com.app.user.fra.BaseFra
import org.json.JSONException
import org.json.JSONObject
import androidx.media3.common.util.c_2
import com.facebook.appevents.codeless.a_2

/**
 * Forwards a request result to the owner selected by [kind].
 */
class ResultRouter(val target: Any?, val kind: Int) : ResultCallback {
    /**
     * The handler is picked only from the kind fixed at construction. The cast of target is not
     * checked against what was actually passed, so a target whose type does not match its kind
     * throws ClassCastException here. Kinds 9 and 10 reach two overloads of onSetRoomPassword, and
     * kinds 15 and 28 reach two overloads of onGetConversationList; the cast type chooses between
     * them. Any kind outside 0 to 28, including negative values, falls to the cover-upload
     * handler.
     */
    override fun onResult(resultCode: Int, data: Any?) {
        when (kind) {
            0 -> onEmojiListResult(target as RequestSender, resultCode, data)
            1 -> onUserInfoResult(target as LiveRoomCallback, resultCode, data)
            2 -> onCheckAuthorityResult(target as TaskUpLivePresenter, resultCode, data)
            3 -> onGetLiveRoomCKey(target as TaskWatchLivePresenter, resultCode, data)
            4 -> onGetPublishConfig(target as DynamicPublishActivity, resultCode, data)
            5 -> onUserViewPkRecordResult(target as NortaLioMatch, resultCode, data)
            6 -> onContactsResult(target as LegionInviteFragment, resultCode, data)
            // Kinds 7 and 22 cast to nullable types, so a null target is accepted there. Every
            // other branch casts to a non-null type and fails on a null target.
            7 -> onNotificationResult(target as Context?, resultCode, data)
            8 -> onGetLiveRmCountDown(target as LegionShareFragment, resultCode, data)
            9 -> onSetRoomPassword(target as ImageSelectActivity, resultCode, data)
            10 -> onSetRoomPassword(target as PreviewImageActivity, resultCode, data)
            11 -> onLoadAnchorExclusiveList(target as AnchorExclusiveEmojiGridView, resultCode, data)
            12 -> onAIBotCheckStats(target as MsgFragment, resultCode, data)
            13 -> onFetchPageUrlResult(target as Consumer<Boolean>, resultCode, data)
            14 -> onQueryGoodsList(target as BaseVipAct, resultCode, data)
            15 -> onGetConversationList(target as MessageRecoveryAct, resultCode, data)
            16 -> onConversationStatistics(target as StatisticsRunnable, resultCode, data)
            17 -> onMultiTagResult(target as TagAct, resultCode, data)
            18 -> onResult(target as AnchorCardReportManager, resultCode, data)
            19 -> onRemoveMoreResult(target as AnchorBlockDialog, resultCode, data)
            20 -> onInviteResponse(target as QRCodeImageFrg, resultCode, data)
            21 -> onAppOpenAdUnitIdResult(target as LMAdApplovin, resultCode, data)
            22 -> onTokenResult(target as `JumpRechargeUtils$TokenCallback`?, resultCode, data)
            23 -> onPgOrderResult(target as BonusSettingDialog, resultCode, data)
            24 -> onSetConfigFinish(target as GiftSetController, resultCode, data)
            25 -> onSendGiftSetFail(target as SendGiftSetDialog, resultCode, data)
            26 -> onIsAdmore(target as GuildChannelAdminRequester, resultCode, data)
            27 -> onGetGiftNotify(target as GuildChannelPresenter, resultCode, data)
            28 -> onGetConversationList(target as AnniversaryCakeHistoryListFragment, resultCode, data)
            else -> onCoverUploadResult(target as UpdateVideoInfoDialog, resultCode, data)
        }
    }

    /**
     * Ignores resultCode. Only a GIF trending payload reaches the panel, and nothing happens if
     * the sender has no emoji panel at that moment.
     */
    fun onEmojiListResult(sender: RequestSender, resultCode: Int, data: Any?) {
        if (data is `GifTrendingMessage$GifResult`) {
            sender.emojiPanel?.onEmojiListLoaded(data.gifList)
        }
    }

    /**
     * Ignores resultCode and hands the raw payload together with the callback to a task queued
     * with MainThreads.post, instead of acting on the thread that delivered the result.
     */
    fun onUserInfoResult(callback: LiveRoomCallback, resultCode: Int, data: Any?) {
        MainThreads.post(androidx.browser.trusted.c_2(20, data, callback))
    }

    /**
     * Posts the presenter's follow-up task only when the code is 1, the payload is Boolean true
     * and the live fragment's activity is still alive. False, non-Boolean or failed results are
     * dropped silently. The fragment is cast to BaseFra, so a fragment of any other type fails
     * here.
     */
    fun onCheckAuthorityResult(presenter: TaskUpLivePresenter, resultCode: Int, data: Any?) {
        if (resultCode == 1 && data is Boolean && data) {
            if ((presenter.liveFragment as BaseFra).isActivityAlive()) {
                MainThreadHandler.post(DispatchRunnable(presenter, 12))
            }
        }
    }

    /**
     * Uses the same gate as onCheckAuthorityResult, but checks the watch-side presenter's fragment
     * and posts DispatchRunnable with kind 13 instead of 12.
     */
    fun onGetLiveRoomCKey(presenter: TaskWatchLivePresenter, resultCode: Int, data: Any?) {
        if (resultCode == 1 && data is Boolean && data) {
            if ((presenter.fragment as BaseFra).isActivityAlive()) {
                MainThreadHandler.post(DispatchRunnable(presenter, 13))
            }
        }
    }

    /**
     * A successful result overwrites showVideo in both directions: isWhite 1 gives true, and any
     * other value such as 0 or 2 gives false. A failed code or another payload type leaves the
     * current value untouched.
     */
    fun onGetPublishConfig(activity: DynamicPublishActivity, resultCode: Int, data: Any?) {
        val _innerName = DynamicPublishActivity.EXTRA_PUBLISH_MODE
        if (resultCode == 1 && data is `DynamicVideoWhiteMessage$Result`) {
            val result: `DynamicVideoWhiteMessage$Result` = data
            activity.showVideo = result.isWhite == 1
        }
    }

    /**
     * Forwards the code and payload unchanged to a task run on the match's own main handler; no
     * filtering happens here.
     */
    fun onUserViewPkRecordResult(match: NortaLioMatch, resultCode: Int, data: Any?) {
        match.mainHandler.post(c_2(match, resultCode, data, 4))
    }

    /**
     * Packs the result into a Message with what 1, with arg1 holding the result code and obj the
     * raw payload, so the fragment's handler does all checking itself. obtainMessage takes a
     * message from the shared pool already bound to that handler.
     */
    fun onContactsResult(fragment: LegionInviteFragment, resultCode: Int, data: Any?) {
        val handler = fragment.handler
        val msg = handler.obtainMessage()
        msg.what = 1
        msg.arg1 = resultCode
        msg.obj = data
        handler.sendMessage(msg)
    }

    /**
     * Acts only on a successful share-status result whose status is 2 or 3; statuses such as 1 or
     * 4 are ignored. The context may be null here because kind 7 casts to a nullable Context.
     */
    fun onNotificationResult(context: Context?, resultCode: Int, data: Any?) {
        val _innerName = LegionShareFragment.EXTRA_DETAIL
        if (resultCode == 1 && data is `LegionTaskShareMessage$StatusResult`) {
            val result: `LegionTaskShareMessage$StatusResult` = data
            val state = result.getStatus()
            if (state == 2 || state == 3) {
                val sp = CrashPrefs.getInstance(context)
                val userId = AccountManager2.instance.getUserId()
                val currentTimeMillis = System.currentTimeMillis()
                // Stores the current time under a key built for this user
                val builder = AnchorSubJsonUtils.newKeyBuilder(sp, userId)
                // Extends the per-user key builder before the key is built on the next line. Both
                // steps use the same builder, so this order fixes the final key.
                AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), builder)
                sp.putLong(currentTimeMillis, BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), builder))
            }
        }
    }

    /**
     * Forwards the code and payload unchanged through MainThreadHandler, leaving all checks to the
     * posted task.
     */
    fun onGetLiveRmCountDown(fragment: LegionShareFragment, resultCode: Int, data: Any?) {
        val _innerName = LegionShareFragment.EXTRA_DETAIL
        MainThreadHandler.post(c_2(fragment, resultCode, data, 6))
    }

    /**
     * Treats any Int payload as the new value, whatever the resultCode; other payload types are
     * ignored. The value goes to CrashPrefs along with the user id and is applied to the paid
     * layout. It is then broadcast as a SwitchState that is on only above 0: 3 gives true, while 0
     * or -1 gives false.
     */
    fun onSetRoomPassword(activity: ImageSelectActivity, resultCode: Int, data: Any?) {
        val _innerName = ImageSelectActivity.positionKey
        if (data is Int) {
            val sp = CrashPrefs.getInstance(AppGlobals.application)
            val userId = AccountManager2.instance.getUserId()
            val position: Int = data
            sp.putInt(position, userId)
            activity.updatePaidLayout(position)
            de.greenrobot.event.EventBus.getDefault().post(SwitchState(position > 0))
        }
    }

    /**
     * Mirrors the ImageSelectActivity overload for the preview screen but updates the payment
     * layout instead. The same above-0 rule decides the posted SwitchState.
     */
    fun onSetRoomPassword(activity: PreviewImageActivity, resultCode: Int, data: Any?) {
        val chatTypeKey = PreviewImageActivity.EXTRA_CHAT_TYPE
        if (data is Int) {
            val sp = CrashPrefs.getInstance(AppGlobals.application)
            val userId = AccountManager2.instance.getUserId()
            val chatType: Int = data
            sp.putInt(chatType, userId)
            activity.updatePaymentLayout(chatType)
            de.greenrobot.event.EventBus.getDefault().post(SwitchState(chatType > 0))
        }
    }

    /**
     * Clears the loading flag first, so any outcome, including failure or a wrong payload,
     * releases the view for another request. Only a successful list result is posted for display.
     */
    fun onLoadAnchorExclusiveList(view: AnchorExclusiveEmojiGridView, resultCode: Int, data: Any?) {
        view.isLoading = false
        if (resultCode == 1 && data is `AnchorExclusiveEmojiListMessage$Result`) {
            val result: `AnchorExclusiveEmojiListMessage$Result` = data
            MainThreadHandler.post(BountyMessageTask(5, view, result))
        }
    }

    /**
     * On a successful AI bot check, stores the feedback URL under a per-user key built the same
     * way as in onNotificationResult, then posts the result to the fragment's main handler. A
     * failure writes nothing, so any URL stored earlier stays.
     */
    fun onAIBotCheckStats(fragment: MsgFragment, resultCode: Int, data: Any?) {
        val logTag = MsgFragment.logTag
        if (resultCode == 1 && data is `CheckAiBotMessage$Result`) {
            val result: `CheckAiBotMessage$Result` = data
            val sp = CrashPrefs.getInstance(fragment.mContext)
            val userId = AccountManager2.instance.getUserId()
            val feedBackUrl = result.getFeedBackUrl()
            val builder = AnchorSubJsonUtils.newKeyBuilder(sp, userId)
            AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), builder)
            sp.putString(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), builder), feedBackUrl)
            fragment.mainHandler.post(BountyMessageTask(6, fragment, result))
        }
    }

    /**
     * Reduces the outcome to a Boolean and never reads the payload: code 1 gives true, and every
     * other code, such as 0 or 2, gives false.
     */
    fun onFetchPageUrlResult(consumer: Consumer<Boolean>, resultCode: Int, data: Any?) {
        val flagKey = PCGameQRProcessor.LOGIN_FLAG_KEY
        if (resultCode == 1) {
            consumer.accept(true)
        } else {
            consumer.accept(false)
        }
    }

    /**
     * Forwards the code and payload unchanged to the activity's own handler.
     */
    fun onQueryGoodsList(activity: BaseVipAct, resultCode: Int, data: Any?) {
        val extraVipType = BaseVipAct.extraVipType
        activity.handler.post(c_2(activity, resultCode, data, 8))
    }

    /**
     * Does nothing once the activity is destroyed, so no message reaches the handler of a dead
     * screen. A successful list result becomes message 1 carrying the result. Anything else,
     * whether a failed code or a wrong payload, becomes empty message 2, and the return keeps the
     * two outcomes exclusive.
     */
    fun onGetConversationList(activity: MessageRecoveryAct, resultCode: Int, data: Any?) {
        val ruleUrl = MessageRecoveryAct.ruleUrl
        if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            val handler = activity.handler
            if (resultCode == 1 && data is `MessageRecoveryListMessage$Result`) {
                val result: `MessageRecoveryListMessage$Result` = data
                val msg = Message.obtain()
                msg.what = 1
                msg.obj = result
                handler.sendMessage(msg)
                return
            }
            handler.sendEmptyMessage(2)
        }
    }

    /**
     * Signals three outcomes: 1 for a successful statistics result, 2 for a successful wait result
     * and 3 for everything else. Both success checks require code 1 and return before the
     * fallback. As with the activity variant, nothing is sent once the lifecycle reaches
     * DESTROYED.
     */
    fun onConversationStatistics(runnable: StatisticsRunnable, resultCode: Int, data: Any?) {
        if (runnable.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            val handler = runnable.handler
            if (resultCode == 1 && data is `MessageRecoveryStatisticsMessage$Result`) {
                val result: `MessageRecoveryStatisticsMessage$Result` = data
                val msg = Message()
                msg.what = 1
                msg.obj = result
                handler.sendMessage(msg)
                return
            }
            if (resultCode == 1 && data is MessageRecoveryStatisticsMessage.WaitResult) {
                handler.sendEmptyMessage(2)
                return
            }
            handler.sendEmptyMessage(3)
        }
    }

    /**
     * Forwards the code and payload unchanged to the tag screen's handler.
     */
    fun onMultiTagResult(activity: TagAct, resultCode: Int, data: Any?) {
        val extraTags = TagAct.EXTRA_TAGS
        activity.handler.post(c_2(activity, resultCode, data, 13))
    }

    /**
     * Logs the outcome before acting on it. The log line joins the result code, payload, target
     * uid, video id and report source in that order. Success matters only for an artifact admin
     * receiving a removal result. On failure, only a String payload is acted on, and any other
     * payload type is ignored.
     */
    fun onResult(report: AnchorCardReportManager, resultCode: Int, data: Any?) {
        val builder = StringBuilder()
        BeanHelper.appendEntry(resultCode, "", "", StringDecryptor.decrypt("", ""), builder)
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        builder.append(data)
        KeyedValueHelpers.appendEntry("", "", StringDecryptor.decrypt("", ""), builder)
        builder.append(report.targetUid)
        KeyedValueHelpers.appendEntry("", "", StringDecryptor.decrypt("", ""), builder)
        builder.append(report.videoId)
        KeyedValueHelpers.appendEntry("", "", StringDecryptor.decrypt("", ""), builder)
        com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(report.reportSource).toString())
        if (resultCode == 1) {
            if (report.isArtifactAdmin && data is `RemoveFromRoomMessage$Result`) {
                val result: `RemoveFromRoomMessage$Result` = data
                val accountManager2 = AccountManager2.instance
                // Clamps the removal count at zero, so -3 becomes 0 while 5 stays 5, before it is
                // written into the account settings.
                val rmCount = Math.max(result.rmCount, 0)
                // Writes under the account manager's monitor, so other code that synchronizes on
                // the same instance does not run in the middle of this update.
                synchronized(accountManager2) {
                    accountManager2.settings.uid = rmCount
                }
            }
        } else if (data is String) {
            val json = data
            var fallbackReason: String
            // A payload that is not valid JSON throws JSONException, and the reason then falls
            // back to empty, so the runnable is still posted. A valid object without the field
            // also yields an empty string from optString.
            try {
                val jsonObject = JSONObject(json)
                fallbackReason = jsonObject.optString(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                fallbackReason = ""
            }
            report.handler.post(PkActionRunnable(fallbackReason, 1))
        }
    }

    /**
     * Forwards the code and payload unchanged through MainThreadHandler to the dialog's task.
     */
    fun onRemoveMoreResult(dialog: AnchorBlockDialog, resultCode: Int, data: Any?) {
        val keyTargetId = AnchorBlockDialog.KEY_TARGET_ID
        MainThreadHandler.post(c_2(dialog, resultCode, data, 15))
    }

    /**
     * Ignores resultCode and handles only a ShareInfo payload. View.post queues the task on the UI
     * thread that owns the invite code text view.
     */
    fun onInviteResponse(fragment: QRCodeImageFrg, resultCode: Int, data: Any?) {
        val defaultFlag = QRCodeImageFrg.defaultFlag
        if (data is ShareInfo) {
            fragment.inviteCodeText.post(CallbackTask(0, fragment, data))
        }
    }

    /**
     * Logs every payload first, then adopts a String payload as the ad unit id only on success.
     * Otherwise the current id remains.
     */
    fun onAppOpenAdUnitIdResult(ads: LMAdApplovin, resultCode: Int, data: Any?) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(
            "",
            Decryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + data
        )
        if (resultCode == 1 && data is String) {
            ads.adUnitId = data
        }
    }

    /**
     * Answers a non-null callback exactly once: with the String payload on success and with null
     * otherwise, so the callback can tell a failure from a token. With a null callback the result
     * is dropped.
     */
    fun onTokenResult(callback: `JumpRechargeUtils$TokenCallback`?, resultCode: Int, data: Any?) {
        if (callback != null) {
            if (resultCode == 1 && data is String) {
                callback.call(data)
            } else {
                callback.call(null)
            }
        }
    }

    /**
     * Forwards the code and payload unchanged to the dialog's UI handler.
     */
    fun onPgOrderResult(dialog: BonusSettingDialog, resultCode: Int, data: Any?) {
        val slideDistance = BonusSettingDialog.SLIDE_DISTANCE
        val runnable = c_2(dialog, resultCode, data, 21)
        dialog.uiHandler.post(runnable)
    }

    /**
     * Walks the whole config list and applies entries by lockType: 43 sets the countdown config,
     * and 46 sets the cycle duration and button image. Other types are skipped. When two entries
     * share a type, the later one wins. The element cast is unchecked, so an entry of another
     * class fails when it is read in the loop.
     */
    fun onSetConfigFinish(controller: GiftSetController, resultCode: Int, data: Any?) {
        if (resultCode == 1 && data != null && data is List<*>) {
            val list = data as List<`GiftCountDownConfigMessage$Result`>
            for (result in list) {
                val lockType = result.lockType
                when (lockType) {
                    43 -> controller.countDownConfig = result.mCoachellaConfig
                    46 -> {
                        controller.cycleDuration = result.cycleDuration
                        controller.btnImgUrl = result.btnImgUrl
                    }
                }
            }
        }
    }

    /**
     * Hands the code and payload to GiftSetUpdateTask on the dialog's handler, and that task does
     * its own checks.
     */
    fun onSendGiftSetFail(dialog: SendGiftSetDialog, resultCode: Int, data: Any?) {
        dialog.handler29.post(GiftSetUpdateTask(dialog, resultCode, data))
    }

    /**
     * Forwards the code and payload unchanged to the requester's handler.
     */
    fun onIsAdmore(requester: GuildChannelAdminRequester, resultCode: Int, data: Any?) {
        requester.handler.post(c_2(requester, resultCode, data, 22))
    }

    /**
     * Posts only if the presenter still has a handler; with a null handler the notification is
     * dropped. Only the payload is passed on, never the result code.
     */
    fun onGetGiftNotify(presenter: GuildChannelPresenter, resultCode: Int, data: Any?) {
        val h = presenter.handler
        h?.post(a_2(11, data, presenter))
    }

    /**
     * Forwards the code and payload unchanged to the fragment's main handler.
     */
    fun onGetConversationList(fragment: AnniversaryCakeHistoryListFragment, resultCode: Int, data: Any?) {
        val userArgKey = AnniversaryCakeHistoryListFragment.userArgKey
        fragment.mainHandler.post(c_2(fragment, resultCode, data, 24))
    }

    /**
     * Returns early when the dialog has no main handler, in which case the upload outcome is never
     * delivered.
     */
    fun onCoverUploadResult(dialog: UpdateVideoInfoDialog, resultCode: Int, data: Any?) {
        val handler = dialog.mainHandler ?: return
        handler.post(c_2(dialog, resultCode, data, 25))
    }
}
