/*
 * Draws a circular progress ring in four layers: a track circle, then an optional center bitmap or
 * filled disc, then centered text, then a progress arc whose color switches at the stepMax
 * threshold. The constructor reads the attributes once. onSizeChanged then loads the center
 * bitmap, builds the typeface and computes textOffsetY, and onDraw reads all of these, so a draw
 * before the first size change has no bitmap and a zero offset. setProgress clamps the value,
 * stores it and posts an invalidate, so progress can be updated from any thread. The color, size
 * and text setters only store values and do not redraw.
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

import com.app.DecodeHelper;
import com.app.chatview.R;
import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;

import text.MessageDecoder;

/**
 * @desc 圆形进度条
 */
public class ChatRoundProgressBar extends View
{

    /**
     * 画笔对象
     */
    public final Paint paint;

    /**
     * 圆环颜色
     */
    public int circleColor;

    /**
     * 1级圆环进度颜色
     */
    public int circle1ProgressColor;

    /**
     * 2级圆环进度颜色
     */
    public int circle2ProgressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    public int textColor;

    /**
     * 中间进度百分比的字符串的字体大小
     */
    public float textSize;

    /**
     * Explicit center text. When it is null or empty, onDraw derives the text from the current
     * percent instead.
     */
    public String textStr;

    /**
     * 中间进度百分比的字符串的字体样式
     */
    public final int textStyle;

    /**
     * 圆环的宽度
     */
    public final float circleWidth;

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
    public final boolean textIsDisplayable;

    /**
     * 转折点
     */
    public final int stepMax;

    /**
     * 进度的风格，实心或者空心
     */
    public final int style;

    /**
     * Set from backDrawableId in onSizeChanged. When it is non-null, it is drawn into the ring's
     * inner square and takes precedence over backColor.
     */
    public Bitmap centerBitmap;

    /**
     * 起始角度
     */
    public final int startAngle;

    /**
     * Built in onSizeChanged from textStyle. Both onDraw and onSizeChanged apply it to the paint
     * only when it is non-null.
     */
    public Typeface typeface;

    /**
     * Half of ascent plus descent. Ascent is negative, so this is usually negative, and
     * subtracting it in onDraw moves the baseline down to center the text vertically. For example,
     * ascent -20 and descent 5 give -7.5, which puts the baseline at centre + 7.5.
     */
    public float textOffsetY;

    public int[] gradientColors;

    /**
     * Fill color for the inner disc. The default 0 means no fill, and it is ignored whenever
     * centerBitmap is present.
     */
    public final int backColor;

    /**
     * 进度条背景图
     */
    public final int backDrawableId;

    public ChatRoundProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);

        paint = new Paint();

        // The typed array is recycled only after every attribute has been read, so reads must stay
        // above the recycle call.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatRoundProgressBar);

        // 获取自定义属性和默认值
        circleColor = mTypedArray.getColor(R.styleable.ChatRoundProgressBar_chatroundColor, Color.RED);
        circle1ProgressColor = mTypedArray.getColor(R.styleable.ChatRoundProgressBar_chatround1ProgressColor,
                Color.GREEN);
        circle2ProgressColor = mTypedArray.getColor(R.styleable.ChatRoundProgressBar_chatround2ProgressColor,
                Color.GREEN);
        textColor = mTypedArray.getColor(R.styleable.ChatRoundProgressBar_chattextProgressColor, Color.GREEN);
        // The defaults 20 and 5 are returned as raw pixel values, not scaled by density.
        textSize = mTypedArray.getDimension(R.styleable.ChatRoundProgressBar_chattextProgressSize, 20);
        textStyle = mTypedArray.getInt(R.styleable.ChatRoundProgressBar_chattextStyle, 0);
        circleWidth = mTypedArray.getDimension(R.styleable.ChatRoundProgressBar_chatroundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.ChatRoundProgressBar_chatmax, 100);
        // Defaults to max as read on the line above. onDraw compares it with the percent rather
        // than with raw progress.
        stepMax = mTypedArray.getInteger(R.styleable.ChatRoundProgressBar_chatstepMax, max);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.ChatRoundProgressBar_chattextIsDisplayable, true);
        style = mTypedArray.getInt(R.styleable.ChatRoundProgressBar_chatstyle, 0);
        // Canvas angles run clockwise from the 3 o'clock position, so the default -90 starts arcs
        // at the top.
        startAngle = mTypedArray.getInt(R.styleable.ChatRoundProgressBar_chatstartAngle, -90);
        backColor = mTypedArray.getColor(R.styleable.ChatRoundProgressBar_chatbackColor, 0);
        backDrawableId = mTypedArray.getResourceId(R.styleable.ChatRoundProgressBar_chatbackDrawable, 0);

        mTypedArray.recycle();
    }

    /**
     * Layers are painted in a fixed order so later ones overlay earlier ones. The single Paint is
     * reconfigured before each layer, so reordering steps means resetting the color, style and
     * stroke width each step relies on.
     */
    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        /**
         * 画最外层的大圆环
         */
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // The stroke is centered on the path, so subtracting half the width keeps the ring inside
        // the view. For example, width 200 and circleWidth 10 give centre 100 and radius 95. Only
        // the width is used, including for the y coordinate.
        int radius = (int) (centre - circleWidth / 2); // 圆环的半径
        paint.setColor(circleColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(circleWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

        if (null != centerBitmap)
        {
            // With centre 100 and circleWidth 10, out is 91 and the bitmap spans 9 to 191,
            // reaching one pixel past the ring's inner edge at 90.
            int out = (int) (centre - circleWidth + 1);
            RectF rect = new RectF(centre - out, centre - out, centre + out, centre + out);
            paint.setColor(Color.WHITE);
            canvas.drawBitmap(centerBitmap, null, rect, paint);
            paint.setColor(circleColor);
        }
        else if (backColor != 0)
        {
            paint.setAntiAlias(true); // 设置为抗锯齿
            paint.setColor(backColor); // 设置底色
            paint.setStyle(Paint.Style.FILL); // 将画笔设置为填充模式
            // Drawn after the track ring with the same radius, so it covers the ring's inner
            // half-stroke.
            canvas.drawCircle(centre, centre, radius, paint); // 根据中心点坐标和半径绘制一个实心圆
        }

        /**
         * 画进度百分比
         */
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        if (typeface != null)
        {
            paint.setTypeface(typeface);
        }

        // The cast truncates. For example, progress 33 of max 70 gives 47.14, which becomes 47.
        int percent = (int) (((float) progress / (float) max) * 100); // 中间的进度百分比，先转换成float在进行除法运算，不然都为0
        String text = textStr;
        // TextUtils.isEmpty treats null and the empty string alike. Either way the text comes from
        // a builder obtained with percent.
        if (TextUtils.isEmpty(textStr))
        {
            StringBuilder builder = androidx.work.impl.workers.a_2.o(percent);
            text = DecodeHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        }
        float textWidth = paint.measureText(text);

        // Text is drawn only for the stroked styles 0 and 2, never for the filled style 1.
        if (textIsDisplayable && percent >= 0 && (style == 0 || style == 2))
        {
            // The x position centers the measured width. The y position applies the offset
            // computed in onSizeChanged.
            canvas.drawText(text, centre - textWidth / 2, centre - textOffsetY, paint); // 画出进度百分比
        }

        /**
         * 画圆弧 ，画圆环的进度
         */

        // 设置进度是实心还是空心
        paint.setStrokeWidth(circleWidth); // 设置圆环的宽度
        // With stepMax 60, a percent of 60 still uses the first color and 61 uses the second.
        if (percent <= stepMax)
        {
            paint.setColor(circle1ProgressColor); // 设置1级的进度圆环颜色
        }
        else
        {
            paint.setColor(circle2ProgressColor); // 设置2级的进度圆环颜色
        }
        // Same circle as the track ring, so the arc stroke lies exactly over it.
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
        switch (style)
        {
            case 0: // 空心
            {
                paint.setStyle(Paint.Style.STROKE);
                // Sweep in degrees from the progress fraction. For example, 50 of 100 gives 180.
                float sweep = progress * 360.0F / max;
                // Any sweep of 356 or more is drawn as a full 360, so 99 of 100 (356.4) already
                // draws a closed ring.
                canvas.drawArc(oval, startAngle, sweep >= 356 ? 360 : sweep, false, paint);
            }
            break;
            case 1: // 实心
            {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // A zero sweep is skipped, and useCenter draws a pie wedge. Here the sweep uses
                // integer division, so 1 of 100 gives 3 degrees rather than 3.6.
                if (progress != 0)
                {
                    canvas.drawArc(oval, startAngle, progress * 360 / max, true, paint); // 根据进度画圆弧
                }
            }
            break;
            case 2: // 空心，逆向
            {
                paint.setStyle(Paint.Style.STROKE);
                float sweep = progress * 360.0F / max;
                // The negated sweep draws counterclockwise from startAngle, with the same 356
                // degree rounding as style 0.
                canvas.drawArc(oval, startAngle, -(sweep >= 356 ? 360 : sweep), false, paint);
            }
            break;
            default:
                break;
        }

    }

    /**
     * Sets state that onDraw reads: round caps on the shared paint, the center bitmap, the
     * typeface and the vertical text offset. Text metrics are measured with the textSize current
     * at this moment, so a later setTextSize does not update textOffsetY until the next size
     * change.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        gradientColors = new int[2];
        gradientColors[0] = 0xFF000000;
        gradientColors[1] = 0xFFFFFFFF;
        new SweepGradient(w / 2, h / 2, gradientColors, null);
        new LinearGradient(0, 0, w, h, gradientColors, null, Shader.TileMode.CLAMP);
        paint.setStrokeCap(Paint.Cap.ROUND);
        //第二圈背景底图
        centerBitmap = BitmapUtils.decodeResource(backDrawableId, null, true);
        typeface = Typeface.create(Typeface.DEFAULT, textStyle);
        paint.setStrokeWidth(0);
        paint.setTextSize(textSize);
        if (typeface != null)
        {
            paint.setTypeface(typeface);
        }
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        textOffsetY = (fontMetrics.ascent + fontMetrics.descent) / 2;
    }

    public int getCircle1ProgressColor()
    {
        return circle1ProgressColor;
    }

    public int getCircle2ProgressColor()
    {
        return circle2ProgressColor;
    }

    public int getCircleColor()
    {
        return circleColor;
    }

    public synchronized int getMax()
    {
        return max;
    }

    public synchronized int getProgress()
    {
        return progress;
    }

    public int getTextColor()
    {
        return textColor;
    }

    public float getTextSize()
    {
        return textSize;
    }

    public void setCircle1ProgressColor(int circle1ProgressColor)
    {
        this.circle1ProgressColor = circle1ProgressColor;
    }

    public void setCircle2ProgressColor(int circle2ProgressColor)
    {
        this.circle2ProgressColor = circle2ProgressColor;
    }

    public void setCircleColor(int circleColor)
    {
        this.circleColor = circleColor;
    }

    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(int max)
    {
        // Negative values throw. Zero is accepted, and any stored progress is not re-clamped here.
        if (max < 0)
        {
            throw new IllegalArgumentException(MessageDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        this.max = max;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress)
    {
        // Negative progress throws. Values above max are clamped, so 150 with max 100 stores 100.
        if (progress < 0)
        {
            throw new IllegalArgumentException(MessageDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        if (progress > max)
        {
            progress = max;
        }
        if (progress <= max)
        {
            this.progress = progress;
            // postInvalidate schedules the redraw on the UI thread, which is why this synchronized
            // setter may be called from a worker thread.
            postInvalidate();
        }
    }

    public void setTextColor(int textColor)
    {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize)
    {
        this.textSize = textSize;
    }

    /**
     * Does not trigger a redraw. The new text appears on the next onDraw.
     */
    public void setTextStr(String textStr)
    {
        this.textStr = textStr;
    }
}
