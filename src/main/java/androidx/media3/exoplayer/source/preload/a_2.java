/*
 * Defers one of two static BasePreloadManager calls as a Runnable. The constructor captures a
 * manager, a media source, a Predicate and an integer selector, and run() passes the first three,
 * in that order, to the call the selector picks.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Predicate;

public final class a_2 implements Runnable {
    public final int c;
    public final BasePreloadManager d;
    public final MediaSource e;
    public final Predicate f;

    public a_2(BasePreloadManager basePreloadManager, MediaSource mediaSource, Predicate predicate, int kind) {
        this.c = kind;
        this.d = basePreloadManager;
        this.e = mediaSource;
        this.f = predicate;
    }

    @Override
    public final void run() {
        int kind = this.c;
        MediaSource mediaSource = this.e;
        Predicate predicate = this.f;
        BasePreloadManager basePreloadManager = this.d;
        // Selector 0 takes the first call, and every other value, negative ones included, takes
        // the second.
        switch (kind) {
            case 0:
                BasePreloadManager.a(basePreloadManager, mediaSource, predicate);
                return;
            default:
                BasePreloadManager.h(basePreloadManager, mediaSource, predicate);
                return;
        }
    }
}
