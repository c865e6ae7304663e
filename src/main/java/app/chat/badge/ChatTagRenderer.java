/*
 * Draws a pill-shaped tag bitmap for an ExclusiveInfo, with a fill and border colored by its type,
 * its title in white bold text, and the given bitmap scaled into a square at the left edge.
 * getTagColor supplies the fill color. drawTag measures the title, sizes a new ARGB_8888 bitmap to
 * fit it and paints the layers in order.
 */
package app.chat.badge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.ExclusiveInfo;

public final class ChatTagRenderer {
    public static final int TAG_BORDER_WIDTH = DisplayUtils.dipToPxRounded(0.75f);
    public static final int TAG_HEIGHT = DisplayUtils.dipToPxRounded(19.0f);
    public static final int TAG_PADDING = DisplayUtils.dipToPxRounded(15.0f);
    public static final int TAG_TEXT_SIZE = DisplayUtils.spToPxAlt(9.0f);

    /**
     * Types 1 to 4 map to fixed ARGB colors; null and any other type share one default color.
     */
    public static int getTagColor(ExclusiveInfo tagInfo) {
        if (tagInfo == null) {
            return -12155421;
        }
        switch (tagInfo.type) {
            case 1:
                return -9813235;
            case 2:
                return -1155353;
            case 3:
                return -12022808;
            case 4:
                return -6607874;
            default:
                return -12155421;
        }
    }

    /**
     * A null tagInfo yields a 1x1 ALPHA_8 bitmap instead of a tag.
     */
    public static Bitmap drawTag(ExclusiveInfo tagInfo, Bitmap bitmap) {
        if (tagInfo == null) {
            return BitmapUtils.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        String text = tagInfo.title;
        int startColor = getTagColor(tagInfo);
        // Both gradient ends get the same color, so the fill comes out uniform.
        int endColor = getTagColor(tagInfo);
        // Type 1 keeps this starting value, the same border color that unknown types get.
        int borderColor = -78011;
        switch (tagInfo.type) {
            case 1:
                break;
            case 2:
                borderColor = -1138457;
                break;
            case 3:
                borderColor = -2956289;
                break;
            case 4:
                borderColor = -3049737;
                break;
            default:
                borderColor = -78011;
                break;
        }
        // An empty title becomes one space so the text bounds and the tag width are still
        // measured.
        if (TextUtils.isEmpty(text)) {
            text = " ";
        }
        Rect bounds = new Rect();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(TAG_TEXT_SIZE);
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The width is a TAG_HEIGHT square for the icon, plus the text width, plus 10dp; for
        // example a 57 px height, 40 px of text and a 30 px margin give 127 px.
        int tagImageWidth = TAG_HEIGHT + (bounds.width() + DisplayUtils.dipToPxRounded(10.0f));
        Bitmap tagImage = BitmapUtils.createBitmap(tagImageWidth, TAG_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tagImage);
        // The pill starts at the icon's center so the icon overlaps its left end, spans a
        // TAG_PADDING-high band centered in TAG_HEIGHT, and stops one border width short of the
        // right edge so the stroke stays inside the bitmap.
        RectF rectF = new RectF(TAG_HEIGHT / 2, (TAG_HEIGHT - TAG_PADDING) / 2, tagImageWidth - TAG_BORDER_WIDTH, (TAG_PADDING + TAG_HEIGHT) / 2);
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, startColor, endColor, Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.FILL);
        // The radius is larger than the rectangle, which the canvas scales down, giving
        // semicircular ends.
        canvas.drawRoundRect(rectF, tagImageWidth, tagImageWidth, paint);
        // The shader is cleared so the border and the text use plain colors.
        paint.setShader(null);
        if (borderColor != -1) {
            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(TAG_BORDER_WIDTH);
            canvas.drawRoundRect(rectF, tagImageWidth, tagImageWidth, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        // The metrics are read before the bold typeface is set; because ascent is negative, the
        // baseline below centers the text inside the pill band.
        Paint.FontMetrics fm = paint.getFontMetrics();
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(text, TAG_HEIGHT + DisplayUtils.dipToPxRounded(2.0f), rectF.top + ((TAG_PADDING - (fm.ascent + fm.descent)) / 2.0f), paint);
        // The icon is drawn last so it sits over the pill's left end.
        canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, TAG_HEIGHT, TAG_HEIGHT), paint);
        return tagImage;
    }
}
