/*
 * One click listener class serves three screens: a notice board, a private chat message, and a
 * guarded page. Each constructor records a type tag and packs its arguments into four shared
 * untyped fields. onClick switches on the tag, casts those fields back and runs that screen's
 * action, so one instance always runs the same action.
 */
package com.app.game.notice

import android.view.View
import com.app.beam.data.BeamDataUtils
import com.app.kotlin.message.SimpleMessage
import com.app.letter.view.chat.LetterChatAdapter
import com.app.letter.view.chat.LetterChatInfo
import com.app.letter.view.chat.LetterChatViewHolder
import com.app.live.StringDecryptor
import com.app.live.utils.ObfuscatedStrings
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.user.guardin.page.GuardedFragment
import com.app.user.guardin.page.StealthClickCallback
import com.app.util.ActionReporter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import parser.ResponseParser

/**
 * 按类型分发的点击监听：公告板、私信聊天、守护页面
 */
class NoticeClickListener : View.OnClickListener {
    /**
     * Meaning depends on type: onClick casts each slot back to what the matching constructor
     * stored, so a null where it casts to a non-null type throws.
     */
    private val target: Any?
    private val payload: Any?
    private val extra: Any?
    private val enabled: Boolean
    /**
     * Set to 0, 1 or 2 by the constructors; onClick treats any value other than 0 and 1 as the
     * guarded-page case.
     */
    private val type: Int

    /**
     * The url sits in a Ref.ObjectRef so its element is read at click time, letting the holder set
     * or replace it after this listener is built.
     */
    constructor(noticeBoard: NoticeBoard?, url: Ref.ObjectRef<String?>?, actId: String?, fullScreen: Boolean) {
        type = 0
        target = noticeBoard
        payload = url
        extra = actId
        enabled = fullScreen
    }

    constructor(adapter: LetterChatAdapter?, reportClick: Boolean, chatInfo: LetterChatInfo?, holder: LetterChatViewHolder?) {
        type = 1
        target = adapter
        payload = chatInfo
        extra = holder
        enabled = reportClick
    }

    /**
     * anyUrlTwo goes into payload and url into extra, which onClick later reads as guardType and
     * anyUrlOne.
     */
    constructor(guardedFragment: GuardedFragment?, url: String?, anyUrlTwo: String?, needLogin: Boolean) {
        type = 2
        target = guardedFragment
        payload = anyUrlTwo
        extra = url
        enabled = needLogin
    }

    override fun onClick(v: View?) {
        val isEnabled = enabled
        when (type) {
            0 -> {
                val noticeBoard = target as NoticeBoard
                val url = payload as Ref.ObjectRef<String?>
                val chatSdk = noticeBoard.chatSdk
                // Reports at most one code: 1608 when an interaction is active, otherwise 1708 in
                // landscape mode, and nothing when the chat SDK is absent.
                if (chatSdk != null) {
                    if (chatSdk.isInteractionActive()) {
                        ActionReporter.reportCode(1608)
                    } else if (chatSdk.isLandscapeMode()) {
                        ActionReporter.reportCode(1708)
                    }
                }
                // The gift board opens only once the url is set and a listener is registered;
                // list_id is null when there is no announce message.
                if (url.element != null && noticeBoard.operationListener != null) {
                    val listener = noticeBoard.operationListener
                    val url2 = url.element
                    val actId = extra as String?
                    val fullScreen = isEnabled
                    val list_id = noticeBoard.announceMessage?.list_id
                    listener!!.onShowGiftBoard(url2, actId, fullScreen, list_id, noticeBoard.params)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val adapter = target as LetterChatAdapter
                val letterChatInfo = payload as LetterChatInfo?
                val holder = extra as LetterChatViewHolder
                // The flag only controls reporting; the image browser opens either way.
                if (isEnabled) {
                    LetterChatAdapter.reportLetterEvent(11236)
                }
                adapter.openImageBrowser(holder.paidMessageLayout, letterChatInfo)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val fragment = target as GuardedFragment
                val guardType = payload as String
                val anyUrlOne = extra as String
                // After loading is shown and the click reported, the request pairs keys with the
                // user id, anyUrlOne and one of two values chosen by the negated flag.
                // ResponseParser(7) parses the reply for StealthClickCallback, which gets the
                // unnegated flag; unlike the other branches there is no trackViewOnClick.
                fragment.showLoading()
                val needLogin = !isEnabled
                BeamDataUtils.report("", "", StringDecryptor.decrypt("", ""), anyUrlOne)
                val url1: String = ObfuscatedStrings.getBaseUrl() + ""
                val baseParam = arrayOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) to AccountManager2.instance.getUserId(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    to
                    anyUrlOne, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    to
                    if (needLogin) StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) else StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                )
                SimpleMessage.dataRequest<Boolean>(url1, ResponseParser(7), StealthClickCallback(fragment, anyUrlOne, guardType, isEnabled), *baseParam)
            }
        }
    }
}
