/*
 * Keeps one oval dot for each page of the pager's adapter, in a centred horizontal row, and
 * recolours them when the pager reports a newly selected page. The dots are counted only once, in
 * setViewPager, so the pager needs its adapter before it is joined. After that, only
 * onPageSelected changes the dots.
 */
package com.app.letter.view.gallery.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under the picture browser's pager: one dot a page, the dot of the page shown is
 * white and the others grey; it follows the pager once setViewPager has joined them.
 */
public class CircleIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = Color.WHITE;
    /**
     * This is white at alpha 0x80, about half opacity, so the dots that are not selected show as
     * dimmed white.
     */
    private static final int NORMAL_COLOR = 0x80FFFFFF;

    private ViewPager viewPager;
    /**
     * The value -1 means no dot is lit yet, so the first select after the dots are built always
     * paints them.
     */
    private int selected = -1;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * The old pager's listener is removed first so that it no longer recolours these dots. A null
     * pager leaves the row empty.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager == null) {
            removeAllViews();
            return;
        }
        pager.addOnPageChangeListener(this);
        createDots();
    }

    private void createDots() {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // The dot size is 6 dp turned into pixels. For example, at density 2.0 it is 12 px, with 6
        // px margins on each side, so the dot centres are 24 px apart.
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        // The reset makes select repaint every new dot, even if the current page equals the last
        // index that was selected.
        selected = -1;
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // This cast holds because each child comes from createDots, which gives it a
            // GradientDrawable background.
            GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
            shape.setColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        selected = position;
    }

    // the dots change on a selected page only
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A repeated selection of the page already lit is skipped.
        if (position != selected) {
            select(position);
        }
    }

    // the dots change on a selected page only
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
