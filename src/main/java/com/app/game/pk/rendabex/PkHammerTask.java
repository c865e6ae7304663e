/*
 * Runnable that carries a kind plus up to three untyped objects and dispatches on the kind in run:
 * kind 0 loads an avatar for a banner, kind 1 and other kinds hand a view or bitmap to static
 * methods of PKHammerControl$7. Objects are cast in run, so each constructor call must pass the
 * types its kind expects.
 */
package com.app.game.pk.rendabex;

import android.graphics.Bitmap;

import com.app.live.utils.AppHelper;
import com.app.live.utils.LimitValue;
import com.torrovex.video.chat.emoji.view.EmojiTextView;

import java.lang.ref.WeakReference;

public final class PkHammerTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object payload;

    /**
     * Always kind 2, which reaches the default branch; the bitmap goes into payload and the
     * reference into extra.
     */
    public PkHammerTask(PKHammerControl$7 callback, WeakReference reference, Bitmap bitmap) {
        super();
        this.kind = 2;
        this.owner = callback;
        this.extra = reference;
        this.payload = bitmap;
    }

    public PkHammerTask(Object owner, int kind, Object payload, Object extra) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PkHammerBanner banner = (PkHammerBanner) this.owner;
                int size = banner.offsetPx;
                // The same offsetPx bounds width and height, e.g. 36 px on a density 2.0 screen.
                LimitValue limitValue = new LimitValue(size, size);
                PKHammerControl$7 callback = new PKHammerControl$7(banner, (WeakReference) this.extra);
                AppHelper.loadImageWithBounds((String) this.payload, limitValue, callback);
                break;
            }
            case 1: {
                PKHammerControl$7.applySpan((PKHammerControl$7) this.owner, (EmojiTextView) this.payload, (Bitmap) this.extra);
                break;
            }
            default: {
                PKHammerControl$7.applyRoundedBitmap((PKHammerControl$7) this.owner, (WeakReference) this.extra, (Bitmap) this.payload);
            }
        }
    }
}
