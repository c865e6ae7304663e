/*
 * Runs one of three deferred calls as a Callable. The constructor stores an integer selector and
 * two objects, and call() uses the selector to choose a static target, casts the stored objects to
 * the types that target takes, and returns its result.
 */
package androidx.media3.datasource;

import android.net.Uri;

import com.facebook.imagepipeline.cache.BufferedDiskCache;

import java.util.concurrent.Callable;

public final class d_2 implements Callable {
    public final int c;
    public final Object d;
    public final Object e;

    public d_2(int kind, Object target, Object argument) {
        this.c = kind;
        this.d = target;
        this.e = argument;
    }

    @Override
    public final Object call() {
        int kind = this.c;
        Object argument = this.e;
        Object target = this.d;
        // Selectors 0 and 1 use the bitmap loader with bytes or a Uri. Any other value falls to
        // the disk cache branch. Casts run only inside call(), so a mismatched object fails there
        // and not at construction.
        switch (kind) {
            case 0:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) target, (byte[]) argument);
            case 1:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) target, (Uri) argument);
            default:
                return BufferedDiskCache.e(target, (BufferedDiskCache) argument);
        }
    }
}
