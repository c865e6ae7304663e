/*
 * Draws a small square read or unread icon for a chat message. onMeasure fits the size to the
 * parent's spec, capped at 14dp, and stores a square in bounds, which onDraw fills with the
 * bitmap. The bitmap is decoded lazily from isRead and decoded again only when it is null or
 * recycled. Changing isRead alone therefore does not swap the image until readStateBitmap is
 * cleared. The view starts GONE with a fixed id.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.chatview.R;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class LetterChatReadStateView extends View {

    public interface Const {
        /**
         * Pixel sizes are computed once from display density when the interface is first used.
         */
        int SIZE = DisplayUtils.dipToPxRounded(14F);
        int DP2 = DisplayUtils.dipToPxRounded(2F);
    }

    public final Paint paint = new Paint();
    public final Rect bounds = new Rect(0, 0, Const.SIZE, Const.SIZE);
    /**
     * Read only at decode time in onDraw, so the drawn icon reflects its value when the bitmap was
     * last decoded.
     */
    public final AtomicBoolean isRead = new AtomicBoolean(false);

    public boolean useDefaultPadding = true;

    public LetterChatReadStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LetterChatReadStateView);
            // Defaults to true both without attributes and when the attribute is absent.
            useDefaultPadding = ta.getBoolean(R.styleable.LetterChatReadStateView_useDefaultPadding, true);
            ta.recycle();
        }

        // paint
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // params
        setId(R.id.letter_chat_read_state);
        setVisibility(View.GONE);
    }

    public Bitmap readStateBitmap;

    @Override
    public final void onDraw(Canvas canvas) {
        // Runs on the first draw and after the cached bitmap is recycled. Otherwise the cached
        // bitmap is reused.
        if (readStateBitmap == null || readStateBitmap.isRecycled()) {
            readStateBitmap = BitmapUtils.decodeResource(
                    isRead.get() ? R.drawable.letter_chat_read_state_read : R.drawable.letter_chat_read_state_unread,
                    null, true);
        }

        if (readStateBitmap != null && !readStateBitmap.isRecycled()) {
            canvas.drawBitmap(readStateBitmap, null, bounds, paint);
        } else {
            // Draws nothing custom when decoding failed, leaving the view empty rather than
            // crashing.
            super.onDraw(canvas);
        }
    }

    /**
     * Assuming SIZE is 42px (14dp at 3x density): AT_MOST 100 gives 42, AT_MOST 30 gives 30,
     * EXACTLY 60 gives 60, and UNSPECIFIED gives 42.
     */
    public static int resolveMeasureSize(int measure) {
        int measureMode = MeasureSpec.getMode(measure);
        int measureSize = MeasureSpec.getSize(measure);

        switch (measureMode) {
            case MeasureSpec.AT_MOST:
                return Math.min(measureSize, Const.SIZE);

            case MeasureSpec.EXACTLY:
                return measureSize;

            case MeasureSpec.UNSPECIFIED:
            default:
                return Const.SIZE;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveMeasureSize(widthMeasureSpec);
        int height = resolveMeasureSize(heightMeasureSpec);

        // resolve
        int size = Math.min(width, height);
        bounds.set(0, 0, size, size);

        // measured size
        if (useDefaultPadding) {
            // Adds 2dp to the width only. Bounds stay anchored at the left, so the extra space
            // ends up on the right.
            setMeasuredDimension(size + Const.DP2, size);
        } else {
            setMeasuredDimension(size, size);
        }
    }
}
