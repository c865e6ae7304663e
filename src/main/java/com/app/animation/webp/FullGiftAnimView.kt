/*
 * Plays an animated image file in a Fresco drawee view and reports start, each completed pass and
 * the stop to a Listener. Once Fresco sets the final image, controllerListener copies the
 * drawable's loop setting and frame count into fields, attaches a draw listener and
 * animationCallback, and starts it. A non-animated result or a load failure reports onStop with
 * FAILURE_FLAG instead. animationCallback counts passes in cycleCount and stops the drawable on
 * the last frame once the pass count reaches loopCount. Listener calls are delivered on the main
 * thread through runOnUiThread.
 */
package com.app.animation.webp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.app.live.StringDecryptor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.facebook.fresco.animation.frame.FrameScheduler
import com.facebook.imagepipeline.image.ImageInfo
import com.tellevio.animation.core.R
import app.crypto.StringFogHelper
import java.io.File

@SuppressLint("ViewConstructor")
class FullGiftAnimView(
    context: Context
) : FrameLayout(context, null, 0) {

    /**
     * Looks the view up on every access; the layout inflated in init supplies it, and the !!
     * throws if that id is missing.
     */
    val animView: ImageView
        get() = findViewById<ImageView>(R.id.fullGiftView)!!

    private val uiHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Number of passes that must finish before onAnimationFrame stops the drawable;
     * onFinalImageSet sets it to 1 for an infinite drawable, so such a drawable stops after its
     * first pass.
     */
    private var loopCount = 2
    private var infiniteAnimation: Boolean = true
    private var frameCount = 0 // 动画总帧数
    /**
     * Starts at 1 and is raised on the main thread after each repeat has been reported.
     */
    private var cycleCount = 1
    var listener: Listener? = null

    val controllerListener = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
            // Only an AnimatedDrawable2 is played; any other or absent animatable ends the session
            // with FAILURE_FLAG.
            if (anim != null && anim is AnimatedDrawable2) {
                infiniteAnimation = anim.isInfiniteAnimation
                loopCount = if (!infiniteAnimation) anim.loopCount else 1
                frameCount = anim.frameCount
                // Both listeners are attached before start so the start event and the first frames
                // are observed.
                anim.setDrawListener(DrawListener())
                anim.setAnimationListener(animationCallback)

                anim.start()
            } else {
                listener?.onStop(FAILURE_FLAG)
            }
        }

        override fun onFailure(id: String?, throwable: Throwable?) {
            listener?.onStop(FAILURE_FLAG)
        }

        private inner class DrawListener : AnimatedDrawable2.DrawListener {
            override fun onDraw(
                animationDrawable: AnimatedDrawable2,
                frameScheduler: FrameScheduler,
                frameNumber: Int,
                wasFullyDrawn: Boolean,
                isAnimationRunning: Boolean,
                animStartTimeMs: Long,
                currentAnimationTimeMs: Long,
                prevFrameAnimationTimeMs: Long,
                actualRenderTimeStartMs: Long,
                actualRenderTimeEndMs: Long,
                expectedRenderTimeMs: Long,
                scheduledRenderTimeMs: Long,
            ) {
                // A render time of -1 in either value is taken as the end of drawing, and the
                // drawable is stopped on the main thread.
                if (expectedRenderTimeMs == -1L || scheduledRenderTimeMs == -1L) {
                    StringFogHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    trace()
                    runOnUiThread {
                        stopAnimation()
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private val animationCallback = object : AnimationListener {

        override fun onAnimationStart(drawable: Drawable) {
            StringFogHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            trace()
            runOnUiThread {
                listener?.onStart()
            }
        }

        // A stop requested through stopAnimation reaches the listener here as NORMAL_FLAG.
        override fun onAnimationStop(drawable: Drawable) {
            trace()
            runOnUiThread {
                listener?.onStop(NORMAL_FLAG)
            }
        }

        override fun onAnimationFrame(drawable: Drawable, frameNumber: Int) {
            // Stops on the last frame of the pass whose number has reached loopCount: with
            // loopCount 3 and frameCount 10, passes 1 and 2 go on, and frame 9 of pass 3 stops it.
            // cycleCount is raised in a main-thread block, so this check reads the value last
            // applied there.
            if (loopCount <= cycleCount && frameNumber >= frameCount - 1) {
                StringFogHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                trace()
                runOnUiThread {
                    stopAnimation()
                }
            }
        }

        override fun onAnimationReset(drawable: Drawable) {
            val reason = StringFogHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            throw NotImplementedError(
                StringFogHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + reason
            )
        }

        override fun onAnimationRepeat(drawable: Drawable) {
            trace()
            runOnUiThread {
                // The listener gets the number of the pass that just ended, and only then does the
                // counter move on.
                listener?.onCycle(cycleCount, infiniteAnimation)
                cycleCount++
            }
        }
    }

    /** Plays the animation file, telling listener its start, cycles and stop (FullGiftAnimController's loop listener). */
    fun play(file: File, listener: Listener) {
        this.listener = listener
        // The new controller replaces any previous one; Fresco loads the file and reports the
        // result through controllerListener.
        findViewById<SimpleDraweeView>(R.id.fullGiftView)!!.controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.fromFile(file))
            .setControllerListener(controllerListener)
            .build()
    }

    /** The player goes away (LMWebpAnimationPlayAdapter.onDestroy): the running animation stops and no listener hears more. */
    fun destroy() {
        listener = null
        stopAnimation()
    }

    fun stopAnimation() {
        StringFogHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        trace()
        // Does nothing while no controller or animatable is set, for example before play or when
        // the image is not animated.
        findViewById<SimpleDraweeView>(R.id.fullGiftView)!!.controller?.animatable?.stop()
    }

    // Builds the trace message; nothing else is done with it.
    internal fun trace() {
        StringFogHelper.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    }

    // Runs the block directly on the main thread, otherwise posts it there.
    private fun runOnUiThread(block: () -> Unit) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            block()
        } else {
            // The posted block runs later, so state it changes, such as cycleCount, is updated
            // only after the calling callback has returned.
            uiHandler.post(InvokeRunnable(block, 1))
        }
    }

    interface Listener {

        fun onStart()

        fun onCycle(count: Int, infiniteAnim: Boolean)

        fun onStop(state: Int)
    }

    data class AccountInfo(val headUrl: String, val name: String)

    companion object {

        const val EMPTY_FLAG = 0

        /**
         * onStop receives 0 after a stop and 1 when no animated image could be shown; EMPTY_FLAG
         * has the same value as this one.
         */
        private const val NORMAL_FLAG = 0

        private const val FAILURE_FLAG = 1
    }

    init {
        // Inflates the layout into this view at construction, so the fullGiftView lookups in play
        // and stopAnimation find it.
        inflate(context, R.layout.layout_full_gift_anim, this)
    }
}
