/*
 * Converts grid-cell indices and JSON geometry into Android Rects for placing video tiles on
 * screen, and provides a default avatar bitmap and a downscaled blur. The cell methods place an
 * index on a three-column grid, and getScaledBeamRect stretches that grid by screen width over
 * 368. getRectFromInterviewJson maps a region given in stream pixels onto the canvas with a
 * fit-then-centre rule. No state is kept between calls.
 */
package com.torrovex.cmvideo.chat.vcall;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.cm.common.device.DeviceUtils;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.common.resource.BitmapUtils;
import com.cmcm.live.utils.DimenUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Beam9DimensUtils {
    // Cells sit three per row on a 368-unit wide layout: 122 units square, 123 units apart, starting 72 units down.
    public static Rect getScaledBeamRect(int index) {
        // x is the row and y the column. Worked case: screen width 736 gives factor 2, and index 4
        // (row 1, column 1) gives top 390, left 246, size 244, so the result is Rect(246, 390,
        // 492, 636), 2 pixels past the scaled cell.
        int x = index / 3;
        int y = index % 3;
        float factor = DimenUtils.getScreenWidth() / 368.0F;
        int top = (int) (((x * 123) + 72) * factor);
        int size = (int) (122.0F * factor);
        int left = (int) (y * 123 * factor);
        return new Rect(left, top, size + left + 2, top + size + 2);
    }

    /**
     * Uses the same grid in unscaled units with no 2-unit overhang, so index 4 gives Rect(123,
     * 195, 245, 317).
     */
    public static Rect getBeamRect(int index) {
        int x = index / 3;
        int y = index % 3;
        int top = (x * 123) + 72;
        Rect rect = new Rect();
        rect.top = top;
        rect.bottom = rect.top + 122;
        rect.left = y * 123;
        rect.right = rect.left + 122;
        return rect;
    }

    public static Rect getRectFromInterviewJson(String interviewJson, int canvasWidth, int canvasHeight) {
        double width = 0.0d;
        double height = 0.0d;
        double left = 0.0d;
        double top = 0.0d;
        double vw = 1.0d;
        double vh = 1.0d;
        // Keys missing from the JSON yield NaN, which the int casts below turn into 0. Malformed
        // JSON is only printed, leaving the region at 0 and the stream at 1x1.
        try {
            JSONObject jsonObject = new JSONObject(interviewJson);
            width = jsonObject.optDouble("interviewwidth");
            height = jsonObject.optDouble("interviewheight");
            left = jsonObject.optDouble("interviewx");
            top = jsonObject.optDouble("interviewy");
            vw = jsonObject.optDouble("streamwidth");
            vh = jsonObject.optDouble("streamheight");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A zero canvas dimension falls back to the screen size minus any navigation bar. One
        // device model instead takes the real screen size, which overrides that subtraction.
        if (canvasHeight == 0 || canvasWidth == 0) {
            canvasHeight = DimenUtils.getScreenHeight();
            if (DeviceUtils.hasNavigationBar()) {
                canvasHeight -= DimenUtils.getNavigationBarHeight(BloodEyeApplication.getInstance());
            }
            canvasWidth = DimenUtils.getScreenWidth();
            if ("SM-G9500".equalsIgnoreCase(Build.MODEL)) {
                canvasHeight = DimenUtils.getRealScreenHeight(BloodEyeApplication.getInstance());
                canvasWidth = DimenUtils.getRealScreenWidth(BloodEyeApplication.getInstance());
            }
        }
        int y = (int) top;
        int x = (int) left;
        int w = (int) width;
        int h = (int) height;
        int streamWidth = (int) vw;
        int streamHeight = (int) vh;
        float scale;
        boolean scaleHeight;
        Rect rect = new Rect();
        float ratio = (float) streamHeight / (float) streamWidth;
        int scaledHeight = Math.round((float) canvasWidth * ratio);
        int scaledWidth = Math.round((float) canvasHeight / ratio);
        // Fit the stream by height only when its width-fitted height stays on the canvas but its height-fitted width does not
        if (scaledHeight <= ((int) (((double) canvasHeight) * 1.01d)) && scaledWidth > ((int) (((double) canvasWidth) * 1.01d))) {
            scaleHeight = false;
            // Example: a 360x640 stream on a 1080x2000 canvas fits by width at height 1920, within
            // 2020, but its height-fitted width of 1125 exceeds 1090. So the scale becomes
            // 2000/640=3.125, and the width overflow is centred below.
            scale = ((float) canvasHeight) / ((float) streamHeight);
        } else {
            scale = ((float) canvasWidth) / ((float) streamWidth);
            scaleHeight = true;
        }
        rect.top = Math.round(((float) y) * scale);
        rect.left = Math.round(((float) x) * scale);
        rect.bottom = Math.round(((h + y) * scale));
        rect.right = Math.round(((w + x) * scale));
        // Centring applies only when the stream is enlarged by more than 1% and shifts by half the
        // overflow. In the example above the rect moves left (1125-1080)/2=22 pixels.
        if (scale > 1.01d) {
            if (scaleHeight) {
                int offsetY = (scaledHeight - canvasHeight) / 2;
                rect.top -= offsetY;
                rect.bottom -= offsetY;
            } else {
                int offsetX = (scaledWidth - canvasWidth) / 2;
                rect.left -= offsetX;
                rect.right -= offsetX;
            }
        }
        return rect;
    }

    public static Bitmap getDefaultHeadBitmap() {
        return ((BitmapDrawable) BloodEyeApplication.getInstance().getResources().getDrawable(R.drawable.chat_msg_head_default))
                .getBitmap();
    }

    public static Bitmap blurBitmap(Bitmap originalSrc) {
        if (originalSrc == null || originalSrc.isRecycled() || originalSrc.getWidth() <= 0 || originalSrc.getHeight() <= 0) {
            return null;
        }
        // A side under 4 pixels would shrink to 0 at quarter scale, so such a bitmap, such as
        // 3x100, is blurred at full size and the blur's result is returned.
        if (((int) (((double) originalSrc.getWidth()) * 0.25d)) <= 0 || ((int) (((double) originalSrc.getHeight()) * 0.25d)) <= 0) {
            return BitmapUtils.fastBlur(2, originalSrc);
        }
        // Larger bitmaps are cut to a quarter per side before the radius-2 blur, and that reduced
        // bitmap is what is returned.
        Bitmap beam1 = BitmapUtils.scaleBitmap(originalSrc, 0.25f, 0.25f);
        int radius = 2;
        BitmapUtils.fastBlur(radius, beam1);
        return beam1;
    }

    public static Bitmap getOriginalBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
