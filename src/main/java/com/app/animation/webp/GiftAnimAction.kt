/*
 * A function object whose result depends on the constructor that made it. The controller
 * constructor sets kind 0: invoking it reports the end of an animation to the controller's
 * callback. The fragment constructor sets kind 1: invoking it builds an InflateListAdapter for the
 * fragment's activity.
 */
package com.app.animation.webp

import androidx.fragment.app.Fragment
import com.app.animation.common.AnimationResult
import com.app.kotlin.listadatper.InflateListAdapter

internal class GiftAnimAction private constructor(
    private val kind: Int,
    private val flag: Int,
    private val target: Any,
    private val payload: Any,
) : () -> Any {

    constructor(flag: Int, controller: FullGiftAnimController, info: WebpAnimationInfo) :
        this(0, flag, controller, info)

    constructor(fragment: Fragment, flag: Int, binder: mh.c_2<*, *, *>) :
        this(1, flag, fragment, binder)

    override fun invoke(): Any = when (kind) {
        0 -> {
            val controller = target as FullGiftAnimController
            val info = payload as WebpAnimationInfo
            AnimationResult().apply {
                // Flag 0 becomes result code 0, and any other flag becomes -1.
                code = if (flag == 0) 0 else -1
            }.run {
                controller.callback?.onAnimationEnd(info, this)
            }
            // This kind returns Unit; only the adapter kind returns a value.
            Unit
        }
        else -> {
            val fragment = target as Fragment
            val binder = payload as mh.c_2<*, *, *>
            val layoutId = flag
            // Here the flag serves as the layout id; the !! throws if the fragment has no
            // activity.
            fragment.activity!!.run {
                InflateListAdapter(this, layoutId, binder)
            }
        }
    }
}
