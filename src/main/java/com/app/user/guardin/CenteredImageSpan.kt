/*
 * An ImageSpan whose drawing or sizing changes with the constructor used to build it. The drawable
 * and bitmap constructors set mode 0, which only changes draw so the drawable sits vertically
 * centered on the text line. The resource-id constructor sets mode 1, which only changes getSize:
 * it shrinks a too-tall drawable to the font's line height and leaves drawing to the base class.
 */
package com.app.user.guardin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan : ImageSpan {

    /**
     * Fixed at construction to 0 or 1; both overrides branch on it, and any other value falls to
     * the base-class path in each.
     */
    private val mode: Int

    constructor(drawable: Drawable) : super(drawable) {
        mode = 0
    }

    constructor(context: Context, res: Bitmap, verticalAlignment: Int) : super(
        context,
        res,
        verticalAlignment
    ) {
        mode = 0
    }

    constructor(context: Context, resourceId: Int, verticalAlignment: Int) : super(
        context,
        resourceId,
        verticalAlignment
    ) {
        mode = 1
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        when (mode) {
            0 -> {
                // The line's middle is y plus the average of ascent and descent, and subtracting
                // half the drawable's bottom puts its middle there. For example, y=100,
                // ascent=-30, descent=10 and a 40-tall drawable give (10+200-30)/2 - 20 = 70 as
                // the top.
                val fm = paint.fontMetricsInt
                val b = drawable
                // center the drawable on the text line
                val transY = (fm.descent + y + y + fm.ascent) / 2 - b.bounds.bottom / 2
                // save and restore keep the translate from shifting whatever the canvas draws
                // after this span.
                canvas.save()
                canvas.translate(x, transY.toFloat())
                b.draw(canvas)
                canvas.restore()
                return
            }
            else -> {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
                return
            }
        }
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        when (mode) {
            1 -> {
                val d = drawable
                val rect = d.bounds
                if (fm != null) {
                    val metrics = paint.fontMetricsInt
                    val hei = metrics.descent - metrics.ascent
                    val rectHei = rect.height()
                    // Only shrinks and never enlarges, keeping the aspect ratio. For example, a
                    // 60x80 drawable on a 40-high line gets ratio 0.5 and new bounds 30x40.
                    if (rectHei > hei) {

                        val ratioHeight = hei.toFloat() / rectHei.toFloat()
                        val changedWidth = (rect.width() * ratioHeight).toInt()

                        d.setBounds(0, 0, changedWidth, hei)
                    }

                    // Copying the paint's own metrics into fm keeps this span from making the line
                    // taller than the text.
                    fm.ascent = metrics.ascent
                    fm.descent = metrics.descent
                    fm.top = metrics.top
                    fm.bottom = metrics.bottom
                }
                // Bounds start at 0, so right is the width. When fm is null no resizing happens
                // and the current width is returned.
                return d.bounds.right
            }
            else -> {
                return super.getSize(paint, text, start, end, fm)
            }
        }
    }
}
