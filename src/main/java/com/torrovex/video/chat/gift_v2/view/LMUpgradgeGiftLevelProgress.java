/*
 * Draws four short horizontal cells side by side, filling the first progress cells with one bitmap
 * and the rest with another. Both bitmaps are decoded once in the constructor, and setData changes
 * the count and redraws.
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

public class LMUpgradgeGiftLevelProgress extends View {

    /**
     * Number of leading cells drawn as filled. Values of 4 or more fill all cells, and 0 or less
     * fills none.
     */
    public int progress = 1;
    public int cellWidth;
    public final int gap = DisplayUtils.dipToPxRounded(5);
    public final Bitmap emptyBitmap;
    public final Bitmap filledBitmap;
    public final Paint paint = new Paint();
    /**
     * Five gaps of horizontal space are reserved: one before each of the four cells plus one
     * spare.
     */
    public final int padding = gap * 5;
    public final int cellHeight = DisplayUtils.dipToPxRounded(3);

    public LMUpgradgeGiftLevelProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        emptyBitmap = BitmapUtils.decodeResource(R$drawable.lm_upgrade_level_bg, null, true);
        filledBitmap = BitmapUtils.decodeResource(R$drawable.lm_upgrade_level_progress, null, true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is skipped entirely if either bitmap failed to decode or was recycled.
        if (emptyBitmap == null || emptyBitmap.isRecycled() || filledBitmap == null || filledBitmap.isRecycled()) {
            return;
        }
        // With a width of 420px and a gap of 10px: padding is 50 and cellWidth is (420-50)/4 = 92.
        // Cell 0 spans 10..102 and cell 1 spans 112..204, leaving 12px unused at the right edge.
        cellWidth = (getWidth() - padding) / 4;
        RectF dstRectF;
        for (int i = 0; i < 4; i++) {
            // Each cell is inset 1px at the top and bottom within cellHeight, and it is stretched
            // to this rect because the source rect is null.
            dstRectF = new RectF((i + 1) * gap + i * cellWidth, 1, (cellWidth + gap) * (i + 1), (cellHeight - 1));
            if (i < progress) {
                canvas.drawBitmap(filledBitmap, null, dstRectF, paint);
            } else {
                canvas.drawBitmap(emptyBitmap, null, dstRectF, paint);
            }
        }
    }

    /**
     * Expects a count of filled cells, not a percentage. invalidate schedules onDraw with the new
     * value.
     */
    public void setData(int lv) {
        this.progress = lv;
        invalidate();
    }

}
