/*
 * Supplies, as its mask view, a guide view that darkens the whole screen except a rounded hole
 * over the target and places the guide bubble relative to that hole. onLayout builds the hole
 * rectangle from the target's on-screen position and size, both inherited from the processor.
 * Drawing and touch handling both read that rectangle, so they rely on a layout pass having run
 * first. A tap released inside the hole notifies clickListener and hides the mask. A tap released
 * in a small band near the bubble's right hides it only.
 */
package com.app.dynamic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.guide.MaskTagViewProcessor;

/**
 * The "post a moment" guide over a home page's post button. Created by nothing: no page in the tree sets its host,
 * container, target tag or OnPostDynamicClickListener (the moments page DynamicFragment is opened by nothing, and the
 * built home screen holds no post button), unlike NewHostGuideMaskView, which NewHostGuideManager shows.
 */
public class HomeDynamicMaskView extends MaskTagViewProcessor {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public Context context;
    /**
     * May be null; it is called only for a tap released inside the hole.
     */
    public OnPostDynamicClickListener clickListener;

    @NonNull
    @Override
    public View getMaskView() {
        return new HomeDynamicGuideView(context) {

            private View childView;
            private RectF rectF;
            private Float targetOnScreenX = 0f;
            private Float targetOnScreenY = 0f;
            private Float targetBottom = 0f;
            private Float targetRight = 0f;

            @Override
            public void dispatchDraw(Canvas canvas) {

                canvas.save();
                // A corner radius of half the target height gives semicircular ends. For example,
                // a 120 by 40 target gets radius 20.
                Path mYintersectPath = new Path();
                mYintersectPath.addRoundRect(rectF, getTargetHeight() / 2, getTargetHeight() / 2, Path.Direction.CCW);
                // DIFFERENCE removes the hole from the clip, so the colour fills everything but
                // the target.
                canvas.clipPath(mYintersectPath, Region.Op.DIFFERENCE);
                canvas.drawColor(ResourceManager.getInstance().getColor(R.color.progress_view_bg_color));

                // Children are drawn under the same clip, so no part of the bubble shows inside
                // the hole; restore then drops the clip.
                super.dispatchDraw(canvas);
                canvas.restore();

            }


            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                return super.dispatchTouchEvent(ev);
            }

            @Override
            public void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);


                childView = getGuideView();

                // For example, a target at (30, 500) with a 60 px status bar and a size of 100 by
                // 40 gives the rectangle (30, 560, 130, 600).
                targetOnScreenX = (float) getTargetOnScreenX();
                targetOnScreenY = getTargetOnScreenY() + getStatusBarHeight();
                targetRight = targetOnScreenX + getTargetWidth();
                targetBottom = targetOnScreenY + getTargetHeight();
                rectF = new RectF(targetOnScreenX, targetOnScreenY, targetRight, targetBottom);

                childView.setTranslationX(0);
                // With rect top 560, a bubble 80 high, and 3 dp equal to 9 px, the translation is
                // 631.
                childView.setTranslationY(rectF.top + childView.getMeasuredHeight() - DisplayUtils.dipToPxRounded(3));
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Only the release acts. Down and move events are still consumed, which is what
                // keeps the up event arriving here.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Raw coordinates are screen coordinates, matching the rectangle built from
                    // the target's on-screen position.
                    float x = event.getRawX();
                    float y = event.getRawY();

                    float left = rectF.left;
                    float top = rectF.top;
                    float right = rectF.right;
                    float bottom = rectF.bottom;

                    // The comparisons are strict, so a release exactly on an edge does not count.
                    if (y > top && y < bottom && x > left && x < right) {
                        if (clickListener != null) {
                            clickListener.onPostClick();
                        }
                        hide();
                    }

                    if (childView != null) {
                        int[] childLocations = new int[2];
                        childView.getLocationOnScreen(childLocations);
                        // childLopX holds the bubble's on-screen y, which is index 1 of the
                        // location array.
                        int childLopX = childLocations[1];
                        int childBottomY = childLopX + childView.getMeasuredHeight() - DisplayUtils.dipToPxRounded(6);
                        // Measured width is used directly as a screen x. For example, a width of
                        // 300 px at 3 px per dp gives the band 168 to 228.
                        int childLeftX = childView.getMeasuredWidth() - DisplayUtils.dipToPxRounded(44);
                        int childRightX = childView.getMeasuredWidth() - DisplayUtils.dipToPxRounded(24);

                        if (y > childLopX && y < childBottomY && x > childLeftX && x < childRightX) {
                            hide();
                        }
                    }
                }


                // Every event is consumed, so touches never reach the views under the mask.
                return true;
            }
        };
    }

    public HomeDynamicMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Implemented by whoever shows the mask, to act when the highlighted target is tapped.
     */
    public interface OnPostDynamicClickListener {
        void onPostClick();
    }
}
