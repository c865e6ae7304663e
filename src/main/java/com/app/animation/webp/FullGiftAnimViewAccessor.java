/*
 * Wraps a view and an index as a no-argument function, so one class can stand in for several view
 * callbacks.
 */
package com.app.animation.webp;

import kotlin.jvm.functions.Function0;

public final class FullGiftAnimViewAccessor implements Function0<Object> {
    public final int index;
    public final FullGiftAnimView view;

    public FullGiftAnimViewAccessor(FullGiftAnimView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Index 0 forwards to the frame callback, 1 to start, 2 to stop and 3 to repeat; any other
        // value, such as 4 or -1, goes to invokeDraw.
        switch(this.index) {
            case 0:
                return FullGiftAnimView$callback$1.invokeFrame(this.view);
            case 1:
                return FullGiftAnimView$callback$1.invokeStart(this.view);
            case 2:
                return FullGiftAnimView$callback$1.invokeStop(this.view);
            case 3:
                return FullGiftAnimView$callback$1.invokeRepeat(this.view);
            default:
                return FullGiftAnimView$controllerListener$1$onFinalImageSet$1.invokeDraw(this.view);
        }
    }

}
