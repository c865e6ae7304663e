/*
 * Routes clicks and queries from the chat message list to chatFra. Several paths end in
 * chatFra.clearHostState, which receives a URL here: openH5 passes one directly, and
 * openBeamActivity passes a level URL built from whether the viewer is host. Click handlers that
 * touch the UI return early once chatFra's activity is no longer alive. Queries fall back to empty
 * lists or a decoded constant when the data they read is absent.
 */
package com.torrovex.video.chat.activity

import com.app.immsg.msg.JoinChatroomMsgContent
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.livesdk.ParsedLiveConfig
import com.app.user.account.AccountInfo
import com.app.user.fansTag.FansTagApi
import com.app.util.ActionReporter
import com.torrovex.video.chat.msgcontent.`ChatMessageListController$OnChatMsgClickListener`
import com.torrovex.video.chat.presenter.nineroomtype.NineRoomLevelPresenter
import com.torrovex.video.chat.recycler.HeadIcon
import com.app.immsg.msg.ChatMsgContent

import java.util.ArrayList

class ChatFraBaseMsgClickListener internal constructor(private val chatFra: ChatFraBase) : `ChatMessageListController$OnChatMsgClickListener` {
    override fun onGotoWelviLioBoard() {
        // Skipped while the message input is already showing, so a repeat tap neither pauses the
        // video again nor resends the fans-tag request.
        if (!chatFra.isMsgInputShowing()) {
            chatFra.pauseVideo()
            val fragment = chatFra.msgInputFragment
            fragment?.setInputMode(2)
            FansTagApi.sendFansTag(
                0, chatFra.anchorName,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            )
        }
    }

    override fun openH5(url: String?) {
        chatFra.clearHostState(url)
    }

    override fun openBeamActivity() {
        openH5(NineRoomLevelPresenter.buildLevelUrl(chatFra.isHost))
    }

    override fun isVCalling(): Boolean {
        return chatFra.isVCalling()
    }

    override fun getOfficialId(): String {
        // programme_id becomes text by string concatenation; without video data, a decoded
        // constant is returned instead.
        return if (chatFra.videoDataInfo != null) {
            "" + chatFra.videoDataInfo.programme_id
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }
    }

    override fun openGiftBoard(gameId: String?, gameTabId: Int, gestureData: ParsedLiveConfig?) {
        // ChatFraBaseH5OpenGiftListener.openGift passes (gameId, title), but here the tab id as
        // text fills the first slot and gameId the second; gestureData is unused.
        chatFra.updateGameId("" + gameTabId, gameId)
    }

    override fun getTopFansList(): MutableList<HeadIcon>? {
        val presenter = chatFra.liveAudienceListPresenter
        if (presenter != null) {
            val iconAdapter = presenter.iconAdapter
            // Gives the adapter's icons cast to MutableList, or a fresh empty ArrayList when the
            // presenter or its adapter is missing.
            return if (iconAdapter != null) iconAdapter.icons as MutableList<HeadIcon>? else ArrayList()
        }
        return ArrayList()
    }

    override fun onJoinMsgBtnClick(msgContent: JoinChatroomMsgContent?) {
        msgContent ?: return
        if (!chatFra.isActivityAlive()) {
            return
        }
        // Only uid, name and avatar are taken from the join message; the other AccountInfo fields
        // keep their defaults.
        val info = AccountInfo()
        info.uid = msgContent.uid
        info.name = msgContent.name
        info.avatarUrl = msgContent.logo
        chatFra.onAccountUpdated(info)
        ActionReporter.reportCode(161020)
    }

    override fun onChatMsgClick(msgContent: ChatMsgContent?) {
        if (!chatFra.isActivityAlive()) {
            return
        }
        // Message clicks are ignored in landscape.
        if (chatFra.isPortrait) {
            chatFra.onItemClick(msgContent)
        }
    }

    override fun openGiftBoardAndSelectGift(
        uid: Int,
        selectId: String?,
        gestureData: ParsedLiveConfig?
    ) {
        chatFra.sendGiftSelection(uid, selectId, gestureData)
    }

}
