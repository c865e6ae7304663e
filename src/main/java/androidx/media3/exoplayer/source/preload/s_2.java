package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Predicate;

/**
 * Defers one of three calls, each with an owner and two arguments, as a Runnable. Selector 0
 * forwards a media period and its id to the preload period callback. The other selectors pass a
 * MediaItem, with either a MediaSource or a Predicate, to the base preload manager.
 */
public final class s_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * Unlike the other deferred-call classes in this package, the selector here is the second
     * constructor argument, so call sites must pass it in that position.
     */
    public s_2(Object owner, int kind, Object item, Object source) {
        this.c = kind;
        this.d = owner;
        this.e = item;
        this.f = source;
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object source = this.f;
        Object item = this.e;
        Object owner = this.d;
        // Selector 1 takes the MediaSource branch. Any value other than 0 or 1 casts the last
        // object to Predicate.
        switch (kind) {
            case 0:
                PreloadMediaSource.PreloadMediaPeriodCallback.b((PreloadMediaSource.PreloadMediaPeriodCallback) owner, (MediaPeriod) item, (MediaSource.MediaPeriodId) source);
                return;
            case 1:
                BasePreloadManager.e((BasePreloadManager) owner, (MediaItem) item, (MediaSource) source);
                return;
            default:
                BasePreloadManager.c((BasePreloadManager) owner, (MediaItem) item, (Predicate) source);
                return;
        }
    }
}
