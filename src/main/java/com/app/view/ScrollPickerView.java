package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker that shows a row (or column) of items with the chosen one in the middle; a swipe moves the choice by one
 * item, a tap on an item chooses it, and the listener is told each choice. Subclasses draw the items.
 */
public abstract class ScrollPickerView extends View {

    /** Told the position chosen. */
    public interface OnSelectedListener {
        void onSelected(ScrollPickerView view, int position);
    }

    private static final float SWIPE_SLOP = 24f;

    public List dataList = new ArrayList();
    public int currentIndex;
    public boolean horizontal;
    private OnSelectedListener selectedListener;
    private float downX;
    private float downY;

    public ScrollPickerView(Context context) {
        super(context);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.selectedListener = listener;
    }

    public int getSelectedPosition() {
        return currentIndex;
    }

    /** Chooses the item at the position and tells the listener. */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        currentIndex = position;
        invalidate();
        if (selectedListener != null) {
            selectedListener.onSelected(this, position);
        }
    }

    /** The length along the picker's axis that one item takes. */
    protected float itemSize() {
        int visible = 3;
        return (horizontal ? getWidth() : getHeight()) / (float) visible;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP: {
                float delta = horizontal ? event.getX() - downX : event.getY() - downY;
                if (Math.abs(delta) > SWIPE_SLOP) {
                    setSelectedPosition(currentIndex + (delta < 0 ? 1 : -1));
                } else {
                    float along = horizontal ? event.getX() : event.getY();
                    float middle = (horizontal ? getWidth() : getHeight()) / 2f;
                    float size = itemSize();
                    if (size > 0f) {
                        setSelectedPosition(currentIndex + Math.round((along - middle) / size));
                    }
                }
                performClick();
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = itemSize();
        float middleX = getWidth() / 2f;
        float middleY = getHeight() / 2f;
        for (int i = 0; i < dataList.size(); i++) {
            float offset = (i - currentIndex) * size;
            float x = horizontal ? middleX + offset : middleX;
            float y = horizontal ? middleY : middleY + offset;
            drawItem(canvas, dataList.get(i), i == currentIndex, x, y);
        }
    }

    /** Draws one item centred on (x, y). */
    protected abstract void drawItem(Canvas canvas, Object item, boolean selected, float x, float y);
}
