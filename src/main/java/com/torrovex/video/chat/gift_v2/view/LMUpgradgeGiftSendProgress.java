/*
 * Draws a strip of 19 cells across the view width to show how much of a sending target is done.
 * setProgress turns send/total into a count of cells, and onDraw paints that many cells with one
 * bitmap and the rest with the other.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$drawable;

import java.math.BigDecimal;

public class LMUpgradgeGiftSendProgress extends View {

    public int filledCount = 1;
    public final int cellHeight;
    public int cellWidth;
    public final int gap = DisplayUtils.dipToPxRounded(0);
    public final int offset = DisplayUtils.dipToPxRounded(5);
    /**
     * Fixed number of cells; setProgress scales its fraction to it and onDraw lays out exactly
     * this many.
     */
    private final int maxCellCount = 19;
    public final Bitmap progressBitmap;
    public final Bitmap backgroundBitmap;
    public final Paint paint = new Paint();

    public LMUpgradgeGiftSendProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        cellHeight = DisplayUtils.dipToPxRounded(12);
        paint.setAntiAlias(true);
        progressBitmap = BitmapUtils.decodeResource(R$drawable.lm_upgrade_send_progress, null, true);
        backgroundBitmap = BitmapUtils.decodeResource(R$drawable.lm_upgrade_send_bg, null, true);
    }

    public final void setProgress(int send, int total) {
        // A zero total leaves the previous filledCount untouched and skips the redraw.
        if (total == 0) {
            return;
        }
        // The quotient is cut to 10 decimals and then rounded to 2. With send 7 and total 20: 0.35
        // × 19 = 6.65, and the int cast truncates that to 6 filled cells. A send of total or more
        // fills all 19.
        BigDecimal percent = (new BigDecimal(send)).divide(new BigDecimal(total), 10, BigDecimal.ROUND_DOWN).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        int progress = (int) (percent.floatValue() * maxCellCount);
        this.filledCount = progress;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null || progressBitmap == null || progressBitmap.isRecycled()
                || backgroundBitmap == null || backgroundBitmap.isRecycled()) {
            return;
        }

        // Half the offset is taken off the width before dividing, so with a width of 385px and an
        // offset of 10px, cellWidth is 380/19 = 20.
        cellWidth = (getWidth() - offset / 2) / maxCellCount;
        RectF dstRectF;
        // shift the canvas by the offset; each cell starts offset pixels to the left
        canvas.translate(offset, 0);
        for (int i = 0; i < maxCellCount; i++) {
            // After the translate, the left edge in view coordinates is i*cellWidth (gap is 0),
            // while the right edge lands at (i+1)*cellWidth + offset. Each cell therefore overlaps
            // the next one by offset pixels.
            dstRectF = new RectF((i + 1) * gap + i * cellWidth - offset, 0, (cellWidth + gap) * (i + 1), cellHeight);

            // Cells below filledCount are painted with backgroundBitmap and the remaining ones
            // with progressBitmap.
            if (i < filledCount) {
                canvas.drawBitmap(backgroundBitmap, null, dstRectF, paint);
            } else {
                canvas.drawBitmap(progressBitmap, null, dstRectF, paint);
            }
        }
        canvas.save();
        canvas.restore();
    }
}
