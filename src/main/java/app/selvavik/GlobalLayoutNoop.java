/*
 * Global-layout listener whose callback does nothing on each layout pass.
 */
package app.selvavik;

import android.view.ViewTreeObserver;

public final class GlobalLayoutNoop implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {}
}
