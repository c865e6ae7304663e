/*
 * Draws a horizontal progress bar made of a rounded background track, a gradient fill with a
 * slanted right edge, and a highlight icon that rides the fill's leading edge. The constructor
 * reads the colours and the starting progress from XML attributes. onSizeChanged sets the track
 * rectangle, calls getProgressConfig to compute the fill coordinates and gradient, and decodes and
 * scales the icon to the view height. onDraw only reads these precomputed fields. setProgress
 * stores a capped value and asks for a redraw; the coordinates themselves are only recomputed from
 * onSizeChanged.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.beam.data.ColorConfig;
import com.app.common.resource.BitmapUtils;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.ColorStrings;
import com.app.live.uicommon.R;

public class GradientProgressView extends View {
    // 背景画笔
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 进度画笔
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 进度渐变
    public LinearGradient gradient;

    // 背景颜色
    public int bgColor = ColorConfig.getColor("", "", StringDecoder.decode("", ""));
    // 进度开始颜色
    public int progressStartColor = ColorConfig.getColor("", "", StringDecoder.decode("", ""));
    // 进度结束颜色
    public int progressEndColor = ColorConfig.getColor("", "", StringDecoder.decode("", ""));
    // 当前进度
    public int progress;
    // 进度条倾斜角度(度)
    public final double slantAngle = 6;
    // 最大进度
    public final int maxProgress = 100;
    // 背景圆角
    public final float cornerRadius = DimenUtils.dp2px(3f);
    // 进度图圆角
    public final float[] cornerRadii = new float[]{
            cornerRadius, cornerRadius,
            0, 0,
            0, 0,
            cornerRadius, cornerRadius
    };

    // 进度条高度
    public final float progressHeight = DimenUtils.dp2px(14f);
    // 背景矩形
    public final RectF bgRect;
    // 进度矩形
    public final RectF progressRect;
    // 进度路径
    public final Path progressPath;
    // 带倾斜角度的进度图 x 坐标位置
    public float progressX;
    // 带倾斜角度的进度图 y 坐标位置
    public float progressTop, progressBottom;
    // 带倾斜角度的进度图宽度
    public int progressWidth;

    /**
     * Highlight icon sized in onSizeChanged and replaced whenever its size no longer matches the
     * view; it stays null if decoding fails.
     */
    public Bitmap bitmap;
    /**
     * Shift that pushes the icon's right edge this far past progressX.
     */
    public final int bitmapOffset = DimenUtils.dp2px(12f);

    /**
     * Each attribute read here overrides its field initialiser. Both paints get fill style and the
     * background paint gets its colour, while the progress paint's shader is only attached in
     * onDraw. The TypedArray is recycled after all reads.
     */
    public GradientProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientProgressView);
        bgColor = ta.getColor(R.styleable.GradientProgressView_bgColor, Color.parseColor(ColorStrings.compose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))));
        progressStartColor = ta.getColor(R.styleable.GradientProgressView_progressStartColor, Color.parseColor(ColorStrings.compose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))));
        progressEndColor = ta.getColor(R.styleable.GradientProgressView_progressEndColor, Color.parseColor(ColorStrings.compose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))));
        progress = ta.getInteger(R.styleable.GradientProgressView_currentProgress, 0);

        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStyle(Paint.Style.FILL);

        bgRect = new RectF();
        progressRect = new RectF();
        progressPath = new Path();
        ta.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);
        // The straight part of the fill runs from the left edge to progressX, inside the same
        // vertical band as the track.
        progressRect.set(0, progressTop, progressX, progressBottom);
        progressPath.reset();
        // At full progress all four corners are rounded; otherwise cornerRadii rounds only the two
        // left corners, leaving the right side square so the slant can join it.
        if (progress == maxProgress) {
            progressPath.addRoundRect(progressRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        } else {
            progressPath.addRoundRect(progressRect, cornerRadii, Path.Direction.CCW);
        }

        // For 3 to 99 a triangle is appended whose top corner reaches progressWidth while its
        // bottom stays at progressX, which forms the slanted right edge. Up to 2, progressX equals
        // progressWidth, so the slant would be flat anyway.
        if (progress >= 3 && progress <= 99) {
            progressPath.moveTo(progressX, progressBottom);
            progressPath.lineTo(progressWidth, progressTop);
            progressPath.lineTo(progressX, progressTop);
            progressPath.close();
        }

        // The gradient stays null until getProgressConfig has run with a positive progress and a
        // measured size; the fill then uses the paint's plain colour.
        progressPaint.setShader(gradient);
        // 绘制进度
        canvas.drawPath(progressPath, progressPaint);
        canvas.save();
        // The icon only appears from 5 to 99, so it is hidden at full progress and for very small
        // fills.
        if (progress >= 5 && progress <= 99 && bitmap != null) {
            // Its right edge lands bitmapOffset beyond progressX, and it is centred vertically
            // with integer division; for example, height 60 and icon height 45 give top 7.
            canvas.drawBitmap(bitmap, progressX - bitmap.getWidth() + bitmapOffset, (getMeasuredHeight() - bitmap.getHeight()) / 2, null);
        }
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track is a band progressHeight tall, centred vertically and spanning the full width.
        bgRect.set(0, (h - progressHeight) / 2, w, androidx.core.content.e_2.a(h, progressHeight, 2, progressHeight));
        // 获取进度条的各类坐标值&创建渐变
        getProgressConfig();
        // The icon is rebuilt only when it is missing or its size differs from the new view size;
        // the old one is recycled first unless it is already recycled.
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            Context context = getContext();
            // 高亮图标按 248:180 的宽高比计算目标宽度
            int targetWidth = h * 248 / 180;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            int inSampleSize = 1;
            if (outWidth > targetWidth && outHeight > h) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                while (halfHeight / inSampleSize > h && halfWidth / inSampleSize > targetWidth) {
                    inSampleSize *= 2;
                }
                if (inSampleSize != 1) {
                    inSampleSize /= 2;
                }
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            // If decoding returns null, bitmap becomes null and onDraw skips the icon.
            Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_legion_progress_hight_light, options);
            if (decoded != null) {
                int width = decoded.getWidth();
                int height = decoded.getHeight();
                if (width != targetWidth || height != h) {
                    // 按较大比例缩放，保证覆盖目标尺寸
                    float scale = Math.max(targetWidth * 1.0f / width, h * 1.0f / height);
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    Bitmap scaled = BitmapUtils.transformBitmap(decoded, matrix, null, true);
                    // The source is recycled only when transformBitmap returns a different object,
                    // so a bitmap handed back as-is stays usable.
                    if (scaled != decoded) {
                        decoded.recycle();
                    }
                    decoded = scaled;
                }
            }
            bitmap = decoded;
        }
    }

    /**
     * 获取进度条的各类坐标值&创建渐变
     */
    private void getProgressConfig() {
        // Nothing is computed for zero progress or before measurement, so earlier values stay in
        // place.
        if (progress > 0 && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            // Multiplying before dividing keeps integer precision; for example, progress 33 on
            // width 250 gives 8250 / 100 = 82.
            int baseWidth = progress * getMeasuredWidth();
            progressWidth = baseWidth / maxProgress;

            if (progress == maxProgress) {
                progressX = getMeasuredWidth();
            } else {
                if (progress <= 2) {
                    progressX = progressWidth;
                } else {
                    float tanAngle = (float) Math.tan(Math.toRadians(slantAngle));
                    // The slant moves the fill's bottom-right corner left by (view height minus
                    // band top) times tan(6°), about 0.105. For example, height 60 and band 42 put
                    // the band top at 9, so the shift is 51 × 0.105 ≈ 5.4 and progressX ≈ 144.6
                    // for progressWidth 150.
                    progressX = progressWidth - ((getMeasuredHeight() - (getMeasuredHeight() - progressHeight) / 2) * tanAngle);
                }
            }
            progressBottom = androidx.core.content.e_2.a(getMeasuredHeight(), progressHeight, 2, progressHeight);
            progressTop = (getMeasuredHeight() - progressHeight) / 2;
            // The gradient runs diagonally from the band's top-left to progressWidth at the band's
            // bottom; CLAMP holds the end colour beyond that point.
            gradient = new LinearGradient(
                    0, progressTop,
                    progressWidth, progressBottom,
                    progressStartColor,
                    progressEndColor,
                    Shader.TileMode.CLAMP
            );
        }
    }

    /**
     * Values above maxProgress are capped to 100 and all others pass unchanged. Only a redraw is
     * requested; the fields set by getProgressConfig are not recomputed here.
     */
    public void setProgress(int progress) {
        this.progress = Math.min(progress, maxProgress);
        invalidate();
    }
}
