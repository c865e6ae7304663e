/*
 * Detects the soft keyboard showing and hiding from changes in the window's visible height on each
 * global layout pass, and reports them to the helper's listener. The last accepted height is
 * stored in the helper, so this listener shares that state with SoftKeyBoardHelper.
 */
package com.app.view;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class SoftKeyBoardListener$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyBoardHelper helper;

    public SoftKeyBoardListener$1(SoftKeyBoardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGlobalLayout() {
        //获取当前窗口可视区域大小
        Rect r = new Rect();
        helper.view.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // Zero means no height has been recorded yet, so the first pass only records a baseline.
        if (this.helper.visibleHeight == 0) {
            this.helper.visibleHeight = visibleHeight;
        } else if (this.helper.visibleHeight != visibleHeight) {
            int diff = this.helper.visibleHeight - visibleHeight;
            // A shrink of more than 300 pixels counts as the keyboard appearing: with a baseline
            // of 1800 and a new height of 1000, diff is 800 and keyBoardShow(800) is called.
            if (diff > 300) {//软键盘由隐藏>>>显示
                if (this.helper.listener != null) {
                    this.helper.listener.keyBoardShow(diff);
                }
                // The baseline is updated even when there is no listener. A change of 300 or less
                // updates nothing, so smaller shifts keep being measured against the old baseline.
                this.helper.visibleHeight = visibleHeight;
            } else if (diff * -1 > 300) {//软键盘由显示>>>隐藏
                if (this.helper.listener != null) {
                    this.helper.listener.keyBoardHide(-diff);
                }
                this.helper.visibleHeight = visibleHeight;
            }
        }
    }
}
