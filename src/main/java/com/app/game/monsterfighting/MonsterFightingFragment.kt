/*
 * Runs a full-screen, non-cancelable dialog for one monster fight, driven by fightInfo and
 * monsterInfo, which must be set before the view is created. onViewCreated shows a 3-second
 * prepare countdown the first time ever, tracked by a preference flag, and otherwise calls
 * startBattle at once. startBattle swaps the prepare view for the battle view and starts a battle
 * timer and a remaining-time timer. The remaining-time timer drives the progress bar and, about
 * once a second, sends the tap count held in pendingClicks as a FightRequest. An AnimationQueue
 * swaps the idle monster for attack and hit animations and restores it through resetFightViews.
 * onDestroy cancels the timers, drops queued animation tasks and sends any clicks still pending.
 */
package com.app.game.monsterfighting

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.b_2

import c8.AnimationHelper

import com.app.common.http.HttpManager
import com.app.user.account.AccountManager2
import com.app.view.BaseImageView
import com.app.view.FrescoImageWarpper
import com.app.view.RTLDialogFragment
import com.cmcm.live.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.lorbenix.lmviewcomponent.textview.LMTextView
import com.torrovex.video.chat.gift.webp.FullGiftAnimView

import d2.FightClickListener
import e2.CloseClickListener
import ea.DecoderHolder

import timer.CountDownTimer

import java.io.File
import java.nio.charset.StandardCharsets

import kp.FightResultHandler

import o1.MainThreadPoster

import p1.AppEnv

import q2.RequestCallback

import prefs.ModuleRegistry

import vn.AnimOptions

import w3.AnimationQueue
import w3.EffectListener
import w3.FightInfo
import w3.FightRequest
import w3.FightStatus
import w3.MonsterEffectCallback
import resources.ResourceHelper
import w3.TimerFinishListener

class MonsterFightingFragment : RTLDialogFragment() {
    /**
     * Read from onViewCreated onward for images and texts, so assign it before the fragment is
     * shown; when null, resource lookups receive null and the text fields stay empty.
     */
    var fightInfo: FightInfo? = null

    /**
     * Every call site casts this to FightResultHandler, so any other FinishCallback implementation
     * fails with a ClassCastException when the fight ends.
     */
    var finishHandler: FinishCallback? = null
    var prepareView: View? = null
    var goingView: View? = null

    var topTimerText: TextView? = null
    var healthLightImg: FrescoImageWarpper? = null
    var countdownProgressImg: FrescoImageWarpper? = null

    // 倒计时3s
    var prepareTimer: CountDownTimer? = null

    // 打怪时间
    var battleTimer: CountDownTimer? = null

    // 剩余时间
    var remainTimer: CountDownTimer? = null
    /**
     * Taps not yet reported; sendFightRequest does nothing while this is zero or below and resets
     * it to zero after each send.
     */
    var pendingClicks = 0
    var monsterId: String? = null
    var battleId: String? = null
    var requestType: String? = null
    var monsterInfo: FightStatus? = null
    var animationQueue: AnimationQueue? = null

    /**
     * Flipped on every prepare tick, so the prepare listener does its work only on every other
     * tick.
     */
    var tickToggle: Boolean = false
    /**
     * Counts remaining-time ticks and is never reset, so a second startBattle continues the old
     * count.
     */
    var tickCounter: Int = 0

    val prepareListener: CountDownTimer.TickListener =
        object : CountDownTimer.TickListener {
            override fun onTick(millisUntilFinished: Long) {
                // With the 500 ms interval set in onViewCreated, acting on alternate ticks updates
                // the countdown roughly once per second.
                if (!tickToggle) {
                    view?.findViewById<LMTextView>(R.id.monster_prepare_countdown_text)
                        ?.setText(Math.round(millisUntilFinished / 1000.0).toString())
                    pulseView(view?.findViewById(R.id.monster_prepare_countdown_text))
                    pulseView(view?.findViewById(R.id.monster_prepare_button))

                    view?.findViewById<FullGiftAnimView>(R.id.monster_prepare_lighting)
                        ?.clearAnimation()

                    val options = AnimOptions(true, 0, 0, 0, 100)
                    val fileName = xorDecode(byteArrayOf(), byteArrayOf(101, -38))
                    val info = fightInfo
                    xorDecode(byteArrayOf(), byteArrayOf(104, -123))
                    val playFile = File(
                        ResourceHelper.Companion.getResourceDir(info?.resourceId) +
                            File.separator + "" + File.separator + fileName,
                    )
                    // Returning here also skips the flip of tickToggle below, so the next tick
                    // runs this block again.
                    if (playFile.exists().not()) {
                        return
                    }
                    val uri = Uri.fromFile(playFile)
                    view?.findViewById<FullGiftAnimView>(R.id.monster_prepare_lighting)
                        ?.showGift(options, uri, null)
                }
                tickToggle = !tickToggle
            }

            // Moving to the battle is the only thing the prepare countdown triggers when it ends.
            override fun onFinish() {
                startBattle()
            }
        }

    /**
     * Entered either from the prepare countdown's onFinish or directly from onViewCreated when the
     * prepare step was already shown once.
     */
    fun startBattle() {
        prepareView?.visibility = View.GONE
        goingView?.visibility = View.VISIBLE

        // Cancelling first keeps a repeated call from leaving two battle timers running.
        if (battleTimer != null) battleTimer?.cancel()

        // 总时间
        battleTimer = fightInfo?.durationSec?.times(1000)?.let {
            // Total fight length in milliseconds, ticking each second, e.g. durationSec 60 gives
            // 60000 ms; with no fightInfo or duration, battleTimer stays null and nothing starts.
            CountDownTimer(
                it.toLong(),
                1000,
            )
        }
        battleTimer?.listener = TimerFinishListener(this)
        battleTimer?.start()

        MainThreadPoster.post(b_2(this, 6))

        // 血量
        (view?.findViewById<View>(R.id.monster_health_layout)
            ?.findViewById<TextView>(R.id.text) as TextView)
            .text = fightInfo?.texts?.healthText
        // 剩余时间
        (view?.findViewById<View>(R.id.monster_remain_time_layout)
            ?.findViewById<TextView>(R.id.text) as TextView)
            .text = fightInfo?.texts?.remainTimeText
        (view?.findViewById<View>(R.id.monster_remain_time_layout)
            ?.findViewById<FrescoImageWarpper>(R.id.left_drawable) as FrescoImageWarpper).apply {
                setImage(monsterInfo?.imageUrl, 0)
                visibility = View.VISIBLE
            }

        // A fresh queue per battle; its callback plays attack and hit effects for each task and
        // restores the idle monster when the queue completes.
        animationQueue = AnimationQueue()
        xorDecode(byteArrayOf(), byteArrayOf(40, 101))
        animationQueue?.callback = object : AnimationQueue.AnimationCallback {
            override fun onComplete() {
                resetFightViews()

            }

            override fun onTask(task: AnimationQueue.AnimationTask?) {
                // Hides the idle monster and shows both effect containers so the two animations
                // replace it while a task plays.
                view?.findViewById<SimpleDraweeView>(R.id.monster_img)
                    ?.clearAnimation()
                view?.findViewById<SimpleDraweeView>(R.id.monster_img)
                    ?.visibility = View.GONE
                view?.findViewById<FrameLayout>(R.id.weapon_fighting_img)
                    ?.visibility = View.VISIBLE
                view?.findViewById<FrameLayout>(R.id.monster_beated_img)
                    ?.visibility = View.VISIBLE
                view?.findViewById<FullGiftAnimView>(R.id.weapon_fighting_img)?.animView?.scaleType =
                    ImageView.ScaleType.CENTER_INSIDE
                view?.findViewById<FullGiftAnimView>(R.id.monster_beated_img)?.animView?.scaleType =
                    ImageView.ScaleType.CENTER_INSIDE
                val options = AnimOptions(true, 0, 0, 0, 100)

                val decoder = DecoderHolder.decoder
                val attack = ResourceHelper.Companion.resolveFile(
                    DecoderHolder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                    monsterInfo?.statusId,
                    fightInfo,
                )
                val beaten =
                    ResourceHelper.Companion.resolveFile(
                        DecoderHolder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ),
                        fightInfo?.fileName,
                        fightInfo,
                    )

                // Each effect plays only if its file exists on disk, so a missing file leaves that
                // container visible but empty.
                if (attack.exists()) {
                    val uri = Uri.fromFile(attack)
                    view?.findViewById<FullGiftAnimView>(R.id.weapon_fighting_img)
                        ?.showGift(
                            options,
                            uri,
                            EffectListener(this@MonsterFightingFragment),
                        )
                }

                if (beaten.exists()) {
                    val uri = Uri.fromFile(beaten)
                    view?.findViewById<FullGiftAnimView>(R.id.monster_beated_img)
                        ?.showGift(
                            options,
                            uri,
                            MonsterEffectCallback(),
                        )
                }
            }
        }

        // Shows the idle monster before any task runs.
        resetFightViews()

        remainTimer?.cancel()

        // Without monster status the fight is reported as finished at once, even though the battle
        // timer above is already running.
        if (monsterInfo == null) {
            finishHandler?.let { (it as FightResultHandler).handle(fightInfo) }
            return
        }

        val time = monsterInfo?.seconds?.times(1000)?.let {
            // Remaining time in milliseconds at 250 ms ticks, e.g. 30 seconds gives 30000 ms and
            // about 120 ticks.
            CountDownTimer(
                it.toLong(),
                250,
            )
        }
        remainTimer = time
        time?.listener = remainListener
        time?.start()
    }

    /**
     * Stops both effect animations, hides their containers and shows the monster image again; used
     * both before the battle and when the animation queue completes.
     */
    fun resetFightViews() {
        view?.findViewById<SimpleDraweeView>(R.id.monster_img)?.visibility = View.VISIBLE
        view?.findViewById<FullGiftAnimView>(R.id.weapon_fighting_img)?.stopAnimation()
        view?.findViewById<FullGiftAnimView>(R.id.monster_beated_img)?.stopAnimation()
        view?.findViewById<FrameLayout>(R.id.weapon_fighting_img)?.visibility =
            View.GONE
        view?.findViewById<FrameLayout>(R.id.monster_beated_img)?.visibility = View.GONE

        val file = ResourceHelper.Companion.resolveFile(
            xorDecode(byteArrayOf(), byteArrayOf(2, 105)),
            fightInfo?.fileName,
            fightInfo,
        )
        // If the idle-animation file is missing, the monster image stays visible with whatever
        // controller it had before.
        if (file.exists().not()) {
            return
        }
        val uri = Uri.fromFile(file)
        // Fresco autoplay keeps an animated monster file looping without further calls.
        val build = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        view?.findViewById<SimpleDraweeView>(R.id.monster_img)?.controller = build
    }

    /**
     * Slides the lighting image along the progress view by setting its end margin from the
     * fraction left.
     */
    fun updateProgressMargin(
        imgview: View?,
        progressview: View?,
        percentage: Float,
    ) {
        // Forces progressview to be non-null; a null view throws here.
        val maxMargin: Int = progressview!!.width
        // A width of zero means the view is not measured yet, so the image is hidden rather than
        // placed wrongly.
        if (maxMargin > 0 && imgview?.layoutParams is RelativeLayout.LayoutParams) {
            imgview.visibility = View.VISIBLE
            val layoutParams = imgview.layoutParams as RelativeLayout.LayoutParams
            // Since maxMargin equals the width, this is width × (1 − percentage) − 0.6 × image
            // width; e.g. width 400, percentage 0.25, image width 90 gives 300 − 54 = 246.
            layoutParams.marginEnd =
                (progressview.width - maxMargin * percentage - imgview.width * 54f / 90f).toInt()
        } else {
            imgview?.visibility = View.INVISIBLE
        }
    }

    val remainListener: CountDownTimer.TickListener = object : CountDownTimer.TickListener {
        override fun onTick(millisUntilFinished: Long) {
            // At 250 ms per tick, every fourth tick sends batched taps about once per second; this
            // runs before the monsterInfo check below.
            tickCounter++
            if (tickCounter % 4 == 0) {
                xorDecode(byteArrayOf(), byteArrayOf(77, -74))
                xorDecode(byteArrayOf(), byteArrayOf(78, -128)) + pendingClicks
                sendFightRequest()
            }

            val processValue: Int
            if (monsterInfo == null) {
                return
            } else if (monsterInfo!!.seconds != 0L) {
                // Percent left is ms / 10 / seconds, i.e. ms × 100 / (seconds × 1000); e.g. 15000
                // ms of 30 seconds gives 50.
                processValue = Math.round(
                    millisUntilFinished.toDouble() / 10.toDouble() / monsterInfo!!.seconds,
                ).toInt()
            } else {
                return
            }
            view?.findViewById<ProgressBar>(R.id.monster_remain_progressbar)
                ?.progress = processValue
            view?.findViewById<ProgressBar>(R.id.monster_remain_progressbar)?.max = 100
            view?.findViewById<LMTextView>(R.id.monster_remain_progress_text)
                ?.setText("${Math.round(millisUntilFinished / 1000.0)}".plus(""))
            updateProgressMargin(
                countdownProgressImg,
                view?.findViewById(R.id.monster_countdown_progress),
                processValue / 100f,
            )
        }

        // The end of the remaining time reports the fight result through the handler.
        override fun onFinish() {
            finishHandler?.let { (it as FightResultHandler).handle(fightInfo) }
        }
    }

    /**
     * Sends all pending taps in one request and then clears the count; the count is cleared as
     * soon as the request is handed to HttpManager, so this method never resends those taps.
     */
    fun sendFightRequest() {
        if (pendingClicks <= 0) return
        HttpManager.getInstance().send(
            FightRequest(
                requestType,
                battleId,
                fightInfo?.token,
                AccountManager2.instance.currentUserId(),
                monsterInfo?.statusId,
                fightInfo?.requestKey,
                monsterId,
                pendingClicks,
                RequestCallback(this, 0),
            ).apply {
                tag = ("MonsterFightingFragment_" + hashCode())
            },
        )

        pendingClicks = 0
    }

    /**
     * True only while the fragment is added and its activity exists and is neither finishing nor
     * destroyed.
     */
    val isFragmentAlive: Boolean
        get() = activity != null && isAdded && !activity!!.isFinishing &&
            !activity!!.isDestroyed

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflating without a parent ignores the root's layout params; the dialog window is sized
        // to match parent further down instead.
        val view = inflater.inflate(R.layout.monster_fighting_fragment_layout, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog.
        setCancelable(false)

        prepareView = view.findViewById(R.id.monster_fragment_prepare_view)
        goingView = view.findViewById(R.id.monster_fragment_going_view)
        // These casts throw if the nested text or lighting views are absent from the layout.
        topTimerText = requireView().findViewById<View>(R.id.monster_top_timer_layout)
            ?.findViewById<TextView>(R.id.text) as TextView
        healthLightImg = requireView().findViewById<View>(R.id.monster_health_progress)
            ?.findViewById<FrescoImageWarpper>(R.id.lighting_img) as FrescoImageWarpper
        countdownProgressImg = requireView().findViewById<View>(R.id.monster_countdown_progress)
            ?.findViewById<FrescoImageWarpper>(R.id.lighting_img) as FrescoImageWarpper

        requireView().findViewById<BaseImageView>(R.id.monster_fragment_close)
            ?.setOnClickListener(CloseClickListener(this, 3))

        val decoder = DecoderHolder.decoder
        // 倒计时背景
        requireView().findViewById<FrescoImageWarpper>(R.id.monster_prepare_countdown_bg)
            ?.setImage(ResourceHelper.Companion.resolveUrl(DecoderHolder.decode(byteArrayOf(), byteArrayOf()), fightInfo), 0)
        // 按钮
        requireView().findViewById<FrescoImageWarpper>(R.id.monster_prepare_button)
            ?.setImage(ResourceHelper.Companion.resolveUrl(DecoderHolder.decode(byteArrayOf(), byteArrayOf()), fightInfo), 0)
        // 等待怪物上场
        requireView().findViewById<FrescoImageWarpper>(R.id.monster_prepare_img)
            ?.setImage(ResourceHelper.Companion.resolveUrl(DecoderHolder.decode(byteArrayOf(), byteArrayOf()), fightInfo), 0)
        //等待背景
        requireView().findViewById<FrescoImageWarpper>(R.id.monster_prepare_text_bg)
            ?.setImage(ResourceHelper.Companion.resolveUrl(DecoderHolder.decode(byteArrayOf(), byteArrayOf()), fightInfo), 0)
        // 文案
        requireView().findViewById<LMTextView>(R.id.monster_prepare_text)
            ?.text = fightInfo?.texts?.prepareText
        // 点击区域
        requireView().findViewById<FrameLayout>(R.id.monster_fighting_layout)
            ?.setOnClickListener(FightClickListener(this, 3))

        // The flag makes the prepare countdown appear only once per install of its preferences; it
        // is written as soon as the countdown starts, so closing early still counts as shown.
        val myPreference = ModuleRegistry.getInstance(AppEnv.AppContextHolder)
        val isShownBefore =
            myPreference.getBoolean(ModuleRegistry.KEY_MONSTER_PREPARE_SHOWN, false)

        if (isShownBefore.not()) {
            // 启动倒计时3s
            prepareTimer?.cancel()
            // Three seconds with a 500 ms interval, which prepareListener halves through
            // tickToggle.
            val countDownTimer = CountDownTimer(
                3000,
                500,
            )
            prepareTimer = countDownTimer
            countDownTimer.listener = prepareListener
            countDownTimer.start()

            ModuleRegistry.getInstance(AppEnv.AppContextHolder)
                .putBoolean(ModuleRegistry.KEY_MONSTER_PREPARE_SHOWN, true)
        } else {
            startBattle()
        }

        // Without a dialog, as when the fragment is embedded, window setup is skipped.
        if (dialog == null) return

        val window = dialog!!.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }

        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        if (window != null) {
            window.decorView?.setPaddingRelative(0, 0, 0, 0)
        }
        // Throws if the dialog has no window.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    companion object {
        @JvmField
        val tagKey: String = xorDecode(byteArrayOf(), byteArrayOf(49, -31))

        /**
         * Scales and fades the view together from 1 down to 0.7 with a decelerating curve, leaving
         * it at the final values; a null view gives animators with no target.
         */
        fun pulseView(v: View?) {
            v?.clearAnimation()
            val alpha =
                ObjectAnimator.ofFloat<View?>(v, View.ALPHA, 1f, 0.9f, 0.8f, 0.7f)
            val scaleX =
                ObjectAnimator.ofFloat<View?>(v, View.SCALE_X, 1f, 0.9f, 0.8f, 0.7f)
            val scaleY =
                ObjectAnimator.ofFloat<View?>(v, View.SCALE_Y, 1f, 0.9f, 0.8f, 0.7f)

            val delay = AnimationHelper.createAnimatorSet(1000)
            delay.interpolator = android.view.animation.DecelerateInterpolator()
            delay.playTogether(scaleX, scaleY, alpha)
            delay.start()
        }

        // XORs the data with the repeating key and reads the result as UTF-8
        private fun xorDecode(data: ByteArray, key: ByteArray): String {
            // Mutates data in place while cycling through the key, e.g. five data bytes with a
            // two-byte key use key indices 0, 1, 0, 1, 0; an empty key with non-empty data throws
            // on the first byte.
            var i = 0
            var k = 0
            while (i < data.size) {
                if (k >= key.size) {
                    k = 0
                }
                data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
                i++
                k++
            }
            return String(data, StandardCharsets.UTF_8)
        }
    }

    /**
     * Timers are cancelled and their listeners detached so no tick or finish reaches the destroyed
     * fragment; finishHandler is cleared so no result is reported afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (prepareTimer != null) prepareTimer?.cancel()
        if (prepareTimer != null) prepareTimer?.listener = null

        if (remainTimer != null) remainTimer?.cancel()
        if (remainTimer != null) remainTimer?.listener = null

        if (battleTimer != null) battleTimer?.cancel()
        if (battleTimer != null) {
            battleTimer?.listener = null
        }
        finishHandler = null

        val queue = animationQueue
        if (queue != null) {
            // Tasks are cleared under the queue's own lock, which the queue shares with whatever
            // consumes those tasks.
            synchronized(queue.lock) {
                queue.tasks?.clear()
            }
        }

        view?.findViewById<SimpleDraweeView>(R.id.monster_img)?.clearAnimation()
        view?.findViewById<FullGiftAnimView>(R.id.weapon_fighting_img)?.stopAnimation()
        view?.findViewById<FrameLayout>(R.id.monster_beated_img)?.clearAnimation()
        view?.findViewById<FullGiftAnimView>(R.id.monster_beated_img)?.animView?.clearAnimation()
        view?.findViewById<FullGiftAnimView>(R.id.weapon_fighting_img)?.animView?.clearAnimation()
        view?.findViewById<LMTextView>(R.id.monster_prepare_countdown_text)
            ?.clearAnimation()
        view?.findViewById<FrescoImageWarpper>(R.id.monster_prepare_button)
            ?.clearAnimation()
        view?.findViewById<FullGiftAnimView>(R.id.monster_prepare_lighting)
            ?.clearAnimation()

        // Flushes any taps counted since the last send.
        sendFightRequest()
    }

    /**
     * Has no members; callers cast instances to FightResultHandler to report the result.
     */
    interface FinishCallback
}
