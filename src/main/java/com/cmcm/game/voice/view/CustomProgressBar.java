/*
 * Draws the standard progress bar, then adds two vertical marker lines at 10% and 50% of the drawn
 * width. Each marker takes the selected color once progress reaches the matching fraction of the
 * maximum. Every constructor calls initPaint to set up one shared Paint, and onDraw changes that
 * Paint's color for each marker.
 */
package com.cmcm.game.voice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.cmcm.live.R;

public class CustomProgressBar extends ProgressBar {

    private Paint paint;
    private int unselectedColor;
    private int selectedColor;
    private int lineMargin;

    public CustomProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * The null guard makes later calls do nothing, so colors and sizes are read only once. The
     * stroke width and the vertical inset both come from the same dimension.
     */
    private void initPaint(){
        if(paint == null){
            unselectedColor = Color.parseColor("#99D8D8D8");
            selectedColor = Color.parseColor("#FFCF8400");
            paint = new Paint();
            paint.setColor(unselectedColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.size_2));
            lineMargin = getResources().getDimensionPixelSize(R.dimen.size_2);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect progressRect = canvas.getClipBounds();
        int left = progressRect.left;
        int width = progressRect.right - progressRect.left;

        int progress = getProgress();
        int max = getMax();

        // Thresholds use integer division. With max 100 and progress 30, the first marker is
        // selected (30 >= 10) and the second is not (30 < 50). With max 5, max / 10 is 0, so the
        // first marker is selected at any non-negative progress.
        if(progress >= max / 10){
            paint.setColor(selectedColor);
        }else{
            paint.setColor(unselectedColor);
        }
        // For a clip 200 pixels wide starting at left 0, this marker sits at x 20 and the one
        // below at x 100. Each is inset by lineMargin from the top and bottom of the clip.
        canvas.drawLine(width / 10 + left, progressRect.top + lineMargin, width / 10 + left, progressRect.bottom - lineMargin, paint);

        if(progress >= max / 2){
            paint.setColor(selectedColor);
        }else{
            paint.setColor(unselectedColor);
        }
        canvas.drawLine(width / 2 + left, progressRect.top + lineMargin, width / 2 + left, progressRect.bottom - lineMargin, paint);

    }
}
