/*
 * Plays an animated gift image in a Fresco SimpleDraweeView and reports start, repeats and end to
 * an AnimCallback. showGift stores the callback, picks a scale type from the options and sets a
 * controller. The controller listener receives the final image, reads its loop and frame counts
 * into the shared fields, attaches frameListener and starts the drawable. frameListener moves
 * lifecycle events onto the main thread and stops the drawable on the last frame of the last
 * counted loop, which leads to onEnd(0). With scale mode 3 and no center crop, the gift layout is
 * also scaled from its top-left corner and a PositionTask is posted.
 */
package com.torrovex.video.chat.gift.webp

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.cmcm.live.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.facebook.imagepipeline.image.ImageInfo

import strings.ByteDecoderHolder
import vn.AnimOptions
import vn.PositionTask

import java.nio.charset.StandardCharsets

class FullGiftAnimView : FrameLayout {

    /**
     * onEnd receives 0 when the drawable stops and 1 when loading fails or the image is not an
     * AnimatedDrawable2.
     */
    interface AnimCallback {
        fun onStart()
        fun onEnd(result: Int)
        fun onFrame(curStateIndex: Int, infinite: Boolean)
    }

    /**
     * Lazy, so the handler is created only when an event arrives off the main thread.
     */
    private val uiHandler = lazy { Handler(Looper.getMainLooper()) }
    private fun getUiHandler(): Handler = uiHandler.value
    private var callback: AnimCallback? = null

    // Animation state
    private var infinite: Boolean = true
    /**
     * These defaults are replaced in onFinalImageSet once the image is known.
     */
    private var loopCount: Int = 2
    private var frameCount: Int = 0
    /**
     * Counts started passes from 1, and onAnimationRepeat raises it by one.
     */
    private var loopsPlayed: Int = 1

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflates into this frame, which must contain fullGiftView and giftLayout for the !!
        // lookups below.
        inflate(context, R.layout.layout_full_gift_anim, this)
    }

    private fun logDebug(message: String) {
        // The message is not written anywhere; only the tag is built
        xorDecode(byteArrayOf(), byteArrayOf(93, -93))
    }

    private val frameListener = object : AnimationListener {
        override fun onAnimationStart(drawable: AnimatedDrawable2?) {
            logDebug(xorDecode(byteArrayOf(), byteArrayOf(-30, -95)))
            // Drawable events may arrive off the main thread, so callbacks are forwarded through
            // runOnUiThread.
            runOnUiThread(this@FullGiftAnimView) {
                callback?.onStart()
            }
        }

        override fun onAnimationStop(drawable: AnimatedDrawable2?) {
            logDebug(xorDecode(byteArrayOf(), byteArrayOf(41, -83)) + loopsPlayed)
            runOnUiThread(this@FullGiftAnimView) {
                // This fires both for a natural end and after stopAnimation, always with 0.
                callback?.onEnd(0)
            }
        }

        override fun onAnimationReset(drawable: AnimatedDrawable2?) {}

        override fun onAnimationRepeat(drawable: AnimatedDrawable2?) {
            logDebug(xorDecode(byteArrayOf(), byteArrayOf(-41, -25)) + loopsPlayed)
            runOnUiThread(this@FullGiftAnimView) {
                callback?.onFrame(loopsPlayed, infinite)
                // The increment runs inside the posted action, so onFrame gets the value from
                // before it.
                loopsPlayed++
            }
        }

        override fun onAnimationFrame(drawable: AnimatedDrawable2?, frameNumber: Int) {
            // With loopCount 2, the first pass fails the 2 <= 1 check; after one repeat
            // loopsPlayed is 2, so the frame numbered frameCount - 1 stops playback.
            if (loopCount <= loopsPlayed && frameNumber >= frameCount - 1) {
                logDebug(xorDecode(byteArrayOf(), byteArrayOf(-120, 104)))
                runOnUiThread(this@FullGiftAnimView) {
                    stopAnimation()
                }
            }
        }
    }

    private final val controllerListener = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(
            id: String?, imageInfo: ImageInfo?, animatable: Animatable?
        ) {
            if (animatable != null && animatable is AnimatedDrawable2) {
                val drawable = animatable
                // check loop count
                infinite = drawable.isInfiniteAnimation
                // An infinite image gets loopCount 1, which together with loopsPlayed 1 stops it
                // at the end of its first pass.
                loopCount = if (infinite) 1 else drawable.loopCount
                frameCount = drawable.frameCount
                drawable.setDrawListener(ImageDrawListener(this@FullGiftAnimView))
                drawable.animationListener = frameListener
                // The controller is built without auto-play, so the drawable is started here.
                drawable.start()
            } else {
                // A still image or other animatable counts as a failed load.
                callback?.onEnd(1)
            }
        }

        override fun onFailure(id: String?, throwable: Throwable?) {
            callback?.onEnd(1)
        }
    }

    fun showGift(options: AnimOptions, uri: Uri?, callback: AnimCallback?) {
        val decoder = ByteDecoderHolder.decoder
        decoder.decode(byteArrayOf(), byteArrayOf())
        logDebug(decoder.decode(byteArrayOf(), byteArrayOf()))
        this.callback = callback
        // Apply scale properties
        val scale = when {
            // Center crop wins over scaleMode; modes 1, 2 and 3 map to start, end and center fits,
            // and any other value gives CENTER.
            options.centerCrop -> ScalingUtils.ScaleType.CENTER_CROP
            else -> when (options.scaleMode) {
                1 -> ScalingUtils.ScaleType.FIT_START
                2 -> ScalingUtils.ScaleType.FIT_END
                3 -> ScalingUtils.ScaleType.FIT_CENTER
                else -> ScalingUtils.ScaleType.CENTER
            }
        }
        findViewById<SimpleDraweeView>(R.id.fullGiftView)!!.hierarchy.setActualImageScaleType(scale)

        // Load uri and play anim
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setControllerListener(controllerListener)
            .build()
        // Setting the controller starts the load, and the result arrives through
        // controllerListener.
        findViewById<SimpleDraweeView>(R.id.fullGiftView)!!.controller = controller

        // Look for pos & scale setting
        if (!options.centerCrop && options.scaleMode == 3) {
            val posX = options.posX
            val posY = options.posY
            val scale = options.scalePercent

            val builder = StringBuilder()
            builder.append(decoder.decode(byteArrayOf(), byteArrayOf())).append(posX)
            builder.append(decoder.decode(byteArrayOf(), byteArrayOf())).append(posY)
            builder.append(decoder.decode(byteArrayOf(), byteArrayOf())).append(scale)
            logDebug(builder.toString())

            // Hide gift layout until it is positioned
            findViewById<FrameLayout>(R.id.giftLayout)!!.visibility = INVISIBLE
            // Set pivot point to layout start corner
            findViewById<FrameLayout>(R.id.giftLayout)!!.pivotX = 0f
            // A 0,0 pivot keeps the layout's top-left corner in place while it scales.
            findViewById<FrameLayout>(R.id.giftLayout)!!.pivotY = 0f
            // Set scale parameter
            val giftLayout = findViewById<FrameLayout>(R.id.giftLayout)
            // scalePercent is a percentage, so 50 gives 0.5f on both axes.
            giftLayout!!.scaleX = scale / 100f
            findViewById<FrameLayout>(R.id.giftLayout)!!.scaleY = scale / 100f

            // Post scale and pos properties
            post(PositionTask(this, posX, posY))
        }
    }

    private fun stopAnimation() {
        logDebug(xorDecode(byteArrayOf(), byteArrayOf(4, -127)))
        // With no loaded animation the animatable is null and nothing happens.
        val controller = findViewById<SimpleDraweeView>(R.id.fullGiftView)!!.controller
        val animatable = controller?.animatable
        if (animatable != null) {
            animatable.stop() // runs in main thread
        }
    }

    /**
     * Exposes the drawee view as a plain ImageView.
     */
    fun getAnimView(): ImageView = findViewById<SimpleDraweeView>(R.id.fullGiftView)

    companion object {
        private fun runOnUiThread(view: FullGiftAnimView, action: () -> Unit) {
            view.let {
                // Runs the action inline on the main thread and otherwise posts it to the main
                // handler.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    action()
                } else {
                    view.getUiHandler().post(action)
                }
            }
        }

        // XORs the data with the repeating key and reads the result as UTF-8
        private fun xorDecode(data: ByteArray, key: ByteArray): String {
            // The data array is overwritten in place, and the key index wraps, so 3 bytes with a
            // 2-byte key use key positions 0, 1, 0.
            var keyIndex = 0
            for (i in data.indices) {
                if (keyIndex >= key.size) keyIndex = 0
                data[i] = (data[i].toInt() xor key[keyIndex].toInt()).toByte()
                keyIndex++
            }
            return String(data, StandardCharsets.UTF_8)
        }
    }
}
