/*
 * ScrollView that forwards each scroll position change to one optional listener after the base
 * class has handled it.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class LMScrollView extends ScrollView {

    public interface LMScrollViewChangedListener {
        /**
         * 滚动监听
         *
         * @param view  view
         * @param left  左
         * @param top   顶
         * @param oldX  旧
         * @param oldY  旧
         */
        void onLMScrollViewScrollChanged(LMScrollView view, int left, int top, int oldX, int oldY);

    }

    /**
     * Only one listener is held: setting a new one replaces the old, and null turns forwarding
     * off.
     */
    public LMScrollViewChangedListener changedListener;

    public LMScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangedListener(LMScrollViewChangedListener listener) {
        changedListener = listener;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs before the listener, which receives the new offsets (l, t) and
        // the previous ones (oldl, oldt).
        super.onScrollChanged(l, t, oldl, oldt);
        if (changedListener != null) {
            changedListener.onLMScrollViewScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
