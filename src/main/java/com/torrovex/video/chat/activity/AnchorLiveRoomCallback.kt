/*
 * Supplies the anchor card dialog with live room state read from the chat fragment: the host
 * account, web game and vcall status, chat content and vid for reports, and room level pages. It
 * also marks a click toward an outer PK room, which only ChatFraWatchLive records.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountInfo
import com.app.user.dialog.`AnchorBaseDialog$OnLiveRoomCallBack`

internal class AnchorLiveRoomCallback(private val chatFra: ChatFraBase) : `AnchorBaseDialog$OnLiveRoomCallBack` {
    override fun getHostAccountInfo(): AccountInfo? {
        return this.chatFra.currentAccountInfo()
    }

    override fun setIsClickGoToOuterPkRomm() {
        // Any other ChatFraBase subclass ignores this call.
        if (this.chatFra is ChatFraWatchLive) {
            (this.chatFra as ChatFraWatchLive).clickedOuterPkRoom = true
        }

    }

    override fun getAudioLiveIsStartWebGame(): Boolean {
        return this.chatFra.isWebGameActive
    }

    override fun onRoomLevelClick(url: String?) {
        // The room level page opens only when the fragment is not in portrait; in portrait the
        // call does nothing.
        if (!this.chatFra.isPortrait()) {
            this.chatFra.showH5PageWithParams(url, false, false, null)
        }
    }

    override fun getUidIsVcallIng(uid: String?): Boolean {
        return this.chatFra.isUidInVcall(uid)
    }

    override fun getReportChatContent(key: String?): String {
        // Stays empty when there is no message list controller or the recent messages for the key
        // are null or empty. Otherwise the messages are joined with a decoded separator.
        var content = ""
        if (this.chatFra.messageListController != null) {
            val list = this.chatFra.messageListController.getRecentMessagesBy(key)
            if (list != null && list.size != 0) {
                content = TextUtils.join(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), list
                )
            }
        }
        return content
    }

    override fun getReportVid(key: String?): String? {
        return this.chatFra.getVidByKey(key)
    }
}
