/*
 * Fills the whole view with one podium shape: a four-sided path whose top edge depends on the
 * gravity and whose bottom edge runs along the view's bottom. setSeatsGravity stores the choice
 * and invalidates, so the next onDraw repaints, and the Paint and Path are reset and reused on
 * every draw rather than reallocated.
 */
package com.misatec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The podium step under a top-three place of the video chat ranking: the middle step (first place,
 * CENTER) is the highest and gold, the left step (second place) silver, the right step (third place)
 * bronze; the side steps slope down towards the outside.
 */
public class ChatCallRankingSeatsBgView extends View {

    public enum SeatsGravity {
        CENTER, LEFT, RIGHT
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private SeatsGravity seatsGravity = SeatsGravity.CENTER;

    public ChatCallRankingSeatsBgView(Context context) {
        super(context);
    }

    public ChatCallRankingSeatsBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatCallRankingSeatsBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null gravity falls back to CENTER, so the switch in onDraw never sees null.
     */
    public void setSeatsGravity(SeatsGravity gravity) {
        seatsGravity = gravity == null ? SeatsGravity.CENTER : gravity;
        invalidate();
    }

    public SeatsGravity getSeatsGravity() {
        return seatsGravity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Before layout the size is zero, and nothing is drawn.
        if (w <= 0 || h <= 0) {
            return;
        }
        // The side steps start a quarter of the height down. For h = 100, low = 25, so LEFT runs
        // from y 25 at its left edge up to 12.5 at its right, and RIGHT mirrors it.
        float low = h * 0.25f;
        path.reset();
        switch (seatsGravity) {
            case LEFT:
                paint.setColor(Color.parseColor("#C9D3E6"));
                path.moveTo(0, low);
                path.lineTo(w, low * 0.5f);
                break;
            case RIGHT:
                paint.setColor(Color.parseColor("#E3B48C"));
                path.moveTo(0, low * 0.5f);
                path.lineTo(w, low);
                break;
            case CENTER:
            default:
                paint.setColor(Color.parseColor("#F5C84C"));
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                break;
        }
        // Both ends of the top edge are joined down to the bottom corners, which closes the filled
        // shape.
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
