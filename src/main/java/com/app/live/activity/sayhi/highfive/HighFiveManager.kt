package com.app.live.activity.sayhi.highfive

import android.os.Handler
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.app.apollo.ext.ui.liveroom.presenter.LiveRoomPresenterListener
import com.app.user.account.AccountManager2
import com.torrovex.video.chat.activity.ChatActivity

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import app.gift.send.GiftSender

import giftmodel.SayHiGiftRequest
import giftmodel.SearchLoadMoreListener

import tasks.SayHiRunnable

import config.ConfigUtils
import textformat.TextFormatter

/**
 * HighFive 打招呼礼物的主管理对象
 */
class HighFiveManager(val host: Host): LifecycleObserver {

    val handler = Handler()
    val delayedTask = LiveRoomPresenterListener(this, 6)

    enum class From {
        FROM_LETTER,// 从私信弹出
        FROM_AUTO// 从自动弹出
    }

    /**
     * 宿主标记接口，使用时转换为 [ChatActivity]
     */
    interface Host


    fun sendGift(count: Int, gift: SearchLoadMoreListener) {
        val request = SayHiGiftRequest()
        request.source = "1"
        request.count = count
        request.msgType = 8
        // Without video info, the room, anchor and live ids are left unset on the request.
        val videoInfo = (host as ChatActivity).roomState.videoInfo
        if (videoInfo != null) {
            request.roomId = videoInfo.roomId
            request.anchorId = videoInfo.anchorId
            request.liveId = videoInfo.liveId.toString()
        }
        request.userId = AccountManager2.AccountSession.uid()
        request.vipLevel = AccountManager2.AccountSession.currentUser().vipLevel
        request.userName = AccountManager2.AccountSession.currentUser().userName
        request.giftId = gift.giftId.toInt()
        GiftSender.send(true,false,request)
    }

    fun tryShowSayHi(from: HighFiveManager.From, delay: Long) {
        val overlayState = (host as ChatActivity).roomState.overlay
        // No prompt is scheduled while the overlay is showing.
        if(overlayState != null && overlayState.isShowing()) return
        var isShowForToday = false
        val preferences = TextFormatter.prefs()
        // The key is prefixed with the uid, so each account tracks its own last shown day.
        val key = AccountManager2.AccountSession.uid() + "say_hi_last_show_time"
        val value = preferences.getString(key, "")
        if (!TextUtils.isEmpty(value)) {
            val currCal = GregorianCalendar()
            currCal.time = Date()
            // Calendar.MONTH is zero-based, so any stored value must be built the same way for the
            // equality check to match.
            val today = currCal[Calendar.YEAR].toString() + " " + currCal[Calendar.MONTH] + " " + currCal[Calendar.DAY_OF_MONTH]
            // 今天已弹出过则不再弹出
            if (!TextUtils.equals(today, value)) {
                isShowForToday = true
            }
        } else {
            isShowForToday = true
        }
        if (isShowForToday) {
            val configSection = "lm_section_sayhi"
            val giftId = ConfigUtils.getString(configSection, "lm_sayhi_giftid", "")
            val isNewUser = AccountManager2.AccountSession.currentUser().isNewUser
            // Only new users get the prompt, and only when the config supplies a gift id.
            if (!TextUtils.isEmpty(giftId) && isNewUser) {
                // Clearing pending posts first keeps a single scheduled prompt when this is called
                // repeatedly.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(SayHiRunnable(this, giftId, from, 1), delay)
            }
        }

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        // The delay is 12000 ms, that is 12 seconds after creation.
        tryShowSayHi(From.FROM_AUTO, 12000)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        // Drops a prompt still pending so it cannot run after the host is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

}
