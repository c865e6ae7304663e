/*
 * Shows a floating panel with a scrolling message, a head image and a circular progress view, all
 * inflated from a layout resource. The user can drag it up and down; a drag changes the panel's
 * bottom margin inside a range that the constructor fixes. Taps and drags are told apart from the
 * time since the down event and the distance moved. The overridden setOnClickListener only stores
 * the listener, and onTouchEvent calls it from its up branch.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.app.view.MarqueeText;

public class LiveReturnPreviousLayout extends ConstraintLayout {
    public final MarqueeText messageView;
    public final LMCommonImageView headImage;
    public final LiveCircleProgressView progressView;
    /**
     * Y of the previous touch event and the travel summed since the last down event. The sum is
     * positive when the finger has moved up, because each step adds previous Y minus current Y.
     */
    public float lastTouchY = 0f;
    public float totalDeltaY = 0f;
    /**
     * The lower and upper clamp for the bottom margin while dragging.
     */
    public final int minBottomMargin;
    public final int maxBottomMargin;
    public long lastTouchTime = 0L;
    public OnClickListener clickListener;

    public LiveReturnPreviousLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        minBottomMargin = DisplayUtils.dipToPxRounded(55);
        getContext();
        // The integer division runs before the multiply. For example, a 2400 px tall screen gives
        // 2400 / 10 * 3 = 720 px, plus 26 dp.
        maxBottomMargin = DisplayUtils.metrics.heightPixels / 10 * 3 + DisplayUtils.dipToPxRounded(26);
        LayoutInflater.from(context).inflate(R$layout.layout_live_return_previous, this, true);
        messageView = findViewById(R$id.live_return_msg);
        headImage = (LMCommonImageView) findViewById(R$id.live_return_head);
        progressView = findViewById(R$id.live_return_progress);
        setBackgroundResource(R$drawable.shape_live_return_previous);
    }

    public MarqueeText getMessageView() {
        return messageView;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Kept in a field rather than passed to super. onTouchEvent consumes every event and calls
        // this listener itself when it judges a touch to be a tap.
        clickListener = l;
    }

    // Vertical drags move the view by its bottom margin; only a short, still touch counts as a click.
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Stops parent views from taking over the gesture once it starts here.
                requestDisallowInterceptTouchEvent(true);
                lastTouchY = ev.getY();
                totalDeltaY = 0f;
                lastTouchTime = System.currentTimeMillis();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Summing per-event differences keeps the total travel since the down event across
                // any number of move events.
                totalDeltaY = totalDeltaY + (lastTouchY - ev.getY());
                lastTouchY = ev.getY();
                // A move only drags after 200 ms have passed and more than 2 px of travel has
                // built up. Earlier moves fall through and are still consumed.
                if (System.currentTimeMillis() - lastTouchTime > 200 && Math.abs(totalDeltaY) > 2) {
                    float deltaY = totalDeltaY;
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                        // The summed travel since the down event is added to the current margin
                        // and then clamped. For example, margin 100 and travel 30 give 130, which
                        // is kept when it lies within the min and max.
                        int marginChange = (int) (params.bottomMargin + deltaY);
                        marginChange = marginChange >= minBottomMargin ? marginChange : minBottomMargin;
                        marginChange = marginChange <= maxBottomMargin ? marginChange : maxBottomMargin;
                        params.bottomMargin = marginChange;
                        setLayoutParams(params);
                    }

                    return true;
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                // A touch that lasted over 200 ms or travelled over 2 px counts as a drag, so the
                // up event is consumed without a click.
                if (System.currentTimeMillis() - lastTouchTime > 200 || Math.abs(totalDeltaY) > 2) {
                    return true;

                }
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
            }

        }
        return true;
    }

    /**
     * Passes the maximum straight to the circular progress view.
     */
    public void setMaxProgress(float maxProgress) {
        progressView.setProgressMax(maxProgress);
    }
}
