package com.app.game.garritia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.game.garritia.bean.GarriTiaGiftInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The turnplate's wheel in layout_turnplate_view (the binding's wheelView, between the outer ring and the
 * pointer). Its [prizeRenderer] holds the prizes that the turnplate page binds (GarriTiaView.prizeWheel); the
 * wheel draws one sector per prize with the prize's name, and the turnplate's title and text in its hub.
 */
public class LuckyWheelView extends View {
    public final PrizeRenderer prizeRenderer = new PrizeRenderer();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelBounds = new RectF();

    public LuckyWheelView(@NonNull Context context) {
        super(context);
    }

    public LuckyWheelView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LuckyWheelView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<GarriTiaGiftInfo> prizes = prizeRenderer.prizes;
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        wheelBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(radius / 9f);
        int count = prizes.size();
        if (count > 0) {
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                // alternate two colours so that neighbouring prizes stand apart; the first prize sits under the pointer
                sectorPaint.setColor(i % 2 == 0 ? Color.parseColor("#FF7A3FD1") : Color.parseColor("#FFB05CE6"));
                float start = -90f - sweep / 2f + i * sweep;
                canvas.drawArc(wheelBounds, start, sweep, true, sectorPaint);
                GarriTiaGiftInfo prize = prizes.get(i);
                if (prize != null && !TextUtils.isEmpty(prize.text5)) {
                    canvas.save();
                    canvas.rotate(i * sweep, cx, cy);
                    canvas.drawText(prize.text5, cx, cy - radius * 0.7f, textPaint);
                    canvas.restore();
                }
            }
        }
        if (!TextUtils.isEmpty(prizeRenderer.title)) {
            canvas.drawText(prizeRenderer.title, cx, cy, textPaint);
        }
        if (!TextUtils.isEmpty(prizeRenderer.text)) {
            canvas.drawText(prizeRenderer.text, cx, cy + textPaint.getTextSize() * 1.2f, textPaint);
        }
    }

    /** The prizes the wheel shows, and the text of its hub; setting them redraws the wheel. */
    public final class PrizeRenderer {
        final List<GarriTiaGiftInfo> prizes = new ArrayList<>();
        String text;
        String title;

        public void setPrizes(String text, String title, List prizes) {
            this.text = text;
            this.title = title;
            this.prizes.clear();
            if (prizes != null) {
                for (Object prize : prizes) {
                    this.prizes.add((GarriTiaGiftInfo) prize);
                }
            }
            invalidate();
        }
    }
}
