/*
 * Item decoration that draws grid lines around RecyclerView children in three columns. onDraw
 * makes two passes over the visible children through drawDivider: first horizontal lines above and
 * below each child, then vertical lines chosen by column. Positions come from child bounds plus
 * margins and the child's index rather than adapter positions, so the visible children must start
 * at column 0 in row order.
 */
package com.app.market.view;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;

public class GridDivider extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public int dividerWidth = 1;
    public final Paint dividerPaint;
    public int spanCount = 3;

    public GridDivider(int dividerWidth, FragmentActivity fragmentActivity) {
        // Reads the theme's listDivider drawable, then recycles the TypedArray at once, as
        // TypedArray requires.
        TypedArray ta = fragmentActivity.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = ta.getDrawable(0);
        ta.recycle();
        this.dividerWidth = dividerWidth;
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(-1865165869);
        // spanCount is fixed at 3; the constructor takes no column argument.
        this.spanCount = 3;
    }

    /**
     * Draws the theme drawable and then a rectangle filled with dividerPaint's color, both on the
     * same bounds.
     */
    public final void drawDivider(Canvas canvas, int left, int top, int right, int bottom) {
        Drawable drawable = this.divider;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
        Paint paint = this.dividerPaint;
        if (paint != null) {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int lineWidth;
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        int columns = this.spanCount;
        // Counts complete rows; 8 children in 3 columns give 2 full rows, so children 6 and 7 form
        // a partial last row that gets only top lines.
        int fullRows = childCount / columns;
        int j = 0;
        int i = 0;
        // horizontal lines; children past the last full row only get a top line
        while (true) {
            // Read on each pass and kept after the loop, so the vertical pass still has a width
            // when there are no children.
            lineWidth = this.dividerWidth;
            if (i >= childCount) {
                break;
            }
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts one line width to the left so neighbouring lines meet at the corners.
            int left = (child.getLeft() - params.leftMargin) - lineWidth;
            int right = child.getRight() + params.rightMargin;
            if (i >= fullRows * columns) {
                int top = child.getTop();
                drawDivider(c, left, top, right, top + lineWidth);
            } else {
                int top = child.getTop();
                drawDivider(c, left, top, right, top + lineWidth);
                // The bottom line starts just below the bottom margin and is lineWidth tall.
                int bottomTop = child.getBottom() + params.bottomMargin;
                drawDivider(c, left, bottomTop, right, bottomTop + lineWidth);
            }
            i++;
        }
        // vertical lines, depending on the child's column
        int count = parent.getChildCount();
        while (j < count) {
            View child = parent.getChildAt(j);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            params.getViewAdapterPosition();
            params.getViewLayoutPosition();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // The column comes from the child index; j=4 gives column 1, a middle column that gets
            // lines on both sides, while column 0 gets only a right line and column 2 only a left
            // line.
            int column = j % columns;
            if (column == 0) {
                // The right line sits just outside the child's right margin.
                int rightEdge = child.getRight() + params.rightMargin;
                drawDivider(c, rightEdge, top, rightEdge + lineWidth, bottom);
            } else if (column == columns - 1) {
                // The left line covers the child's first lineWidth pixels from its left edge.
                int leftEdge = child.getLeft();
                drawDivider(c, leftEdge, top, leftEdge + lineWidth, bottom);
            } else {
                int rightEdge = child.getRight() + params.rightMargin;
                drawDivider(c, rightEdge, top, rightEdge + lineWidth, bottom);
                int leftEdge = child.getLeft();
                drawDivider(c, leftEdge, top, leftEdge + lineWidth, bottom);
            }
            j++;
        }
    }
}
