/*
 * Computes a Rect from the screen size, the current orientation and two sizes l and c. It starts
 * from the display metrics and switches to the real display size, reached through reflection, when
 * that call succeeds.
 */
package ui.display;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {
    public static Rect getCenteredRect(Context context, int l, int c) {
        Display d = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics m = new DisplayMetrics();
        d.getMetrics(m);
        int screenWidth = m.widthPixels;
        int screenHeight = m.heightPixels;
        try {
            // Prefer the real display size when the method can be reached; otherwise keep the metrics size
            Point point = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(d, point);
            screenWidth = point.x;
            screenHeight = point.y;
        } catch (Throwable e) {
        }
        int[] capabilities = {screenWidth, screenHeight};
        int sx = capabilities[0];
        int sy = capabilities[1];
        // In portrait the rect is l wide and centred horizontally: with sx=1080, l=600 and c=400
        // this gives (240, 0, 840, 400). In landscape it is c wide and l tall and centred
        // vertically: with sy=1080 the same inputs give (0, 240, 400, 840).
        boolean b = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int i = 0;
        int top;
        int bottom;
        if (b) {
            i = (sx - l) / 2;
            top = 0;
            bottom = c;
            c = l + i;
        } else {
            top = (sy - l) / 2;
            bottom = l + top;
        }
        return new Rect(i, top, c, bottom);
    }
}
