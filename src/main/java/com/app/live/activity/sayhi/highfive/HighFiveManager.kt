package com.app.live.activity.sayhi.highfive

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.AppGlobals
import app.gift.GiftDisplayItem
import app.gift.GiftInfo

import com.app.crash.CrashPrefs
import com.app.live.StringDecryptor
import com.app.live.activity.VideoDataInfo
import com.app.live.activity.sayhi.fragment.HighFiveDialog
import com.app.livesdk.StringDecoder
import com.app.util.base.DualTracerImpl

/**
 * HighFive 打招呼礼物的主管理对象
 */
class HighFiveManager(val host: OnLiveInteractionInterface): LifecycleObserver {

    val handler = Handler(Looper.getMainLooper())

    /** The high-five dialog's send answer: the bag gift goes out through [giftSender] (androidx.core.view.inputmethod.a_2). */
    @JvmField
    val listener: HighFiveDialog.OnDialogListener = androidx.core.view.inputmethod.a_2(this, 0)

    /** The room sends the bag gift (its gift fragment's bag send). */
    val giftSender: OnLiveInteractionInterface
        get() = host

    enum class From {
        FROM_LETTER,// 从私信弹出
        FROM_AUTO// 从自动弹出
    }

    /**
     * 宿主：直播间（ChatFraBaseHighFiveCallback）
     */
    interface OnLiveInteractionInterface {
        fun getVideoInfo(): VideoDataInfo?
        fun addHighFiveTip(text: String)
        fun canShowHighFiveTip(): Boolean
        fun getFragmentManager(): FragmentManager
        fun findBagGiftByGiftId(giftId: String): GiftDisplayItem?
        fun sendGift(item: GiftDisplayItem)
    }

    /** Shows the high-five gift dialog after [delay] ms (androidx.media3.common.util.f_2 kind 8 finds the bag gift and shows it). */
    fun show(from: From, delay: Long) {
        tryShowSayHi(from, delay)
    }

    fun tryShowSayHi(from: HighFiveManager.From, delay: Long) {
        // No prompt is scheduled while the room shows a guide of its own.
        if (!host.canShowHighFiveTip()) return
        // 今天已弹出过则不再弹出
        if (!SayHiCommon.isShowHighFiveTipForToady()) return
        val giftId = SayHiCommon.getSayHiGiftId()
        val isNewUser = CrashPrefs.getInstance(AppGlobals.application).autoFlag
        // Only new users get the prompt, and only when the config supplies a gift id.
        if (!TextUtils.isEmpty(giftId) && isNewUser) {
            // Clearing pending posts first keeps a single scheduled prompt when this is called
            // repeatedly.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(androidx.media3.common.util.f_2(this, 8, giftId, from), delay)
        }
    }

    /** Reports the dialog's state for the gift (1: shown). */
    fun setClickStatus(giftInfo: GiftInfo, status: Int) {
        val tracer = DualTracerImpl.create(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftInfo.giftId ?: "")
        tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), status)
        tracer.report()
    }

    /** Reports a high-five gift sent from the dialog ([action] 4: sent). */
    fun reportGiftSend(giftInfo: GiftInfo, action: Int) {
        setClickStatus(giftInfo, action)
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
