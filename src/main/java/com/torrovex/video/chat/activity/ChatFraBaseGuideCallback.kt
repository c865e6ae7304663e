/*
 * Connects the new-user send-gift guide to the chat fragment. The guide asks through it whether to
 * show, whether the activity is alive and which context to use. It also asks the fragment to play
 * animations, close or open the gift panel, and report guide progress. Reports are turned into a
 * DetailInfo gift message and queued on the gift message sender.
 */
package com.torrovex.video.chat.activity

import android.content.Context
import androidx.core.util.Consumer
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.livesdk.ParsedLiveConfig
import com.app.livesdk.RawLiveConfig
import com.app.user.account.AccountManager2
import com.torrovex.video.chat.gift_v2.GiftMessageSender
import com.torrovex.video.chat.guide.`NewUserSendGiftGuideManager$IGuideOuterInteractionCallback` as IGuideOuterInteractionCallback
import app.gift.DetailInfo
import app.gift.GiftInfo

class ChatFraBaseGuideCallback(val base: ChatFraBase) : IGuideOuterInteractionCallback {
    override fun isShowNewUserSendGiftGuide(): Boolean {
        // The guide is offered only to viewers, never to the anchor, and not in game live mode.
        return !base.isAnchor && !base.isGameLiveMode()
    }

    override fun isActivityAlive(): Boolean {
        return base.isActivityAlive()
    }

    override fun getContext(): Context? {
        return base.getContext()
    }

    override fun sendNewUserGiftAnimation(giftInfo: GiftInfo?, type: Int) {
        // The first consumer starts the guide's first-stage animation with the play result. The
        // second finishes that stage, and it skips silently when no guide helper is present.
        base.animationAdapter.playNewUserGiftAnimation(giftInfo, ChatFraBaseGuideConsumer(this, type), Consumer<Boolean> {
            val guideHelper = base.guideHelper
            guideHelper?.finishFirstStageAnimation(type)
        })
    }

    override fun reportNewUserGuide(guideState: Int) {
        // Without a gift fragment there is nothing to report, so it returns quietly.
        var giftFragment = base.giftFragment ?: return
        giftFragment.reportNewUserGuide(guideState)
    }

    /**
     * Builds a gift message from the panel's target and the current account, then queues it.
     * Nothing happens when the gift fragment is absent.
     */
    override fun report(report_type: Int) {
        if (base.giftFragment != null) {
            val giftFragment = base.giftFragment
            val mSelectedTargetInfo = giftFragment.panelConfig.sendGiftTargetInfo
            val giftPanelConfig = giftFragment.panelConfig
            val info = DetailInfo()
            info.status = 0
            info.source = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            // Both branches read the panel config's target, so targetUid stays unset only when
            // that target is null.
            if (giftPanelConfig.isMultiBeam() && giftPanelConfig.sendGiftTargetInfo != null) {
                info.targetUid = giftPanelConfig.sendGiftTargetInfo.targetUid
            } else if (mSelectedTargetInfo != null) {
                info.targetUid = mSelectedTargetInfo.targetUid
            }
            if (mSelectedTargetInfo != null) {
                info.targetName = mSelectedTargetInfo.targetName
                info.giftCount = mSelectedTargetInfo.count.toString()
            }
            // This assignment decides the final count: the panel target's count as text, for
            // example 3 gives "3", and "0" when there is no target.
            info.giftCount = (giftPanelConfig.sendGiftTargetInfo?.count ?: 0).toString()
            val accountManager = AccountManager2.instance
            info.userId = accountManager.getUserId()
            info.userName = accountManager.getCurrentAccount().nickname
            info.userAvatar = accountManager.getCurrentAccount().avatar
            info.reportType = report_type
            // The report type is carried in the message, so the same path serves every guide state
            // the guide reports.
            GiftMessageSender.instance.queueGift(false, true, info)
        }
    }

    /**
     * Hiding the panel and hiding the fragment both end in closeGiftPanel.
     */
    override fun hideGiftPanel() {
        base.closeGiftPanel()
    }

    override fun hideGiftFragment() {
        base.closeGiftPanel()
    }

    override fun openGiftBoard() {
        val config: RawLiveConfig = RawLiveConfig()
        // Only the first value, 10, is set, and the presenter gets no preselected gift.
        config.firstValue = 10
        val parsedLiveConfig: ParsedLiveConfig = ParsedLiveConfig(config)
        base.bindPresenter(null, parsedLiveConfig)
    }
}
