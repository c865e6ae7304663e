/*
 * Draws three stacked rounded bars in one colour, each strokeWidth tall with 2dp gaps between
 * them. The top bar spans cornerRadius. The middle and bottom bars are two thirds and half as
 * long. With vdirection 1 they line up at the left edge, and otherwise at the right. All geometry
 * is fixed in the constructor; setLineColor only swaps the paint colour and shader and requests a
 * redraw.
 */
package com.app.user.viplevel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.UserTagInfo;
import com.app.livesdk.R;

public class VipLevelCardLine extends View {

    public final Paint topPaint;
    public final Paint middlePaint;
    public final Paint bottomPaint;

    public final RectF topRect;
    public final RectF middleRect;
    public final RectF bottomRect;

    //默认线条颜色
    public int lineColor = 0xffd8d8d8;

    /**
     * strokeWidth and cornerRadius are already pixels; strokeWidth is both each bar's height and
     * the gradient's y extent.
     */
    public final float strokeWidth = DisplayUtils.dipToPxRounded(2);

    public final float cornerRadius = DisplayUtils.dipToPxRounded(20);

    public final int lineScale = 1;


    public VipLevelCardLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VipLevelCardLine);

        // Only 1 selects the left-aligned layout; any other value, including the default 0,
        // right-aligns the shorter bars.
        int direction = typedArray.getInt(R.styleable.VipLevelCardLine_vdirection, 0);

        typedArray.recycle();

        // Vertical offset of the top bar; every rect below is placed relative to it.
        int viewHeight = DisplayUtils.dipToPxRounded(strokeWidth * 3 + 2) / 3;

        topPaint = new Paint();
        topPaint.setColor(lineColor);
        topPaint.setStyle(Paint.Style.FILL);
        topPaint.setAntiAlias(true);
        topPaint.setStrokeWidth(strokeWidth);
        // Start and end colours are the same, so the gradient paints a flat fill; with a shader
        // set, the fill comes from the shader rather than from setColor.
        topPaint.setShader(new LinearGradient(0, 0, cornerRadius, strokeWidth, lineColor, lineColor, Shader.TileMode.CLAMP));
        topPaint.setStyle(Paint.Style.FILL);

        middlePaint = new Paint();
        middlePaint.setColor(lineColor);
        middlePaint.setStyle(Paint.Style.FILL);
        middlePaint.setAntiAlias(true);
        middlePaint.setStrokeWidth(strokeWidth);
        middlePaint.setShader(new LinearGradient(0, 0, cornerRadius, strokeWidth, lineColor, lineColor, Shader.TileMode.CLAMP));
        middlePaint.setStyle(Paint.Style.FILL);

        bottomPaint = new Paint();
        bottomPaint.setColor(lineColor);
        bottomPaint.setStyle(Paint.Style.FILL);
        bottomPaint.setAntiAlias(true);
        bottomPaint.setStrokeWidth(strokeWidth);
        bottomPaint.setShader(new LinearGradient(0, 0, cornerRadius, strokeWidth, lineColor, lineColor, Shader.TileMode.CLAMP));
        bottomPaint.setStyle(Paint.Style.FILL);

        topRect = new RectF(0, viewHeight, cornerRadius, viewHeight + strokeWidth);

        boolean isR = direction == 1;

        float left = isR ? 0 : cornerRadius / 3;
        // The middle bar starts one stroke plus 2dp below the top of the top bar's bottom edge.
        float top = viewHeight + strokeWidth + DisplayUtils.dipToPxRounded(lineScale) * 2;
        float right = isR ? cornerRadius * 2 / 3 : cornerRadius;
        float bottom = viewHeight + strokeWidth * 2 + DisplayUtils.dipToPxRounded(lineScale) * 2;

        middleRect = new RectF(left, top, right, bottom);

        // Left-aligned: 0 to cornerRadius/2; right-aligned: cornerRadius/2 to cornerRadius, so the
        // bottom bar is the shortest.
        left = isR ? 0 : cornerRadius / 2;
        top = viewHeight + strokeWidth * 2 + DisplayUtils.dipToPxRounded(lineScale) * 4;
        right = isR ? cornerRadius / 2 : cornerRadius;
        bottom = viewHeight + strokeWidth * 3 + DisplayUtils.dipToPxRounded(lineScale) * 4;

        bottomRect = new RectF(left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The corner radius is larger than each bar's height, so the radius is the same for all
        // three bars whatever their length.
        canvas.drawRoundRect(topRect, cornerRadius, cornerRadius, topPaint);
        canvas.drawRoundRect(middleRect, cornerRadius, cornerRadius, middlePaint);
        canvas.drawRoundRect(bottomRect, cornerRadius, cornerRadius, bottomPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is replaced by a value derived from strokeWidth and the 1dp spacing, whatever the
        // parent's height spec asks for.
        setMeasuredDimension(widthMeasureSpec, DisplayUtils.dipToPxRounded(lineScale * 2 + strokeWidth * 3));
    }

    public void setLineColor(String color) {
        // 0xffd8d8d8 is the default passed to parseColor, the same grey the field starts with.
        lineColor = UserTagInfo.parseColor(0xffd8d8d8, color);
        // 画笔使用渐变着色器，需同步更新后颜色才会生效
        for (Paint paint : new Paint[]{topPaint, middlePaint, bottomPaint}) {
            paint.setColor(lineColor);
            paint.setShader(new LinearGradient(0, 0, cornerRadius, strokeWidth, lineColor, lineColor, Shader.TileMode.CLAMP));
        }
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }
}
