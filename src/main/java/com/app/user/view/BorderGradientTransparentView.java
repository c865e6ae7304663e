/*
 * Draws a rounded border filled with a horizontal gradient while leaving the inside empty.
 * `onLayout` stores the measured size. `onDraw` clips out an inner rounded rectangle, inset by
 * `borderWidth`, and then fills the full-size rounded rectangle with a `LinearGradient` of
 * `gradientColors`. `borderWidth` and `cornerRadius` are in dp and converted on every draw.
 * `gradientColors` must be set before the first draw, since `LinearGradient` rejects a null array
 * or one with fewer than two colors.
 */
package com.app.user.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.cmcm.live.utils.DimenUtils;

public class BorderGradientTransparentView extends View {

    public Path path;
    public Paint paint;
    /**
     * Kept for the dp-to-px conversions in `onDraw`.
     */
    public Context context;

    public float borderWidth;
    public float cornerRadius;
    public int[] gradientColors;

    /**
     * Both stay 0 until the first layout, so an earlier draw fills an empty rectangle.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    public BorderGradientTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public BorderGradientTransparentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    /**
     * The shader is not set here, because `onDraw` builds a new gradient on each draw.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.RIGHT);
        path = new Path();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //清空画布
        canvas.drawColor(0);
        // `save` pairs with `restore` at the end so the clip does not reach later drawing on this
        // canvas.
        canvas.save();
        //绘制圆角矩形
        RectF rectF = new RectF(0 , 0, viewWidth, viewHeight);
        LinearGradient gradient;
        path.reset();
        // `clipOutPath` needs API 26. Older versions get the same result by XOR-ing the path with
        // the current clip.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            // Example: a 2dp border at density 3 insets 6px on each side, so a 300x100 view clips
            // out (6,6,294,94). The inner corners reuse the outer radius.
            RectF mPath = new RectF(DimenUtils.dpToPx(context, borderWidth), DimenUtils.dpToPx(context, borderWidth),
                viewWidth - DimenUtils.dpToPx(context, borderWidth), viewHeight  - DimenUtils.dpToPx(context, borderWidth));
            path.addRoundRect(mPath, DimenUtils.dpToPx(context, cornerRadius), DimenUtils.dpToPx(context, cornerRadius), Path.Direction.CW);
            canvas.clipOutPath(path);
        } else {
            path.addRoundRect(new RectF(DimenUtils.dpToPx(context, borderWidth), DimenUtils.dpToPx(context, borderWidth), viewWidth- DimenUtils.dpToPx(context, borderWidth), viewHeight  - DimenUtils.dpToPx(context, borderWidth)), DimenUtils.dpToPx(context, cornerRadius), DimenUtils.dpToPx(context, cornerRadius), Path.Direction.CW);
            //设置不需要绘制的区域
            canvas.clipPath(path, Region.Op.XOR);
        }
        //设置渐变颜色
        gradient = new LinearGradient(rectF.left, rectF.bottom, rectF.right, rectF.bottom, gradientColors, null, Shader.TileMode.CLAMP);

        // Both gradient points share one y, so color changes only from x=0 to x=`viewWidth`. Null
        // positions space the colors evenly, and CLAMP holds the end colors.
        paint.setShader(gradient);
        //绘制矩形（矩形与矩形裁剪部分进行相交）
        canvas.drawRoundRect(rectF, DimenUtils.dpToPx(context, cornerRadius), DimenUtils.dpToPx(context, cornerRadius), paint);
        canvas.restore();
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The size is read after layout so `onDraw` uses the laid-out dimensions.
        super.onLayout(changed, left, top, right, bottom);
        //获取控件的宽高
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
