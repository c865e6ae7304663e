/*
 * Measures and places its children in rows. onMeasure adds up each child's width with margins
 * until the next child would pass the inner width, then starts a new row as tall as its tallest
 * child. onLayout walks the children again with the same break rule and places them. The layout
 * params overrides give every child MarginLayoutParams, which both passes cast to. In
 * right-to-left layout each child's position is mirrored.
 */
package com.app.user.hostTag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the host tag chips that the tag renderers add: the chips flow from the start edge and wrap onto the next
 * row when the width is used up, keeping each chip's margins.
 */
public class FlowHostTagOneLayout extends ViewGroup {

    public FlowHostTagOneLayout(Context context) {
        super(context);
    }

    public FlowHostTagOneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowHostTagOneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit (UNSPECIFIED) no row ever breaks, so all children sit on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole spec with no width used by siblings, so one
            // chip may take the full inner width. measureChildWithMargins takes off the padding
            // and margins itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 keeps a child wider than the row on a row of its own, with no empty
            // row before it. Example: maxWidth 300 and chips of 120, 120 and 100. The third gives
            // 340 > 300, so row one is 240 wide and the third starts row two.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The widest row plus padding is the wanted width. resolveSize caps it at an AT_MOST limit
        // or takes an EXACTLY size instead.
        usedWidth = Math.max(usedWidth, lineWidth) + getPaddingLeft() + getPaddingRight();
        usedHeight += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(usedHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // In RTL each left edge is mirrored within the view's width, so the first child sits at
        // the right.
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int width = r - l;
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int needed = lp.leftMargin + childWidth + lp.rightMargin;
            // Same break rule as onMeasure, with x counted from the left padding, so the rows
            // match what was measured. x > getPaddingLeft() again keeps an over-wide child on an
            // empty row.
            if (x > getPaddingLeft() && x + needed > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            if (rtl) {
                // Example: width 400, left 20 and childWidth 100 give left 280, so the child ends
                // 20 from the right edge.
                left = width - left - childWidth;
            }
            int top = y + lp.topMargin;
            child.layout(left, top, left + childWidth, top + childHeight);
            x += needed;
            // The row height includes vertical margins, as in onMeasure, so the next row starts
            // below the tallest margin box.
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A child added without params wraps its content and has zero margins.
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
