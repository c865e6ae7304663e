/*
 * Carries guide-board actions back to chatFra. These are sending a gift through the gift fragment,
 * opening the gift board with nothing preselected, and showing H5 pages either as a dialog or as a
 * non-dialog page. isVCalling is fixed when the callback is built and only affects the title
 * suffix.
 */
package com.torrovex.video.chat.activity

import com.app.letter.view.BO.GroupDetailBo
import com.app.user.fansTag.WelviLioGuideBoard
import com.torrovex.video.chat.leaderboard.LeaderBoardUtils
import app.gift.GiftInfo

class ChatFraBaseWelviLioCallback internal constructor(private val chatFra: ChatFraBase, private val isVCalling: Boolean) : WelviLioGuideBoard.CallBack {
    override fun sendGift(info: GiftInfo?) {
        // Nothing is sent if the activity is gone, there is no gift fragment, or info is null.
        if (chatFra.isActivityAlive() && chatFra.giftFragment != null && info != null) {
            chatFra.giftFragment.sendGift(info)
        }
    }

    override fun openHostFansDialog(allGroupDetail: List<GroupDetailBo>?) {
    }

    override fun openGiftBoard() {
        chatFra.hasNoLayer(true)
        // Unlike the other listeners, this binds with null for both the selection and the config.
        chatFra.bindPresenter(null, null)
    }

    override fun openH5Dialog(url: String?, title: String?, isDialog: Boolean, needAppendSuffix: Boolean) {
        var title = title
        if (needAppendSuffix) {
            // The suffix depends on the anchor role and on the isVCalling value captured at
            // construction.
            title = LeaderBoardUtils.appendTypeSuffix(title, chatFra.isAnchor, isVCalling)
        }
        if (isDialog) {
            chatFra.showH5Dialog(url, title, true)
        } else {
            chatFra.showH5Dialog(url, title, false, true, null, null, null)
        }
    }
}
