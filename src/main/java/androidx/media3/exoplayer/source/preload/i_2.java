/*
 * Wraps seven static comparisons between a captured PreloadStatus and a candidate object as a
 * Guava Predicate. The constructor fixes the status and a selector. apply() casts the candidate to
 * PreloadStatus and returns the chosen comparison's result. A non-status candidate throws
 * ClassCastException, while a null candidate passes the cast.
 */
package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

public final class i_2 implements Predicate {
    public final int c;
    /**
     * Passed as the first argument of every comparison, with the tested object second, so the
     * argument order is the same in every branch.
     */
    public final DefaultPreloadManager.PreloadStatus d;

    public i_2(DefaultPreloadManager.PreloadStatus preloadStatus, int kind) {
        this.c = kind;
        this.d = preloadStatus;
    }

    @Override
    public final boolean apply(Object obj) {
        int kind = this.c;
        DefaultPreloadManager.PreloadStatus preloadStatus = this.d;
        // Selectors 0 to 2 go to the pre-cache listener's comparisons. Selectors 3 to 5, and any
        // other value, go to the media source control's comparisons.
        switch (kind) {
            case 0:
                return DefaultPreloadManager.PreCacheHelperListener.c(preloadStatus, (DefaultPreloadManager.PreloadStatus) obj);
            case 1:
                return DefaultPreloadManager.PreCacheHelperListener.b(preloadStatus, (DefaultPreloadManager.PreloadStatus) obj);
            case 2:
                return DefaultPreloadManager.PreCacheHelperListener.a(preloadStatus, (DefaultPreloadManager.PreloadStatus) obj);
            case 3:
                return DefaultPreloadManager.PreloadMediaSourceControl.c(preloadStatus, (DefaultPreloadManager.PreloadStatus) obj);
            case 4:
                return DefaultPreloadManager.PreloadMediaSourceControl.d(preloadStatus, (DefaultPreloadManager.PreloadStatus) obj);
            case 5:
                return DefaultPreloadManager.PreloadMediaSourceControl.b(preloadStatus, (DefaultPreloadManager.PreloadStatus) obj);
            default:
                return DefaultPreloadManager.PreloadMediaSourceControl.f(preloadStatus, (DefaultPreloadManager.PreloadStatus) obj);
        }
    }
}
