/*
 * Forwards events from an anchor card dialog to the chat fragment. A follow change updates the
 * scene rank presenter, when there is one, and is then reported together with the follow flag of
 * the request the dialog was built from. Other events open H5 pages, update the account, close the
 * room, or show the guide and send a fans tag.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import anchorcard.AnchorCardRequest
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountInfo
import com.app.user.dialog.`AnchorBaseDialog$OnAnchorDialogListener`
import com.app.user.fansTag.FansTagApi

internal class AnchorDialogListener(
    private val chatFra: ChatFraBase,
    private val anchorDialogData: AnchorCardRequest?
) : `AnchorBaseDialog$OnAnchorDialogListener` {

    /**
     * A null or empty URL is ignored; any other URL opens through openH5Page with true as its
     * second argument.
     */
    fun onSNVIPTagClick(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            chatFra.openH5Page(url, true)
        }
    }

    override fun onShow() {
    }

    override fun onDismiss() {

    }

    override fun onFollowStatusChanged(uid: String?, isFollowed: Boolean) {
        val mScene = chatFra.obsSceneRankPresenter
        mScene?.updateFollow(uid, isFollowed)
        // When no request was supplied, the third argument is false, so a missing request counts
        // as not followed.
        chatFra.reportShare(uid, isFollowed, anchorDialogData != null && anchorDialogData.isFollowed)
    }

    override fun onSendMsgClicked(accountInfo: AccountInfo?) {
        chatFra.onAccountUpdated(accountInfo)
    }

    override fun blockBozhu() {
        chatFra.onRoomClosed2()
    }

    override fun onClickWelviLio() {
        if (chatFra.liveHostPresenter != null) {
            chatFra.liveHostPresenter.showWelviLioGuide(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            )
        }
        // The fans tag is sent even when liveHostPresenter is null and no guide was shown.
        FansTagApi.sendFansTag(
            0, chatFra.anchorName, StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            ), StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            ),
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            ), StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
    }
}
