/*
 * Forwards touches on the preview to the Unity player when the fragment is in special mode. A
 * touch is remapped from screen coordinates into the player view's local space, and touches
 * outside the player's on-screen bounds are not forwarded. The view position, size, scale, cutout
 * padding and a vertical scale and bias come from a cache kept in fields. That cache is refreshed
 * at most every 200 ms and at the start of each gesture. The remapped event is injected into the
 * player, and any copy made for it is recycled afterwards.
 */
package com.app.live.activity.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.livesdk.R
import app.unity.UnityInjectResult
import app.unity.UnityPlayerManager

/**
 * Forwards touch events to the Unity player with proper
 * coordinate transformation.
 */
class UnityTouchListener(private val fragment: UpLivePrepareFragment) : View.OnTouchListener {

    /**
     * Holds the player view's on-screen x and y, as filled by getLocationOnScreen.
     */
    private val unityOnScreenCache = IntArray(2)
    private var unityWCache = 0
    private var unityHCache = 0
    private var unityScaleXCache = 1f
    private var unityScaleYCache = 1f
    private var topInsetCache = 0
    private var yScaleCache = 1f
    private var yBiasPxCache = 0f
    /**
     * Holds the uptime of the last refresh; setting it to 0 makes the next refresh run.
     */
    private var cacheTsMs: Long = 0

    /**
     * Recomputes the cache when the width or height is not positive or the data is more than 200
     * ms old. Root view paddings act as the cutout (top) and inset (bottom).
     */
    private fun refreshUnityTouchCacheIfNeeded(unityView: ViewGroup) {
        val now = SystemClock.uptimeMillis()
        if (unityWCache <= 0 || unityHCache <= 0 || (now - cacheTsMs) > 200L) {
            unityView.getLocationOnScreen(unityOnScreenCache)
            unityWCache = unityView.getWidth()
            unityHCache = unityView.getHeight()
            unityScaleXCache = unityView.getScaleX()
            unityScaleYCache = unityView.getScaleY()
            var inset = 0
            var screenH = 0
            var cutout = 0
            try {
                val activity = fragment.getActivity()
                val root: View? = activity?.findViewById(R.id.root_view)
                if (root != null) {
                    cutout = root.getPaddingTop()
                    inset = root.getPaddingBottom()
                    screenH = root.getHeight()
                }
            } catch (e: Throwable) { }
            topInsetCache = cutout
            var yScale = 1f
            // Worked example: screenH 2400, cutout 100 and inset 200 give wVis 2300 and hVis 2100,
            // so yScale is about 0.913. With no bottom inset, yScale stays 1.
            if (screenH > 0 && cutout >= 0 && inset > 0) {
                val wVis = screenH.toFloat() - cutout.toFloat()
                val hVis = wVis - inset.toFloat()
                if (wVis > 0f && hVis > 0f && hVis < wVis) {
                    yScale = hVis / wVis
                }
            }
            yScaleCache = yScale
            // The bias is 8 dp in pixels, for example 24 px at density 3, or 0 if the metrics
            // cannot be read.
            val bias = try {
                val d = unityView.getResources().getDisplayMetrics().density
                8.0f * d
            } catch (e: Throwable) { 0f }
            yBiasPxCache = bias
            cacheTsMs = now
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.hideTipContainer()
        if (fragment.beautyGuideLayout != null) {
            fragment.beautyGuideLayout!!.setVisibility(View.GONE)
        }
        if (fragment.isSpecialMode()) {
            var inject = false
            var adjusted: MotionEvent? = null
            try {
                val unityPlayer = UnityPlayerManager.getInstance().player
                if (unityPlayer != null) {
                    // ACTION_DOWN clears the timestamp so each new gesture maps against fresh view
                    // geometry.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        cacheTsMs = 0L
                    }
                    refreshUnityTouchCacheIfNeeded(unityPlayer)
                    val rawX = event.getRawX()
                    val rawY = event.getRawY()
                    val unityScX = unityScaleXCache
                    val unityScY = unityScaleYCache
                    var unityW = unityWCache.toFloat()
                    if (unityScX != 0f) unityW = unityW * unityScX
                    var unityH = unityHCache.toFloat()
                    if (unityScY != 0f) unityH = unityH * unityScY
                    val left = unityOnScreenCache[0].toFloat()
                    val topRaw = unityOnScreenCache[1].toFloat()
                    // The bounds use the scaled width and height; a scale of 0 is treated as
                    // unscaled.
                    val inside = rawX >= left && rawX <= (left + unityW) &&
                            rawY >= topRaw && rawY <= (topRaw + unityH)
                    if (inside) {
                        val cachedCutout = topInsetCache
                        val xLocal = rawX - left
                        // A view reporting y 0 while a cutout exists is measured from below the
                        // cutout instead.
                        val adjTopRaw = if (unityOnScreenCache[1] == 0 && cachedCutout > 0) cachedCutout.toFloat() else topRaw
                        var localY = rawY - adjTopRaw
                        val applyOverlap = unityOnScreenCache[1] == 0 && cachedCutout > 0
                        // In that case y is also compressed by yScale and shifted up by the bias.
                        // For example, rawY 1000 with a 100 px cutout, yScale 0.913 and bias 24
                        // gives about 797.7.
                        if (applyOverlap) {
                            val sy = yScaleCache
                            if (sy != 1f) localY = localY * sy
                        }
                        if (applyOverlap) {
                            val bias = yBiasPxCache
                            if (bias != 0f) localY -= bias
                        }
                        // Dividing by the view scale converts to the view's unscaled coordinates.
                        if (unityScY != 0f && unityScY != 1f) {
                            localY = localY / unityScY
                        }
                        var localX = xLocal
                        if (unityScX != 0f && unityScX != 1f) {
                            localX = localX / unityScX
                        }
                        // The deltas are relative to the event's own local coordinates; when both
                        // are zero, no copy is made and the incoming event is injected as it is.
                        val deltaX = localX - event.getX()
                        val deltaY = localY - event.getY()
                        if (deltaX != 0f || deltaY != 0f) {
                            val isSimple = event.getActionMasked() == MotionEvent.ACTION_DOWN ||
                                    event.getActionMasked() == MotionEvent.ACTION_UP ||
                                    event.getActionMasked() == MotionEvent.ACTION_CANCEL
                            // Down, up or cancel events with at most two pointers first try the
                            // fragment's offsetMotionEvent. A null result falls back to an
                            // obtained copy shifted with offsetLocation.
                            if (isSimple && event.getPointerCount() <= 2) {
                                adjusted = UpLivePrepareFragment.offsetMotionEvent(event, deltaX, deltaY)
                                if (adjusted == null) {
                                    adjusted = MotionEvent.obtain(event)
                                    adjusted.offsetLocation(deltaX, deltaY)
                                }
                            } else {
                                adjusted = MotionEvent.obtain(event)
                                adjusted.offsetLocation(deltaX, deltaY)
                            }
                        }
                        inject = true
                    }
                }
            } catch (e: Throwable) { }
            // inject stays false when the player is absent, the touch is outside its bounds, or
            // any step threw.
            if (inject) {
                val manager = UnityPlayerManager.getInstance()
                val toInject = adjusted ?: event
                var r: UnityInjectResult? = null
                val unityPlayer2 = manager.player
                if (unityPlayer2 != null) {
                    r = UnityInjectResult(unityPlayer2.injectEvent(toInject))
                }
                adjusted?.recycle()
                // A result carrying a value decides the return; with no player or no result, the
                // touch is reported as consumed.
                if (r != null && r.hasResult) {
                    return r.isHandled
                }
                return true
            }
            // A copy made before a failure is still recycled here before the touch falls through
            // unconsumed.
            adjusted?.recycle()
        }
        return false
    }
}
