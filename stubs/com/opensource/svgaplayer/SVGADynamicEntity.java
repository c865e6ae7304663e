// Stand-in for the SVGA player library's dynamic layer content (not served by Maven Central): keeps the texts and images set per key.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;
import java.util.HashMap;

public class SVGADynamicEntity {
    public final HashMap<String, String> dynamicText = new HashMap<>();
    public final HashMap<String, TextPaint> dynamicTextPaint = new HashMap<>();
    public final HashMap<String, Bitmap> dynamicImage = new HashMap<>();
    public final HashMap<String, String> dynamicImageUrl = new HashMap<>();

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    /** The image of the layer forKey is the picture at url. */
    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrl.put(forKey, url);
    }
}
