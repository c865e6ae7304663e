/*
 * A relative layout whose children act as draggable thumbs. A touch down picks the child under the
 * finger, move events shift it horizontally inside the view and report a progress value, and up or
 * cancel ends the drag. Each phase goes to the optional listener with the thumb and its child
 * index. thumbFlags must hold an Integer for a child before that child can be grabbed.
 */
package com.app.shortvideo.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import java.util.HashMap;

public class MoreThumbSeekBar extends RelativeLayout {
    public final Context context;
    /**
     * Maps each thumb view to an Integer of flags; grabbing a child with no entry fails when the
     * null value is unboxed.
     */
    public final HashMap thumbFlags = new HashMap();
    /**
     * Pointer x from the previous event, so each move applies only the change since then.
     */
    public float fdx;
    /**
     * Divisor for progress, reset at every touch down from the grabbed thumb's flags.
     */
    public int dragMaxX;
    /**
     * -1 while no thumb is being dragged.
     */
    public int dragIndex = -1;
    public View dragThumb;
    public boolean touchEnabled = true;
    public OnSeekBarChangeListener listener;

    public MoreThumbSeekBar(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
    }

    /**
     * The first child serves as the main thumb.
     */
    public View getThumb() {
        return this.getChildAt(0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.dragMaxX = this.getMeasuredWidth();
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While disabled, events are still consumed so nothing beneath reacts to them.
        if (!touchEnabled)
            return true;
        boolean ret = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Children are tested in index order and the first hit wins. The test rect runs
                // from 0 to the child's height, so the child's own y offset is not used.
                for (int i = 0; i < this.getChildCount(); ++i) {
                    View v = this.getChildAt(i);
                    Rect bm = new Rect(
                            (int) v.getX(),
                            0,
                            (int) v.getX() + v.getWidth(),
                            v.getHeight()
                    );
                    if (bm.contains((int) event.getX(0), (int) event.getY(0))) {
                        this.dragThumb = v;
                        ret = true;
                        this.dragIndex = i;
                        this.fdx = event.getX();
                        // Thumbs flagged with 8 may travel the full width
                        int flags = (Integer) this.thumbFlags.get(this.dragThumb);
                        // Example: in a 500 wide bar with a 40 wide thumb, without flag 8 dragMaxX
                        // is 460 and the thumb at the right edge reports 1.0; with flag 8 it is
                        // 500 and the same spot reports 0.92.
                        if ((flags & 8) != 8) {
                            this.dragMaxX = this.getMeasuredWidth() - this.dragThumb.getMeasuredWidth();
                        } else {
                            this.dragMaxX = this.getMeasuredWidth();
                        }

                        OnSeekBarChangeListener listener = this.listener;
                        if (listener != null) {
                            listener.onProgressBefore(this, this.dragThumb, this.dragIndex);
                        }
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragThumb != null) {
                    // Moving by the delta keeps the thumb's offset from the finger instead of
                    // snapping its left edge to it.
                    float dx = event.getX(0) - this.fdx;
                    this.fdx = event.getX(0);
                    float x = this.dragThumb.getX();
                    x += dx;
                    // Clamps x to the range from 0 to width minus thumb width, so the thumb stays
                    // fully inside.
                    if (x < 0f) {
                        x = 0f;
                    } else if (x > this.getWidth() - this.dragThumb.getMeasuredWidth()) {
                        x = this.getWidth() - this.dragThumb.getMeasuredWidth();
                    }

                    this.dragThumb.setX(x);
                    // Example: x of 230 with dragMaxX 460 gives progress 0.5.
                    final float progress = x / this.dragMaxX;
                    OnSeekBarChangeListener bh = this.listener;
                    if (bh != null) {
                        bh.onProgressChanged(this, this.dragThumb, this.dragIndex, progress);
                        break;
                    }
                }
                break;
            // Up and cancel share one path. The listener gets the thumb and index before they are
            // cleared; they are null and -1 if the down hit no thumb.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ret = false;
                OnSeekBarChangeListener bh = this.listener;
                if (bh != null) {
                    bh.onProgressAfter(this, this.dragThumb, this.dragIndex);
                }
                this.dragThumb = null;
                this.dragIndex = -1;
        }

        // True only for a down on a thumb, which keeps the later moves of that gesture coming
        // here.
        return ret;
    }

    public void setAble(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSeekBarChangeListener {
        void onProgressBefore(MoreThumbSeekBar seekBar, View thumb, int index);

        void onProgressAfter(MoreThumbSeekBar seekBar, View thumb, int index);

        void onProgressChanged(MoreThumbSeekBar seekBar, View thumb, int index, float progress);
    }
}
