package com.app.blur;

import android.graphics.Canvas;

/**
 * Draws a blurred copy of what lies behind a view.
 */
public interface BlurController {

    BlurController setEnabled(boolean enabled);

    void reset();

    void destroy();

    /** @return true when the view should draw itself, false while its own content is being captured. */
    boolean draw(Canvas canvas);
}
