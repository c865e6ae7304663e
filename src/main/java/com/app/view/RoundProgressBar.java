/*
 * Circular progress view that draws, in order, a background ring, then either a centre bitmap or a
 * filled disc, then optional centre text, then a progress arc in one of three styles. Its
 * appearance comes from the RoundProgressBar styleable read in the constructor. onSizeChanged
 * prepares the centre bitmap, typeface and text baseline that onDraw reads. setProgress validates
 * its input and requests a redraw through postInvalidate, setMax only validates and stores, and
 * the other setters only change fields, which take effect on the next draw.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import animation.AnimationHelper;

import com.app.common.resource.LMBitmapHelper;

import java.nio.charset.StandardCharsets;

public class RoundProgressBar extends View {


    /**
     * Decoded from centreDrawableId in onSizeChanged and setCentreDrawableId, and when non-null it
     * is drawn in place of the fillColor disc.
     */
    public Bitmap centreBitmap;
    /**
     * 画笔对象
     */
    public Paint paint;

    /**
     * 内圈颜色
     */
    public int circleColor;

    /**
     * 外圈颜色
     */
    public int circle1ProgressColor;
    /**
     * Arc colour used once percent exceeds colorThreshold; at or below it circle1ProgressColor is
     * used.
     */
    public int circle2ProgressColor;

    /**
     * 圆环的宽度
     */
    public float roundWidth;


    /**
     * 中间进度百分比的字符串的颜色
     */
    public int textColor;

    /**
     * 中间进度百分比的字符串的字体大小
     */
    public float textSize;

    /**
     * 设置字体
     */
    public int typefaceStyle;
    /**
     * Created from typefaceStyle in onSizeChanged and null before the first size change, so until
     * then onDraw keeps the paint's current typeface.
     */
    public Typeface typeface;
    /**
     * 最大进度
     */
    public int max;

    /**
     * 当前进度
     */
    public int progress;

    /**
     * 是否显示中间的进度
     */
    public boolean textVisible;
    /**
     * Controls only the background ring; the centre bitmap, fill and arc are drawn regardless.
     */
    public boolean circleVisible = true;

    /**
     * 设置扇形渲染，还是描边
     */
    public int progressStyle;

    /**
     * 颜色变化临界阈值
     */
    public int colorThreshold;

    /**
     * 开始角度
     */
    public int startAngle;

    /**
     * 字符串内容
     */
    public String text;

    /**
     * Resource id, 0 when the attribute is absent.
     */
    public int centreDrawableId;

    /**
     * 圆内部颜色
     */
    public int fillColor;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int[] gradientColors;
    /**
     * Vertical offset from the centre to the text baseline, equal to (ascent + descent) / 2 of the
     * font metrics. It is computed only in onSizeChanged, so a later setTextSize does not update
     * it until the next size change.
     */
    public float textBaseline;

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint();

        // The numbers passed to the getters are positions in the RoundProgressBar styleable array,
        // and each second argument is the default used when that attribute is absent.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                com.app.live.R.styleable.RoundProgressBar);
        circleColor = mTypedArray.getColor(6, Color.RED);
        circle1ProgressColor = mTypedArray.getColor(4, Color.GREEN);
        circle2ProgressColor = mTypedArray.getColor(5, Color.GREEN);
        textColor = mTypedArray.getColor(12, Color.GREEN);
        textSize = mTypedArray.getDimension(13, 20);
        typefaceStyle = mTypedArray.getInt(14, 0);
        roundWidth = mTypedArray.getDimension(7, 5);
        max = mTypedArray.getInteger(2, 100);
        // Defaults to the max read just above, and onDraw compares it with the computed percent
        // rather than with the raw progress.
        colorThreshold = mTypedArray.getInteger(9, max);
        textVisible = mTypedArray.getBoolean(11, true);
        circleVisible = mTypedArray.getBoolean(3, true);
        progressStyle = mTypedArray.getInt(10, 0);
        // The default of -90 degrees is the top of the circle, because Canvas angles start at
        // three o'clock and grow clockwise.
        startAngle = mTypedArray.getInt(8, -90);
        // A value of 0 means no fill, because onDraw fills the disc only when fillColor is
        // non-zero and there is no centre bitmap.
        fillColor = mTypedArray.getColor(0, 0);
        centreDrawableId = mTypedArray.getResourceId(1, 0);
        mTypedArray.recycle();
    }
    
    public int getCentreDrawableId() {
        return centreDrawableId;
    }

    public int getCircle1ProgressColor() {
        return circle1ProgressColor;
    }

    public int getCircle2ProgressColor() {
        return circle2ProgressColor;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 画最外层的大圆环
         */
        int centre = getWidth() / 2; //获取圆心的x坐标
        // Half the width is used as both the x and the y of the centre. The radius subtracts half
        // the stroke so the ring's outer edge meets the view edge: width 100 and roundWidth 10
        // give centre 50 and radius 45, with the stroke spanning 40 to 50.
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        paint.setColor(circleColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        if(circleVisible)
            canvas.drawCircle(centre, centre, radius, paint); //画出圆环

        if(centreBitmap != null){
            /**
             * 画中心图片
             */
            int centreRadius = (int)(centre - roundWidth+1);
            // The bitmap is scaled into a square of half-side centre - roundWidth + 1, so with
            // centre 50 and roundWidth 10 the half-side is 41 and the box runs from 9 to 91.
            RectF oval3 = new RectF(centre - centreRadius, centre - centreRadius, centre
                    + centreRadius, centre + centreRadius);
            paint.setColor(Color.WHITE);
            canvas.drawBitmap(centreBitmap, null, oval3, paint);
            paint.setColor(circleColor);
        }else if(fillColor != 0) {
            paint.setAntiAlias(true);
            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
            // Filled disc of the ring's radius, drawn after the ring so it covers the ring's inner
            // half.
            canvas.drawCircle(centre, centre, radius, paint); //画出圆环
        }

        /**
         * 画进度百分比
         */
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // Float division keeps the fraction, so progress 30 with max 120 gives 25.
        int percent = (int) (((float) progress / (float) max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        String centerText;
        if (TextUtils.isEmpty(text)) {
            // With no custom text, the label is the percent followed by a one-byte suffix rebuilt
            // by XOR. Only the key's first byte is used because the array holds one byte.
            byte[] suffix = {23};
            byte[] suffixKey = {50, 93};
            for (int i = 0, j = 0; i < suffix.length; i++, j++) {
                if (j >= suffixKey.length) j = 0;
                suffix[i] ^= suffixKey[j];
            }
            centerText = AnimationHelper.newBuilder(percent).append(new String(suffix, StandardCharsets.UTF_8)).toString();
        } else {
            centerText = text;
        }
        float textWidth = paint.measureText(centerText);   //测量字体宽度

        // Text is drawn only for styles 0 and 2, so style 1 shows no label.
        if (textVisible && percent >= 0 && (progressStyle == 0 || progressStyle == 2)) {
            // textBaseline is negative because ascent is negative, so subtracting it moves the
            // baseline down and centres the glyphs. Ascent -20 and descent 6 give -7, which puts
            // the baseline 7 px below the centre.
            canvas.drawText(centerText, centre -  textWidth / 2, centre - textBaseline, paint); //画出进度百分比
        }

        /**
         * 画圆弧 ，画圆环的进度
         */
        paint.setStrokeWidth(roundWidth);  //设置圆环的宽度
        // After setProgress clamping percent stays within 0 to 100, so with the default max of 100
        // and a threshold equal to it, the second colour is never chosen.
        if(percent <= colorThreshold){
            paint.setColor(circle1ProgressColor);  //设置进度的颜色
        }else{
            paint.setColor(circle2ProgressColor);  //设置进度的颜色
        }

        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限

        // A style value other than 0, 1 or 2 draws no arc.
        switch (progressStyle) {
            case 0: {
                paint.setStyle(Paint.Style.STROKE);
                // Sweeps clockwise from startAngle, and any sweep of 356 degrees or more is drawn
                // as a full ring, so progress 99 of 100 (356.4) closes the circle.
                float angle = progress * 360.0F / max;
                if (angle >= 356) {
                    angle = 360;
                }
                canvas.drawArc(oval, startAngle, angle, false, paint);  //根据进度画圆弧
                break;
            }
            case 1: {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // Filled pie wedge computed with integer math, skipped when progress or max is 0
                // so the integer division never divides by zero. Progress 1 of 3 gives 120
                // degrees.
                if (progress != 0 && max != 0)
                    canvas.drawArc(oval, startAngle, 360 * progress / max, true, paint);  //根据进度画圆弧
                break;
            }
            case 2: {
                paint.setStyle(Paint.Style.STROKE);
                float angle = progress * 360.0F / max;
                if (angle >= 356) {
                    angle = 360;
                }
                // The negative sweep draws the same arc counter-clockwise from startAngle.
                canvas.drawArc(oval, startAngle, -angle, false, paint);  //根据进度画圆弧
                break;
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gradientColors = new int[] { Color.BLACK,Color.WHITE };
        SweepGradient sweepGradient = new SweepGradient(w / 2, h / 2, gradientColors,null);
        LinearGradient linearGradient = new LinearGradient(0,0,w,h,gradientColors,null, Shader.TileMode.CLAMP);
        // Round caps apply to every later stroke, including the ends of the progress arc.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The bitmap is decoded again on every size change from the current centreDrawableId.
        centreBitmap = LMBitmapHelper.decodeResource(centreDrawableId);
        typeface = Typeface.create(Typeface.DEFAULT, typefaceStyle);
        paint.setStrokeWidth(0);
        // The paint gets the text size and typeface that onDraw uses, so the font metrics read
        // next match the drawn text.
        paint.setTextSize(textSize);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        textBaseline = (fm.ascent + fm.descent) / 2;
    }

    public void setCentreDrawableId(int centreDrawableId) {
        // Decodes and redraws only when the id differs from the current one.
        if(this.centreDrawableId != centreDrawableId) {
            this.centreDrawableId = centreDrawableId;
            this.centreBitmap = LMBitmapHelper.decodeResource(centreDrawableId);
            postInvalidate();
        }
    }

    /**
     * No redraw is requested here, and the same holds for the other plain setters, so the change
     * shows on the next draw.
     */
    public void setCircle1ProgressColor(int circle1ProgressColor) {
        this.circle1ProgressColor = circle1ProgressColor;
    }

    public void setCircle2ProgressColor(int circle2ProgressColor) {
        this.circle2ProgressColor = circle2ProgressColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public synchronized void setMax(int max) {
        // A negative max throws with a message rebuilt by the repeating two-byte XOR, while 0 is
        // accepted. A lower max does not re-clamp the stored progress.
        if(max < 0){
            byte[] message = {-38, -18, -49, -81, -39, -32, -61, -81, -37, -22, -60, -4, -105, -5, -33, -18, -39, -81, -121};
            byte[] messageKey = {-73, -113};
            for (int i = 0, j = 0; i < message.length; i++, j++) {
                if (j >= messageKey.length) j = 0;
                message[i] ^= messageKey[j];
            }
            throw new IllegalArgumentException(new String(message, StandardCharsets.UTF_8));
        }
        this.max = max;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        // A negative progress throws, with the message built the same way as in setMax.
        if(progress < 0){
            byte[] message = {-14, 24, -19, 13, -16, 15, -15, 25, -94, 4, -19, 30, -94, 6, -25, 25, -15, 74, -10, 2, -29, 4, -94, 90};
            byte[] messageKey = {-126, 106};
            for (int i = 0, j = 0; i < message.length; i++, j++) {
                if (j >= messageKey.length) j = 0;
                message[i] ^= messageKey[j];
            }
            throw new IllegalArgumentException(new String(message, StandardCharsets.UTF_8));
        }
        // Values above max are clamped, so max 100 with progress 150 stores 100.
        if(progress > max){
            progress = max;
        }
        if(progress <= max){
            this.progress = progress;
            postInvalidate();
        }

    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextStr(String text) {
        // Non-empty text replaces the percent label and null or empty text restores it. No redraw
        // is requested.
        this.text = text;
    }
}
