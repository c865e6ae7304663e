/*
 * Pull-to-refresh container that decides whether a refresh may start from one scrollable child,
 * found by a styleable resource id. It leaves mostly horizontal drags to its children, refuses
 * nested scrolling and lets setRefreshEnable block enabling. canChildScrollUp finds the child
 * lazily and treats a RecyclerView whose first item sits fully in place as scrolled to the top.
 * onMeasure and onLayout use counters so that only the earliest passes produce debug logs.
 */
package com.app.search.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.view.MatchSwipeRefreshLayout;
import com.ralviria.recordlib.service.util.ModuleLog;

public class SearchSwipeRefreshLayout extends MatchSwipeRefreshLayout {

    /**
     * Found by scrollableChildId; it can still be null after construction, so it is looked up
     * again on demand.
     */
    public View scrollableChild;
    public final int scrollableChildId;
    /**
     * Reference point for the drag direction test in onInterceptTouchEvent; it is set on
     * ACTION_DOWN and moved after each vertical step.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Combined with the argument in setEnabled. setRefreshEnable only stores it, so call
     * setEnabled afterwards for a change to take effect.
     */
    public boolean refreshEnabled = true;

    /**
     * Log tag for both debug traces.
     */
    public static final String TAG3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Both counters start at 0 and log while they are at most 5, so six passes of each are traced.
     */
    public int layoutCount;
    public int measureCount;

    public SearchSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImprovedSwipeLayoutAttrs);
        scrollableChildId = a.getResourceId(R.styleable.ImprovedSwipeLayoutAttrs_scrollableChildId, 0);
        // Inflated children are usually not attached yet when this constructor runs, which is why
        // canChildScrollUp repeats the lookup while the child is null.
        scrollableChild = findViewById(scrollableChildId);
        a.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // While refreshEnabled is false the layout stays disabled whatever the caller asks; while
        // it is true the argument passes through.
        super.setEnabled(refreshEnabled && enabled);
    }

    @Override
    public final boolean canChildScrollUp() {
        if (scrollableChild == null) {
            scrollableChild = findViewById(scrollableChildId);
        }
        // A RecyclerView whose adapter position 0 is its first laid-out child, with its top at or
        // below the top padding, counts as scrolled to the top. Example: with padding 16, a first
        // child top of 16 returns false, while a top of 10 falls through to the generic check.
        if (scrollableChild instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableChild;
            // An empty list skips this shortcut and goes straight to the generic check.
            if (recyclerView.getChildCount() <= 0) {

            } else {
                View firstChild = recyclerView.getChildAt(0);
                if (firstChild != null && recyclerView.getChildAdapterPosition(firstChild) == 0) {
                    if (firstChild.getTop() >= recyclerView.getPaddingTop()) {
                        return false;
                    }
                }
            }
        }
        return ViewCompat.canScrollVertically(scrollableChild, -1);
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {

        // Refusing nested scroll keeps refresh handling on the touch interception path below.
        return false;

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Mostly horizontal drags are left to the children.
                float deltaX = Math.abs(touchDownX - eventX);
                float deltaY = Math.abs(touchDownY - eventY);
                // Example: down at (100,100), then a move to (130,110). deltaX 30 is at least
                // deltaY 10, so the event is not intercepted. Equal deltas also go to the
                // children.
                if (deltaX >= deltaY) {
                    return false;
                }
                // Only vertical moves advance the reference point, so later moves are compared
                // with the last vertical position, not the first touch.
                touchDownX = eventX;
                touchDownY = eventY;
                break;
            case MotionEvent.ACTION_DOWN:
                touchDownX = eventX;
                touchDownY = eventY;
                break;
        }
        // Other actions and vertical moves reach the parent's own interception.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Stores the flag without changing the current enabled state.
     */
    public void setRefreshEnable(boolean pRefreshEnabled) {
        refreshEnabled = pRefreshEnabled;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first few measure passes are logged.
        if (measureCount <= 5) {
            // Each trace appends the measure specs, the measured size, the current thread name and
            // the pass count. The counter only advances inside this branch, so logging stops for
            // good after the sixth pass.
            StringBuilder sb = new StringBuilder();
            a_2.q(widthMeasureSpec, "", "", StringDecryptor.decrypt("", ""), sb);
            a_2.q(heightMeasureSpec, "", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(getMeasuredWidth());
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(getMeasuredHeight());
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(Thread.currentThread().getName());
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(measureCount);
            ModuleLog.debug(TAG3, sb.toString());
            measureCount++;
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first few layout passes are logged.
        if (layoutCount <= 5) {
            // Same trace as onMeasure, with the changed flag and the four edges added, capped by
            // its own counter.
            StringBuilder sb = new StringBuilder();
            a_2.w("", "", StringDecryptor.decrypt("", ""), sb, changed);
            a_2.q(left, "", "", StringDecryptor.decrypt("", ""), sb);
            a_2.q(top, "", "", StringDecryptor.decrypt("", ""), sb);
            a_2.q(right, "", "", StringDecryptor.decrypt("", ""), sb);
            a_2.q(bottom, "", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(getMeasuredWidth());
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(getMeasuredHeight());
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(Thread.currentThread().getName());
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(layoutCount);
            ModuleLog.debug(TAG3, sb.toString());
            layoutCount++;
        }
    }
}
