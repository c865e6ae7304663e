/*
 * Resizes dialog views after each global layout pass, with the branch chosen by the integer type
 * fixed at construction. Type 0 forwards to a KeyboardManager, type 1 caps an AlertDialog's scroll
 * view height, and any other value sizes a SelvavikRewardDialog's root frame to its content plus a
 * margin. thisObj must match the branch's type, or the cast throws a ClassCastException.
 * SelvavikRewardDialog registers a type 2 instance on its content layout, so the else branch runs
 * each time that layout is laid out.
 */
package com.app.dynamic.view.activity

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.app.common.util.DisplayUtils
import com.app.game.constellation.SelvavikRewardDialog
import com.app.livesdk.R
import com.app.security.util.AlertDialog
import app.selvavik.GlobalLayoutNoop

/**
 * 按 type 分派处理的全局布局监听器
 */
class DialogLayoutListener(val thisObj: Any, val type: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (type) {
            0 -> (thisObj as KeyboardManager).onLayoutChanged()
            1 -> {
                // 内容高度最多为屏幕高度的 60% 减去 140dp
                val dialog = thisObj as AlertDialog
                // Only the scroll view's first child is measured, and nothing changes when it has
                // none.
                val contentView = dialog.scrollView.getChildAt(0)
                if (contentView != null) {
                    // For example, if the screen height is 2000 px and dipToPxRounded(140f)
                    // returns 420, the cap is 780. A 900 px child is cut to 780 and a 500 px child
                    // keeps 500.
                    var viewHeight = contentView.height
                    val maxHeight = (DisplayUtils.computeScreenHeight() * 0.6f -
                            DisplayUtils.dipToPxRounded(140f)).toInt()
                    if (viewHeight > maxHeight) {
                        viewHeight = maxHeight
                    }
                    val layoutParams = dialog.scrollView.layoutParams
                    if (layoutParams != null) {
                        if (viewHeight != -3) {
                            layoutParams.height = viewHeight
                        }
                        // Reassigning layoutParams makes the scroll view request a new layout with
                        // the updated height.
                        dialog.scrollView.layoutParams = layoutParams
                    }
                }
            }
            else -> {
                // 根布局高度 = 内容高度 + 31dp
                val dialog = thisObj as SelvavikRewardDialog
                val contentLayout = (dialog.findViewById(R.id.selvavik_dialog_content_layout) as LinearLayout)
                val dialogView = (dialog.findViewById(R.id.selvavik_dialog_root) as FrameLayout)
                val height = contentLayout!!.height
                // For example, a 600 px content layout with 31dp rounding to 93 px gives a root
                // height of 693.
                val dialogHeight = height + DisplayUtils.dipToPxRounded(31f)

                // Skipping a height that already matches avoids another requestLayout, which would
                // fire this listener again for no change.
                if (dialogView?.layoutParams == null ||
                    dialogView.layoutParams.height == dialogHeight
                ) {
                    //do nothing
                } else {
                    dialogView.layoutParams.height = dialogHeight
                    // The same params object is assigned back so that the view requests a layout
                    // with the new height.
                    dialogView.layoutParams = dialogView.layoutParams
                }

                val vto = contentLayout.viewTreeObserver
                vto?.removeOnGlobalLayoutListener(GlobalLayoutNoop())
            }
        }

    }
}
