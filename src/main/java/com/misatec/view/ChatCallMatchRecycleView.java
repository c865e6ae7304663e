/*
 * A RecyclerView that measures at its full content height and never handles touches, so a
 * scrolling parent receives every gesture.
 */
package com.misatec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChatCallMatchRecycleView extends RecyclerView {
    public ChatCallMatchRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 重写该方法, 使RecyclerView在ScrollView中展开全部内容
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec stores its mode in the top two bits, so the size must fit in the remaining
        // 30; shifting Integer.MAX_VALUE right by two gives a size that fits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and in onInterceptTouchEvent leaves scrolling and taps to the
        // parent.
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
