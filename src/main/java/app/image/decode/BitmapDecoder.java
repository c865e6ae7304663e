/*
 * Decodes a bitmap from a source whose decoding each subclass supplies, optionally downsampling it
 * to about a requested size. Subclasses implement decode for their source type. decodeSampled
 * calls decode once or twice with one shared Options object: a bounds-only pass first when a
 * target size is given, then the real decode.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.live.StringDecryptor;

import kotlin.Pair;

public abstract class BitmapDecoder {
    public abstract Bitmap decode(Object obj, BitmapFactory.Options options);

    /**
     * With both sizes positive, inSampleSize starts at 1 and doubles while half the image divided
     * by it stays at or above the request on both sides. Example: an image 4000 wide and 3000 high
     * with a 1000 by 1000 request has halves of 2000 and 1500. At size 1 both pass, so it doubles
     * to 2. At size 2, 1500/2=750 fails, so 2 is used.
     */
    public final Bitmap decodeSampled(int requestedW, int requestedH, Object source) {
        BitmapFactory.Options optionsLocal = new BitmapFactory.Options();
        // Only probe the bounds first when a target size is given
        optionsLocal.inJustDecodeBounds = (requestedW > 0
                && requestedH > 0);
        // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
        optionsLocal.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = decode(source, optionsLocal);
        // Without a usable target size, the first decode was already a full decode, so its bitmap
        // is returned as is.
        if (!optionsLocal.inJustDecodeBounds) {
            return bitmap;
        }
        StringDecryptor.decrypt("", "");
        Integer num1 = optionsLocal.outHeight;
        Integer num2 = optionsLocal.outWidth;
        Pair pair = new Pair(num1, num2);
        int outHeight = ((Number) pair.component1()).intValue();
        int outWidth = ((Number) pair.component2()).intValue();
        int inSampleSize = 1;
        // An image that already fits inside the request keeps a sample size of 1.
        if (requestedH > 0 && requestedW > 0 && (outHeight > requestedH || outWidth > requestedW)) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            while (halfHeight / inSampleSize >= requestedH && halfWidth / inSampleSize >= requestedW) {
                inSampleSize *= 2;
            }
        }
        optionsLocal.inSampleSize = inSampleSize;
        // Must be cleared so the second decode produces pixels rather than only dimensions.
        optionsLocal.inJustDecodeBounds = false;
        return decode(source, optionsLocal);
    }
}
