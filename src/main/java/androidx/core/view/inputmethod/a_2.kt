/*
 * Adapts many single-purpose listener interfaces onto one held target object, so each override
 * casts target to the class it serves and calls into that class. Both target and caseId are fixed
 * at construction and never change. The block, choose and click methods each serve two callers and
 * use caseId to pick which target type to cast to. Every other method assumes exactly one target
 * type. The instance must therefore be built with a target matching the interface it is registered
 * under, because a mismatched non-null target makes the unchecked cast throw ClassCastException.
 */
package androidx.core.view.inputmethod

import com.app.letter.Presenter.`MsgPresenter$OnPicMessageWithdrawListener`
import com.app.user.anchorcard.`AnchorCardReportManager$CallBack`
import com.app.user.dialog.report.`ReportContract$AddCallback`

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.media3.common.util.c_2

import com.app.activecenter.ActiveCenterDialog
import com.app.activedialog.ActiveDialog
import com.app.activitedialog.bean.JumpParams
import com.app.apollo.ext.ui.liveroom.presenter.TaskUpLivePresenter
import com.app.apollo.ext.ui.liveroom.presenter.TaskWatchLivePresenter
import com.app.apollo.timer.TimerScheduler
import com.app.dynamic.DynamicRewardListAdapter
import com.app.dynamic.fragment.DynamicRewardFragment
import com.app.live.activity.classload.BaseActivity
import com.app.follow.fragment.MomentsFragment
import com.app.immsg.msg.AnchorAssistanceTaskMsgContent
import com.app.legion.fragment.LegionShareFragment
import com.app.legion.NotificationHelper
import com.app.letter.Presenter.MsgPresenter
import com.app.letter.note.NoteChatListActivity
import com.app.letter.view.dialog.LetterChatBoxGuideDialog
import com.app.letter.view.fragment.MsgFragment
import com.app.letter.view.gallery.LetterGalleryActivity
import com.app.live.activity.VideoDataInfo
import com.app.live.activity.adapter.AbsRecyclerViewAdapter
import com.app.live.activity.classload.LiveVideoPlayerActivity
import com.app.live.activity.sayhi.fragment.HighFiveDialog
import com.app.live.activity.sayhi.highfive.HighFiveManager
import com.app.live.activity.vip.BaseVipAct
import com.app.live.activity.vip.CalvaTraVipSingleRightAct
import com.app.live.activity.vip.data.VipRightGroup
import com.app.live.activity.vip.data.VipRightsInfo
import com.app.live.boost.view.CommonWebViewDialog
import com.app.livesdk.`GiftSelectedInfo$Builder`
import com.app.livesdk.GiftSelection
import com.app.livesdk.ParsedLiveConfig
import com.app.livesdk.RawLiveConfig
import com.app.notification.JSShareFragment
import com.app.stranger.StrangerBubblesPostActivity
import com.app.trtcsdk.LMTRTCLiveSDK
import com.app.user.BaseAnchorAct
import com.app.user.account.activity.EditAttribActivity
import com.app.user.account.person.LMEmotionDialog
import com.app.user.anchorcard.AnchorCardReportManager
import com.app.user.dialog.report.AnchorBlockDialog
import com.app.user.dialog.report.ReportAndAppealActivity
import com.app.user.dialog.report.ReportAndAppealDialog
import com.app.user.fra.BaseFra
import com.app.vcall.record.record.MultiPlayer
import com.app.vcall.record.record.`MultiPlayer$audioVolumeListener`
import com.app.game.notice.NoticeBoard
import com.lorbenix.lmdialogcomponent.LMDialog
import com.lorbenix.lmdialogcomponent.Showable
import com.torrovex.video.chat.activity.ChatFraBase
import com.torrovex.video.chat.bonus.LimitedTimeCountdownView
import com.torrovex.video.chat.vcall.sevencontrol.ui.LiveRoomShareFragment
import app.dispatch.DispatchRunnable
import app.gift.GiftDisplayItem
import app.live.ui.LiveRoomCallback

// Shared callback adapter; caseId picks the behaviour where one interface method serves several callers.
// (The shrunk libraries' own lambdas that stood merged in here are left to the served media3 and core libraries.)
class a_2(@JvmField val target: Any?, @JvmField val caseId: Int) :
    JSShareFragment.OnMsgCheckCallback,
    ActiveDialog.JumpInterface,
    AnchorAssistanceTaskMsgContent.ClickCall,
    DynamicRewardListAdapter.OnRewardItemClickListener,
    AnchorBlockDialog.Callback,
    LimitedTimeCountdownView.CountdownTimerListener,
    LiveRoomShareFragment.OnShareItemClickListener,
    ActivityResultCallback<Any?>,
    LetterChatBoxGuideDialog.ChatBoxGuideListener,
    `MsgPresenter$OnPicMessageWithdrawListener`,
    AbsRecyclerViewAdapter.VideoAdapterListener,
    HighFiveDialog.OnDialogListener,
    Function<Any?, Any?>,
    LMDialog.OnKeyListener,
    `MultiPlayer$audioVolumeListener`,
    LMEmotionDialog.OnEmotionSelectListener,
    `ReportContract$AddCallback` {
    /**
     * Only the position p2 is used, to switch the player activity's page; the video info and
     * bitmap arguments are ignored.
     */
    override fun OnClick(p0: VideoDataInfo?, p1: Bitmap?, p2: Int) {
        val liveVideoPlayerActivity = this.target as LiveVideoPlayerActivity
        liveVideoPlayerActivity.showPage(p2)
    }


    /**
     * Chooses one VipRightsInfo from a list of groups: the first whose text equals the activity's
     * pendingTag, otherwise the first VipRightsInfo found in any group. For example, with groups
     * [[A text "x", B text "y"]], pendingTag "y" returns B and pendingTag "z" returns A. A null
     * list, or groups with no VipRightsInfo, yields null.
     */
    override fun apply(p0: Any?): Any? {
        val list = p0 as List<VipRightGroup?>?
        val baseVipAct: BaseVipAct = this.target as CalvaTraVipSingleRightAct
        var vipRights : VipRightsInfo? = null
        if (list != null) {
            for (right in list) {
                if (right != null) {
                    val rights = right.rights
                    if (rights != null && !rights.isEmpty()) {
                        for (right2 in rights) {
                            // Entries of other types are skipped entirely, so they can neither
                            // match nor become the fallback.
                            if (right2 !is VipRightsInfo) {
                                continue
                            }
                            if (baseVipAct.pendingTag.equals(right2.text)) {
                                return right2
                            }
                            // Only the first VipRightsInfo seen is kept as the fallback; later
                            // ones can still win, but only by matching pendingTag.
                            if (vipRights == null) {
                                vipRights = right2
                            }
                        }
                    }
                }
            }
            return vipRights
        }
        return vipRights
    }

    /**
     * The SDK, the name, the volume and the constant 12 are passed to c_2, and the result is
     * posted to the SDK's own command queue rather than run directly here.
     */
    override fun audioVolume(p0: String, p1: Int) {
        val lmtrtcLiveSDK = this.target as LMTRTCLiveSDK
        lmtrtcLiveSDK.postCommand(c_2(lmtrtcLiveSDK, p0, p1, 12))
    }

    /**
     * With caseId 13 the moments fragment's block listener is notified; any other caseId treats
     * target as the report manager and calls blockBozhu on its callback. In both branches a null
     * listener means nothing happens.
     */
    override fun block() {
        when(this.caseId) {
            13 -> {
                val momentsFragment = this.target as MomentsFragment
                momentsFragment.blockListener?.block()
            }
            else -> {
                val reportHelper = this.target as AnchorCardReportManager
                val callBack: `AnchorCardReportManager$CallBack`? = reportHelper.callBack
                callBack?.blockBozhu()
            }
        }
    }

    /**
     * The request is started only when some activity resolves the intent, so an unhandled intent
     * is dropped silently instead of raising ActivityNotFoundException. With caseId 27 the
     * activity starts it; otherwise the dialog starts it through its fragment, so the result is
     * delivered to that fragment.
     */
    override fun choose(p0: Intent?, p1: Int) {
        when(this.caseId) {
            27 -> {
                val reportAndAppealActivity = this.target as ReportAndAppealActivity
                if ((p0 as Intent).resolveActivity(reportAndAppealActivity.packageManager) != null) {
                    reportAndAppealActivity.startActivityForResult((p0 as Intent), (p1 as Int));
                }
            }
            else -> {
                val reportAndAppealDialog: ReportAndAppealDialog = this.target as ReportAndAppealDialog
                if ((p0 as Intent).resolveActivity(reportAndAppealDialog.context11.packageManager) != null) {
                    reportAndAppealDialog.fragment.startActivityForResult((p0 as Intent), (p1 as Int), null);
                }
            }
        }
    }

    /**
     * With caseId 9 the up-live presenter is used, otherwise the watch-live presenter. Each
     * reports the task click to its fragment, then cancels its pending tips timer.
     */
    override fun click() {
        when(this.caseId) {
            9 -> {
                val taskUpLivePresenter = this.target as TaskUpLivePresenter
                (taskUpLivePresenter.liveFragment as ChatFraBase).onTaskClick(true);
                TimerScheduler.cancel(taskUpLivePresenter.petTipsTimer);
            }
            else -> {
                val taskWatchLivePresenter = this.target as TaskWatchLivePresenter
                (taskWatchLivePresenter.fragment as ChatFraBase).onTaskClick(true);
                TimerScheduler.cancel(taskWatchLivePresenter.tipsTimer);
            }
        }
    }




    /**
     * A safe cast is used here, so a target of the wrong type returns quietly. A dead activity or
     * null params also ends the call. Jump type 1 opens params.url as an H5 page, 2 opens the wish
     * list, and 3 handles gifts; any other type is ignored.
     */
    override fun jump(p0: Int, p1: JumpParams?) {
        val liveRoomCallback = this.target as? LiveRoomCallback ?: return
        if (!(liveRoomCallback as BaseFra).isActivityAlive() || p1 == null) {
            return
        }
        if (p0 == 1) {
            (liveRoomCallback as ChatFraBase).openH5Page(p1.url, false);
        } else if (p0 == 2) {
            (liveRoomCallback as ChatFraBase).checkWishList();
        } else if (p0 == 3) {
            val str = p1.url
            val str2 = p1.type
            // A null or empty url selects the gift tab named by params.type; otherwise the gift
            // effect plays using the type and url, with a config parsed from a freshly built
            // RawLiveConfig.
            if (TextUtils.isEmpty(str)) {
                val giftSelectedInfo = `GiftSelectedInfo$Builder`().selectTabId(str2).build()
                (liveRoomCallback as ChatFraBase).onGiftSelected((giftSelectedInfo as GiftSelection), null);
            } else {
                liveRoomCallback.showGiftEffect(str2, str, ParsedLiveConfig(RawLiveConfig()));
            }
        }
    }

    /**
     * The literal -1 is Activity.RESULT_OK, so cancelled or failed results are ignored.
     */
    override fun onActivityResult(p0: Any?) {
        val noteChatListActivity = this.target as NoteChatListActivity
        val actResult: ActivityResult = p0 as ActivityResult
        if ((- 1 == actResult.resultCode)) {
            val data = actResult.data
            // Only post type 2 updates the bubble. A missing result extra reads as 0, which would
            // then be stored as the bubble id.
            if (data != null && data.getIntExtra(StrangerBubblesPostActivity.EXTRA_POST_TYPE, 0) == 2) {
                val intExtra = data.getIntExtra(StrangerBubblesPostActivity.EXTRA_RESULT_KEY, 0)
                val bubbleDetail = noteChatListActivity.bubbleDetail
                // When no bubble detail is loaded the result is discarded; otherwise the new id is
                // stored before the time labels are redrawn.
                if (bubbleDetail != null) {
                    bubbleDetail.bubbleId = intExtra
                    noteChatListActivity.refreshTimeLabels()
                }
            }
        }
    }


    /**
     * The activity is marked changed first, then the visible text and the stored pendingType are
     * both set from the same chosen emotion, which keeps them in step.
     */
    override fun onEmotionSelect(p0: LMEmotionDialog.EmotionType?) {
        val editAttribActivity = this.target as EditAttribActivity
        editAttribActivity.markChanged()
        editAttribActivity.emotionText.setText((p0 as LMEmotionDialog.EmotionType).emotionText)
        editAttribActivity.pendingType = (p0 as LMEmotionDialog.EmotionType).emotionIndex
    }


    /**
     * A true flag shows the badge and loads p1 into it, and false hides it with GONE so it takes
     * no layout space. A null badge view makes both branches do nothing.
     */
    override fun onCountdownShow(p0: Boolean, p1: String?) {
        val noticeBoard : NoticeBoard = this.target as NoticeBoard
        if ((p0 as Boolean)) {
            noticeBoard.badgeImage?.visibility = View.VISIBLE;
            noticeBoard.badgeImage?.loadUrl((p1 as String?));
        } else {
            noticeBoard.badgeImage?.visibility = View.GONE;
        }
    }


    override fun onGuideFinish() {
        val msgFragment = this.target as MsgFragment
        msgFragment.showGuideOnChatEntry()
    }

    /**
     * The dialog is dismissed whether or not a message-check callback was set, so jumping always
     * closes it.
     */
    override fun onJumpMsgList() {
        val activeCenterDialog = this.target as ActiveCenterDialog
        val msgCheckCallback = activeCenterDialog.msgCheckCallback
        if (msgCheckCallback != null) {
            msgCheckCallback.onJumpMsgList()
        }
        activeCenterDialog.dismiss()
    }

    /**
     * Key code 4 is KEYCODE_BACK. Back is consumed only while the web view has history to go back
     * through. Returning false in every other case leaves the key to the dialog's normal handling.
     */
    override fun onKey(p0: Showable?, p1: Int, p2: KeyEvent?): Boolean {
        val commonWebViewDialog = this.target as CommonWebViewDialog
        if (p1 == 4 && commonWebViewDialog.webView as WebView? != null && commonWebViewDialog.webView.canGoBack()) {
            commonWebViewDialog.webView.goBack()
            return true
        }
        return false
    }

    /**
     * The withdrawn message id is unused. The work is posted to the activity's handler, so it runs
     * later on that handler's thread rather than inside this callback.
     */
    override fun onPicMessageWithDraw(msgId: String?) {
        val baseActivity : BaseActivity = this.target as LetterGalleryActivity
        baseActivity.handler.post(DispatchRunnable(baseActivity, 24));
    }


    /**
     * The clicked item's id is passed to the anchor page launcher, using the fragment's host
     * activity as the context.
     */
    override fun onRewardItemClick(p0: String?) {
        val dynamicRewardFragment = this.target as DynamicRewardFragment
        val activity = dynamicRewardFragment.hostActivity
        BaseAnchorAct.launch(activity,  (p0 as String?),  null, 0,  true)
    }

    /**
     * A gift without giftInfo is neither sent nor reported.
     */
    override fun onSendGift(giftDisplayItem: GiftDisplayItem, from: HighFiveManager.From) {
        val highFiveManager  =  this.target as HighFiveManager
        if (giftDisplayItem.giftInfo != null) {
            // the gift message's high-five origin flag (GiftSendHelper sends sendSeq as highFiveFromFlag)
            giftDisplayItem.giftInfo.sendSeq =
                if (from == HighFiveManager.From.FROM_LETTER) 1 else 0
            // The highFive flag and sendSeq are set before sendGift, so the sent message carries
            // them; the report after the send then uses the same updated giftInfo.
            giftDisplayItem.giftInfo.highFive = true
            highFiveManager.giftSender.sendGift(giftDisplayItem)
            highFiveManager.reportGiftSend(giftDisplayItem.giftInfo, 4)
        }
    }


    /**
     * The share is reported locally before the legion message goes out, built from the detail
     * model's id and name with an empty final extra.
     */
    override fun onShareItemClick() {
        val legionShareFragment = this.target as LegionShareFragment
        legionShareFragment.reportShare()
        val legionBasicInfo = legionShareFragment.detailModel
        NotificationHelper.sendLegionMessageWithExtras(7, legionBasicInfo.legionId, legionBasicInfo.legionName, "")
    }


}
