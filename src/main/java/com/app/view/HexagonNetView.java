/*
 * Shows an image, from a URL or a drawable resource, cropped to a hexagon at a fixed target size
 * read from XML attributes. loadImage builds a Fresco image request with a postprocessor that
 * draws a filled hexagon on a new bitmap and composites the scaled source onto it. It then
 * installs a new controller and resizes the view's layout params to the target size. Nothing is
 * loaded unless both target dimensions are positive.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.ColorStrings;
import com.app.live.uicommon.R;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class HexagonNetView extends SimpleDraweeView {
    /**
     * 目标宽度
     */
    public float targetWidth = 0;
    /**
     * 目标高度
     */
    public float targetHeight = 0;

    /**
     * When true, the hexagon's fill colour stays visible under transparent parts of the image;
     * otherwise only the image shows inside the hexagon.
     */
    public boolean backgroundColorVisible = false;

    public HexagonNetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HexagonNetView);
            targetWidth = typedArray.getDimension(R.styleable.HexagonNetView_width_target_size, 0);
            targetHeight = typedArray.getDimension(R.styleable.HexagonNetView_height_target_size, 0);
            backgroundColorVisible = typedArray.getBoolean(R.styleable.HexagonNetView_background_color_visible, false);
            typedArray.recycle();
        }
    }

    public final void loadImage(int resId, String url) {
        if (targetHeight <= 0 || targetWidth <= 0) {
            return;
        }
        // Negative ids fall back to the default icon; the resource is only used when the URL is
        // empty.
        resId = resId >= 0 ? resId : R.drawable.default_icon;
        ImageRequest imageRequest;

        BasePostprocessor postprocessor = new BasePostprocessor() {
            @Override
            public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
                // The output bitmap has the target size, truncated to int, whatever the source
                // size.
                CloseableReference<Bitmap> bitmapCloseableReference = bitmapFactory.createBitmap((int) targetWidth, (int) targetHeight);
                try {
                    Bitmap destinationBitmap = bitmapCloseableReference.get();
                    Canvas canvas = new Canvas(destinationBitmap);
                    Paint roundPaint = new Paint();
                    roundPaint.setColor(Color.parseColor(ColorStrings.compose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))));
                    roundPaint.setAntiAlias(true); //抗齿锯
                    Rect rect = new Rect(0, 0, (int) targetWidth, (int) targetHeight);
                    RectF rectF = new RectF(rect);
                    Path mPath = new Path();
                    int sides = 6;
                    float centerX = (rectF.right + rectF.left) / 2;
                    float centerY = (rectF.bottom + rectF.top) / 2;
                    // The radius is half the width, so the top and bottom vertices reach centerY ±
                    // radius and are cut off when the height is less than the width.
                    float radius = (rectF.right - rectF.left) / 2;
                    for (int i = 0; i < sides; i++) {
                        // 计算角度，起始点位于正上方
                        double angle = (float) ((2 * Math.PI / sides) * i - Math.PI / 2);
                        float x = centerX + (float) (radius * Math.cos(angle));
                        float y = centerY + (float) (radius * Math.sin(angle));
                        if (i == 0) {
                            mPath.moveTo(x, y); // 起点
                        } else {
                            mPath.lineTo(x, y); // 连接点
                        }
                    }
                    mPath.close();
                    // Clears the bitmap to transparent so only the hexagon is opaque before
                    // compositing.
                    canvas.drawARGB(0, 0, 0, 0);
                    canvas.drawPath(mPath, roundPaint);
                    // SRC_ATOP draws the image only where the hexagon exists and keeps the fill
                    // where the image is transparent. SRC_IN replaces the fill with the image
                    // inside the hexagon.
                    if (backgroundColorVisible) {
                        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                    } else {
                        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    }
                    float dx = targetWidth / sourceBitmap.getWidth();
                    float dy = targetHeight / sourceBitmap.getHeight();
                    // The larger ratio makes the source cover the target. With no translation the
                    // image is anchored top-left and overflow is cropped at the right or bottom;
                    // for example, 200x100 into 120x120 scales by 1.2 to 240x120.
                    float scale = Math.max(dx, dy);
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    canvas.drawBitmap(sourceBitmap, matrix, roundPaint);
                    // The clone is handed to Fresco while the finally block closes this method's
                    // own reference, so the bitmap outlives the call only through the clone.
                    return CloseableReference.cloneOrNull(bitmapCloseableReference);
                } finally {
                    CloseableReference.closeSafely(bitmapCloseableReference);
                }
            }
        };
        if (TextUtils.isEmpty(url)) {
            imageRequest = ImageRequestBuilder.newBuilderWithResourceId(resId)
                    .setResizeOptions(new ResizeOptions((int) targetWidth, (int) targetHeight))
                    .setPostprocessor(postprocessor)
                    .build();
        } else {
            ImageRequestBuilder requestBuilder = ImageRequestHelper.buildRequest(Uri.parse(url), false, new ResizeOptions((int) targetWidth, (int) targetHeight));
            requestBuilder.setPostprocessor(postprocessor);
            imageRequest = requestBuilder.build();
        }
        // Layout params are resized to the target so the view matches the postprocessed bitmap.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = (int) targetWidth;
        layoutParams.height = (int) targetHeight;
        // Passing the old controller lets Fresco reuse it for the new request.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setImageRequest(imageRequest)
                .build();
        setController(draweeController);
        setLayoutParams(layoutParams);
    }
}
