/*
 * Recycler view that passes scroll-state changes, and after each scroll step its first attached
 * child with that child's adapter position, to an optional OnItemScrollChangeListener.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    public View firstChild;
    public OnItemScrollChangeListener onItemScrollChangeListener;

    public interface OnItemScrollChangeListener {
        void onChange(View view, int position);

        void onChangeState(int state);
    }

    public MyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        if (this.onItemScrollChangeListener != null) {
            this.onItemScrollChangeListener.onChangeState(state);
        }
    }

    public void setOnItemScrollChangeListener(OnItemScrollChangeListener onItemScrollChangeListener) {
        this.onItemScrollChangeListener = onItemScrollChangeListener;
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        // getChildAt(0) returns null when no children are attached, and then no onChange is sent.
        this.firstChild = getChildAt(0);
        if (this.onItemScrollChangeListener != null && this.firstChild != null) {
            this.onItemScrollChangeListener.onChange(this.firstChild, getChildPosition(this.firstChild));
        }
    }
}
