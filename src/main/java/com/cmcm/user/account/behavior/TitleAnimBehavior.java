package com.cmcm.user.account.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The own profile page's title animation: while the app bar collapses, the name row (anim_layout) moves from its
 * place in the header (start x/y) into the toolbar (end x/y), narrowing to the title's width, and the page hears how
 * far the collapse has gone (0 expanded .. 1 collapsed). MyAttributeFragment hands it the positions once the views
 * are measured; until then the row stays where the layout put it.
 */
public class TitleAnimBehavior extends CoordinatorLayout.Behavior<View> {

    /** Hears the collapse fraction of the app bar. */
    public interface OnScrollChangeListener {
        void onScrollChange(float fraction);
    }

    private OnScrollChangeListener scrollChangeListener;
    private boolean positioned;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private float endWidth;
    private int height;
    private int startWidth;

    public TitleAnimBehavior() {
    }

    public TitleAnimBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    public void setAnimPosition(float startX, float startY, float endX, float endY, float endWidth, int height) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.endWidth = endWidth;
        this.height = height;
        this.startWidth = 0;
        this.positioned = true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        AppBarLayout appBar = (AppBarLayout) dependency;
        int range = appBar.getTotalScrollRange();
        float fraction = range <= 0 ? 0.0F : Math.min(1.0F, Math.max(0.0F, -appBar.getTop() * 1.0F / range));
        if (positioned) {
            if (startWidth == 0) {
                // The row's own content width, as wrap_content gives it: an earlier step may have
                // fixed its width, so child.getWidth() can be an already narrowed width.
                child.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                startWidth = child.getMeasuredWidth();
            }
            child.setX(startX + (endX - startX) * fraction);
            child.setY(startY + (endY - startY) * fraction);
            if (startWidth > 0 && endWidth > 0.0F) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                int width = (int) (startWidth + (endWidth - startWidth) * fraction);
                if (params.width != width || params.height != height) {
                    params.width = width;
                    params.height = height;
                    child.setLayoutParams(params);
                }
            }
        }
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(fraction);
        }
        return positioned;
    }
}
