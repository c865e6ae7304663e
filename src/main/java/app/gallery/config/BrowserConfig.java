/*
 * Holds image browser settings: the image list, an indicator style that defaults to numbers, and
 * the current index.
 */
package app.gallery.config;

import com.app.letter.view.gallery.model.ImageBrowserConfig;

import java.util.ArrayList;

public final class BrowserConfig {
    public ArrayList imageList;
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public final boolean enabled = true;
    public int currentIndex;
}
