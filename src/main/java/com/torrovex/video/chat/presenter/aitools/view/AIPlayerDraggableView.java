/*
 * Image view the user can drag around and tap. Each move shifts it by the raw screen distance
 * since the previous event, clamps it to boundsRect when one is set and reports the new position
 * to OnDragListener. A press released over the view within 100 ms becomes a click, which runs the
 * analytics click listener and then the drag listener's onClick.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AIPlayerDraggableView extends AppCompatImageView {
    /**
     * null leaves dragging unclamped; otherwise x is kept within left to right minus width and y
     * within top to bottom minus height.
     */
    public Rect boundsRect;
    public OnDragListener dragListener;
    /**
     * Screen position of the previous touch event, reset on every move so each move applies only
     * the latest step.
     */
    public float downRawX;
    public float downRawY;
    public Rect parentRect;
    /**
     * Wall-clock time of the last down event, compared on release to tell a tap from a hold.
     */
    public long pressTime;

    public interface OnDragListener {
        void onClick();

        void onDrag(float x, float y);

        void onDragEnd();

        void onDragStart();
    }

    public AIPlayerDraggableView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.parentRect = new Rect();
        ((ViewGroup) getParent()).getHitRect(this.parentRect);
        Rect rect = this.parentRect;
        int top = rect.top;
        int bottom = rect.bottom;
        float height = getHeight();
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Raw coordinates are screen-relative, so they are unaffected by setX and setY on this
        // view and the deltas stay stable while it moves.
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        motionEvent.getAction();
        int action = motionEvent.getAction();
        // Codes are 0 down, 1 up, 2 move, 3 cancel and 4 outside; up, cancel and outside share the
        // drag-end path, and any other action is consumed with no effect.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3 && action != 4) {
                        return true;
                    }
                } else {
                    float dx = rawX - this.downRawX;
                    float dy = rawY - this.downRawY;
                    float x = getX() + dx;
                    float y = getY() + dy;
                    Rect rect = this.boundsRect;
                    if (rect != null) {
                        // Example: bounds left 0 and right 300 with width 60 allow x from 0 to
                        // 240, so a computed 270 becomes 240 and -5 becomes 0.
                        x = Math.max(rect.left, Math.min(x, rect.right - getWidth()));
                        Rect bounds = this.boundsRect;
                        y = Math.max(bounds.top, Math.min(y, bounds.bottom - getHeight()));
                    }
                    setX(x);
                    setY(y);
                    OnDragListener onDragListener = this.dragListener;
                    if (onDragListener != null) {
                        onDragListener.onDrag(x, y);
                    }
                    requestLayout();
                    this.downRawX = rawX;
                    this.downRawY = rawY;
                    return true;
                }
            }
            OnDragListener onDragListener2 = this.dragListener;
            if (onDragListener2 != null) {
                // onDragEnd fires for every release, cancel or outside event, taps included.
                onDragListener2.onDragEnd();
            }
            float x2 = motionEvent.getX();
            float y2 = motionEvent.getY();
            // A short press released inside the view counts as a click
            if (x2 >= 0.0f && x2 <= getWidth() && y2 >= 0.0f && y2 <= getHeight() && System.currentTimeMillis() - this.pressTime < 100) {
                // With the 100 ms limit, a press held 150 ms without moving ends as a drag and
                // does not click.
                performClick();
            }
        } else {
            this.downRawX = rawX;
            this.downRawY = rawY;
            OnDragListener onDragListener3 = this.dragListener;
            if (onDragListener3 != null) {
                onDragListener3.onDragStart();
            }
            this.pressTime = System.currentTimeMillis();
            // Keeps the parent from intercepting the following moves, so it cannot take the
            // gesture over for scrolling.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override // android.view.View
    public final boolean performClick() {
        super.performClick();
        OnDragListener onDragListener = this.dragListener;
        if (onDragListener != null) {
            onDragListener.onClick();
        }
        return true;
    }

    public void setAIOnDragListener(OnDragListener onDragListener) {
        this.dragListener = onDragListener;
    }
}
