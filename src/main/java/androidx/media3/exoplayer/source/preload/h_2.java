/*
 * Supplies objects built from a stored Context through a Guava Supplier. Each get() forwards the
 * Context to one of three static DefaultPreloadManager factories chosen by the constructor's
 * selector. The result is not kept, so every get() calls the factory again.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import com.google.common.base.Supplier;

public final class h_2 implements Supplier {
    public final int c;
    public final Context d;

    public h_2(Context context, int kind) {
        this.c = kind;
        this.d = context;
    }

    @Override
    public final Object get() {
        int kind = this.c;
        Context context = this.d;
        // Selector 0 uses the media source factory supplier, 1 uses one builder factory, and any
        // other value uses the other.
        switch (kind) {
            case 0:
                return DefaultPreloadManager.MediaSourceFactorySupplier.a(context);
            case 1:
                return DefaultPreloadManager.Builder.a(context);
            default:
                return DefaultPreloadManager.Builder.d(context);
        }
    }
}
