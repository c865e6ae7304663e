// Stand-in for the SVGA player library's view (not served by Maven Central): shows the drawable set on it, plays no frames, and reports a finished run to its callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** Whether stopping clears the drawable (clearsAfterStop). */
    public boolean e = true;
    private int loops;
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Starts the animation: no frames are played, so the run ends at once and the callback hears it has finished. */
    public void e() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        animating = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (!animating) {
                    return;
                }
                animating = false;
                SVGACallback cb = callback;
                if (cb != null) {
                    cb.onStep(0, 1.0d);
                    cb.onFinished();
                }
            }
        });
    }

    /** Stops the animation, clearing the drawable when asked to. */
    public void f(boolean clear) {
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }
}
