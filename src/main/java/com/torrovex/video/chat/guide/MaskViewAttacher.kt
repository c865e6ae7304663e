/*
 * Stores the given FrameLayout as the processor's container, then builds the processor's mask view
 * and adds it to that layout.
 */
package com.torrovex.video.chat.guide

import android.widget.FrameLayout

class MaskViewAttacher(val processor: MaskTagViewProcessor) : Function1<FrameLayout, Unit> {
    override fun invoke(p1: FrameLayout) {
        processor.container = p1
        if (p1 != null) {
            processor.maskView = processor.getMaskView()
            p1.addView(processor.maskView)
        }
    }
}
