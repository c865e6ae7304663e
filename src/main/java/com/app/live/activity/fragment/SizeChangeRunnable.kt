package com.app.live.activity.fragment

/**
 * Posted from [SizeChangeCallback] to update the start button
 * bottom margin from the current keyboard state.
 */
class SizeChangeRunnable(private val callback: SizeChangeCallback) : Runnable {

    override fun run() {
        callback.fragment.setStartButtonBottomMargin(callback.fragment.isSaving)
    }
}
