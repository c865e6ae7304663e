/*
 * A ConstraintLayout that sweeps a light bitmap across a copy of its own background. onSizeChanged
 * renders the drawable named by backgroundId into flashBitmap at view size and rescales
 * lightBitmap to the view height. onDraw runs only while enabled and the window is visible. It
 * draws flashBitmap into an offscreen layer, then draws lightBitmap with SRC_ATOP so light shows
 * only over the background's pixels. It moves the shared matrix 6 px and schedules the next frame
 * in 5 ms. setBackgroundId must come before the size change, since only onSizeChanged builds
 * flashBitmap.
 */
package com.app.user.anchorpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$drawable;
import com.app.util.LanguageUtil;

/**
 * 在背景上循环扫过光效的布局
 */
public class LiveFlashLayout extends ConstraintLayout {

    public static final int INITIAL_STEP = 0;

    public boolean flashEnabled = true;


    public Bitmap flashBitmap;
    public Bitmap lightBitmap;

    /**
     * Shared translation for lightBitmap; onDraw moves it cumulatively, so its x offset is the
     * current sweep position.
     */
    public final Matrix matrix;


    public int viewWidth;
    public int flashStep = 0;

    public final Context context;
    public boolean windowVisible;

    public int backgroundId = -1;
    private final static int INITIAL_OFFSET = -90;

    public LiveFlashLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        if (paint == null) {
            paint = new Paint();
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        matrix = new Matrix();
        // Starts the light 90 px left of the view; with viewWidth 600, stepCount is 120, so 120
        // steps of 6 px move it 720 px and the reset subtracts 720, back to -90.
        matrix.postTranslate(INITIAL_OFFSET, 0);
        int lightId = R$drawable.live_light_img;
        lightBitmap = ((BitmapDrawable) ResourceManager.getInstance().getDrawable(lightId)).getBitmap();

    }
    public  Paint paint;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flashBitmap == null || lightBitmap == null || !flashEnabled || !windowVisible) {
            return;
        }

        //画笔
        int layerID = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint, Canvas.ALL_SAVE_FLAG);

        Xfermode xfermode = paint.getXfermode();

        //每次处理个matrix ,   endValue - startValue 除以一个步数值。如当前设置为 viewWidth + 120 / 6
        int stepCount = (viewWidth + 120) / 6;

        if (flashStep < stepCount) {
            //每次往x轴移动6个像素点
            matrix.postTranslate(6, 0);
            flashStep += 1;
        } else {
            flashStep = 0;
            //遇到结束点就从开始点
            matrix.postTranslate(-(viewWidth + 120), 0);
        }

        canvas.drawBitmap(flashBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(lightBitmap, matrix, paint);

        // Restoring the mode matters: left at SRC_ATOP, the next frame would draw flashBitmap onto
        // an empty layer and show nothing.
        paint.setXfermode(xfermode);
        canvas.restoreToCount(layerID);
        // Frame loop; any early return above ends it until something else invalidates the view.
        postInvalidateDelayed(5);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //页面的高宽有变化的时候，重新处理bitmap
        if (w == 0 || h == 0) {
            return;
        }
        this.viewWidth = w;

        Drawable bitmapDrawable = null;

        if (this.backgroundId != -1) {
            bitmapDrawable = ResourceManager.getInstance().getDrawable(this.backgroundId);
        } else {
            LanguageUtil.isRtlLocale();
        }

        if (bitmapDrawable != null) {
            // Alpha is kept for non-opaque drawables because SRC_ATOP shows light only where
            // flashBitmap has coverage.
            Bitmap localBitmap = BitmapUtils.createBitmap(w, h,
                    bitmapDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas localCanvas = new Canvas(localBitmap);
            bitmapDrawable.setBounds(0, 0, w, h);
            bitmapDrawable.draw(localCanvas);
            this.flashBitmap = localBitmap;
        }
        if (lightBitmap != null && lightBitmap.getWidth() > 0) {
            int oldW = lightBitmap.getWidth();
            int oldH = lightBitmap.getHeight();
            Matrix matrix = new Matrix();
            // X factor is 1, so width is kept; height scales to h, e.g. a 100x50 light with h 200
            // gives a y factor of 4.
            matrix.postScale((float) oldW / (float) oldW, (float) h / (float) oldH);
            this.lightBitmap = oldW > 0 && oldH > 0 ?
                    BitmapUtils.resizeBitmap(this.lightBitmap, oldW, oldH, matrix, true)
                    : this.lightBitmap;
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        windowVisible = visibility == View.VISIBLE;
        super.onWindowVisibilityChanged(visibility);
    }


    /**
     * Only stored; it takes effect on the next draw, and disabling it stops the redraw loop.
     */
    public void setFlashed(boolean isflash) {
        this.flashEnabled = isflash;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
        this.setBackgroundResource(backgroundId);
    }
}
