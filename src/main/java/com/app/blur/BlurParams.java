/*
 * Before each frame, as a pre-draw listener on the root, draws the chosen frame drawable and then
 * the root into a bitmap one eighth the view's size, offset so the view's top-left corner lands at
 * its origin, and blurs it. BlurView.draw calls draw, which stretches the bitmap back and dims it.
 * While capture runs, draw returns false, so the view leaves itself out of its own snapshot.
 */
package com.app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * The blur of one {@link BlurView}: before each frame it draws the root view into a scaled-down bitmap,
 * blurs that bitmap, and the view then draws it stretched back to size under a dim overlay.
 * Callers set the drawable that stands behind the root (the window background) and the radius, under
 * several names; each is read.
 */
public class BlurParams implements BlurController, ViewTreeObserver.OnPreDrawListener {

    /**
     * The snapshot is 1/SCALE of the view's size: a 1080x300 view gives a 135x38 bitmap, since
     * 37.5 is rounded up.
     */
    private static final float SCALE = 8f;
    private static final int DIM_COLOR = Color.argb(0x55, 0, 0, 0);

    public Drawable background;
    public Drawable windowBackground;
    public Drawable frameClearDrawable;
    public Drawable frameBackground;
    public float radius;
    public float blurRadius;

    private final View blurView;
    private final ViewGroup rootView;
    private final BlurAlgorithm algorithm;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] viewLocation = new int[2];
    private Bitmap bitmap;
    private boolean enabled = true;
    private boolean capturing;

    public BlurParams(View blurView, ViewGroup rootView, BlurAlgorithm algorithm) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.algorithm = algorithm != null ? algorithm : new BlurAlgorithm(blurView.getContext());
        this.radius = 10f;
        attach();
    }

    void attach() {
        // Removing first keeps a single registration when attach runs again, as it does each time
        // the BlurView is attached to a window.
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        rootView.getViewTreeObserver().addOnPreDrawListener(this);
    }

    private Drawable frameDrawable() {
        if (frameClearDrawable != null) return frameClearDrawable;
        if (windowBackground != null) return windowBackground;
        if (background != null) return background;
        return frameBackground;
    }

    private float blurRadiusPx() {
        // A positive blurRadius wins; otherwise radius is used, which the constructor sets to 10.
        // With 10, capture passes 10 / SCALE = 1.25 to the algorithm, which rounds it to 1 pixel
        // of the small bitmap.
        return blurRadius > 0 ? blurRadius : radius;
    }

    @Override
    public boolean onPreDraw() {
        if (enabled && blurView.isShown()) {
            capture();
        }
        return true;
    }

    private void capture() {
        int w = (int) Math.ceil(blurView.getWidth() / SCALE);
        int h = (int) Math.ceil(blurView.getHeight() / SCALE);
        // The width or height is zero before layout, and nothing is captured then.
        if (w <= 0 || h <= 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // Clears the last frame, since the root's transparent parts would otherwise show old
        // pixels through.
        bitmap.eraseColor(Color.TRANSPARENT);
        rootView.getLocationInWindow(rootLocation);
        blurView.getLocationInWindow(viewLocation);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        // Shifts by the root's offset from the view. With the root at (0, 0) and the view at (0,
        // 600), the shift is (0, -600), so the root content at the view's place falls on the
        // bitmap.
        canvas.translate(rootLocation[0] - viewLocation[0], rootLocation[1] - viewLocation[1]);
        Drawable frame = frameDrawable();
        if (frame != null) {
            frame.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frame.draw(canvas);
        }
        // While set, draw returns false, so the view inside the root is not drawn into its own
        // snapshot; finally clears the flag even when drawing throws.
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        algorithm.blur(bitmap, blurRadiusPx() / SCALE);
        blurView.invalidate();
    }

    @Override
    public BlurController setEnabled(boolean enabled) {
        this.enabled = enabled;
        blurView.invalidate();
        return this;
    }

    @Override
    public void reset() {
        // Without a bitmap, draw shows nothing until the next capture makes a new one.
        bitmap = null;
        blurView.invalidate();
    }

    @Override
    public void destroy() {
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        bitmap = null;
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (capturing) {
            return false;
        }
        if (enabled && bitmap != null) {
            canvas.save();
            // Scaling by SCALE stretches the small bitmap back over the whole view.
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(bitmap, 0f, 0f, paint);
            canvas.restore();
            // Drawn over the blurred image but under the children, since super.draw runs after
            // this.
            canvas.drawColor(DIM_COLOR);
        }
        return true;
    }
}
