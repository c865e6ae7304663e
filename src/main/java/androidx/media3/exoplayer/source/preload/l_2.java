/*
 * Defers a call that receives a target and two long values as a Runnable. The constructor stores
 * them with a selector, and run() passes the longs in stored order either to the pre-cache helper
 * or to a Graph request progress callback.
 */
package androidx.media3.exoplayer.source.preload;

import com.facebook.GraphRequest;
import com.facebook.RequestProgress;

public final class l_2 implements Runnable {
    public final int c;
    public final Object f;
    public final long d;
    public final long e;

    public l_2(Object target, long bytesDone, long bytesTotal, int kind) {
        this.c = kind;
        this.f = target;
        this.d = bytesDone;
        this.e = bytesTotal;
    }

    @Override
    public final void run() {
        int kind = this.c;
        long bytesDone = this.d;
        long bytesTotal = this.e;
        Object target = this.f;
        switch (kind) {
            case 0:
                PreCacheHelper.b((PreCacheHelper) target, bytesDone, bytesTotal);
                return;
            default:
                // The inner cast only widens the type; the outer cast decides, so the target must
                // implement OnProgressCallback or run() throws.
                RequestProgress.a((GraphRequest.OnProgressCallback) (GraphRequest.Callback) target, bytesDone, bytesTotal);
                return;
        }
    }
}
