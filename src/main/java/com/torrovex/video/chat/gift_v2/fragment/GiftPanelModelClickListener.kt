/*
 * Handles clicks from the union gift top view for a GiftPanelDialog, reading and changing that
 * dialog's panel state, listener, popups and report dialog. A report click closes the panel and
 * opens a report dialog a moment later. A receiver click opens a user card. A sender click points
 * the shared gift target at the chosen user. The switch button queues a gift message built from
 * the panel state and the signed-in account. Several methods assert that panelState is non-null,
 * so they must run only after the dialog has set it.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.content.DialogInterface
import android.text.TextUtils
import com.app.live.StringDecryptor
import com.app.live.activity.NetVideoStatUtils
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountInfo
import com.app.user.account.AccountManager2
import com.app.user.dialog.report.ReportAndAppealDialog
import com.torrovex.video.chat.gift.SendGiftTargetInfo
import com.torrovex.video.chat.gift_v2.GiftMessageSender
import com.torrovex.video.chat.gift_v2.GiftPopupWindowManager
import com.torrovex.video.chat.grouplive.view.UnionGiftTopView
import com.torrovex.video.chat.recycler.HeadIcon
import com.torrovex.video.chat.vcall.host.VcallUserInfo
import app.gift.DetailInfo

class GiftPanelModelClickListener(private val dialog: GiftPanelDialog) : UnionGiftTopView.OnModelClickListener {

    override fun getHostID(): String {
        return dialog.panelState!!.hostTargetId
    }

    override fun onClickReprot(info: SendGiftTargetInfo?) {
        // Only one report dialog may exist at a time. The field stays set until that dialog is
        // cancelled or dismissed, so repeated clicks are ignored meanwhile.
        if (dialog.reportDialog != null) return

        dialog.dismiss()
        // The report dialog is built 50 ms after the panel is dismissed, on the dialog's handler.
        // info must be non-null by then, or the assertion throws.
        dialog.handler.postDelayed({
                dialog.reportDialog = ReportAndAppealDialog(dialog.context)
                val accountInfo = AccountInfo()
                accountInfo.country = info!!.targetCountry
                accountInfo.avatar = info.targetAvatar

                dialog.reportDialog!!.setReportArgs(
                        accountInfo,
                        false,
                        "",
                        info.targetUid,
                        NetVideoStatUtils.REPORT_TYPE.USER.value,
                        "",
                        null,
                        0,
                        "",
                        0
                )

                // Clearing the field on cancel or dismiss lets the guard above accept the next
                // report click.
                dialog.reportDialog!!.cancelListener = DialogInterface.OnCancelListener { dialog.reportDialog = null }
                dialog.reportDialog!!.dismissListener = DialogInterface.OnDismissListener { dialog.reportDialog = null }

                // Nothing is shown when the dialog has no fragment manager or that manager has
                // already saved its state.
                dialog.fragmentManager?.let {
                    if (!it.isStateSaved) {
                        dialog.reportDialog!!.showDialog(it, ReportAndAppealDialog::class.java.name)
                    }
                }
        }, 50L)
    }

    override fun onReciverClick(info: SendGiftTargetInfo?) {
        // Requires both a listener and info. The card is marked as the viewer's own when the
        // target uid equals the signed-in user's id.
        if (dialog.listener != null && info != null) {
            val headIcon = HeadIcon(info.targetUid, info.targetCountry, info.targetAvatar, null, 2, 0)
            dialog.listener?.onShowUserCard(headIcon, TextUtils.equals(info.targetUid, AccountManager2.instance.userId))
        }
    }

    override fun onSenderClick(vcallUser: VcallUserInfo) {
        // Changes the shared target info in place, so later sends from this panel use the picked
        // user's id and avatar. The panel, manager and top view popups are then closed around the
        // listener call.
        val target = dialog.panelState!!.sendGiftTargetInfo
        target.targetUid = vcallUser.userId
        target.targetCountry = vcallUser.nickname
        target.targetAvatar = vcallUser.avatarUrl
        dialog.dismissPopups()
        GiftPopupWindowManager.getInstance().dismissPopup()
        dialog.listener?.onSelectUser(vcallUser.userId)
        dialog.unionGiftTopView?.dismissPopup()
    }

    override fun onSwitchBtnClick(isVingichat: Boolean) {
        val panelState = dialog.panelState
        val sendGiftTargetInfo = panelState!!.sendGiftTargetInfo
        val giftDetailInfo = DetailInfo()

        giftDetailInfo.count = 11
        giftDetailInfo.key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

        // The timestamp comes from the host info during a video call when host info exists, and
        // otherwise from the target info.
        if (panelState.isVCall() && panelState!!.hostInfo != null) {
            giftDetailInfo.timestamp = panelState!!.hostInfo.timestamp
        } else if (sendGiftTargetInfo != null) {
            giftDetailInfo.timestamp = sendGiftTargetInfo.timestamp
        }

        if (sendGiftTargetInfo != null) {
            giftDetailInfo.targetName = sendGiftTargetInfo.targetName
            giftDetailInfo.vType = panelState!!.vType.toString()
        }

        giftDetailInfo.vType = panelState!!.vType.toString()
        val accountManager = AccountManager2.instance
        giftDetailInfo.userId = accountManager.userId
        giftDetailInfo.age = accountManager.currentAccount.age
        giftDetailInfo.userLevel = accountManager.currentAccount.userLevel.toInt()

        // The finished detail info goes to the shared sender's queue with two fixed flag values.
        GiftMessageSender.instance.queueGift(false, true, giftDetailInfo)
    }
}
