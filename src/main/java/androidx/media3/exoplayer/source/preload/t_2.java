package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaPeriod;

/**
 * Defers one of two static calls on the preload period callback as a Runnable. Both calls receive
 * the same captured callback and media period. Selector 0 uses the first, and any other value uses
 * the second.
 */
public final class t_2 implements Runnable {
    public final int c;
    public final PreloadMediaSource.PreloadMediaPeriodCallback d;
    public final MediaPeriod e;

    public t_2(PreloadMediaSource.PreloadMediaPeriodCallback preloadMediaPeriodCallback, MediaPeriod mediaPeriod, int kind) {
        this.c = kind;
        this.d = preloadMediaPeriodCallback;
        this.e = mediaPeriod;
    }

    @Override
    public final void run() {
        int kind = this.c;
        MediaPeriod mediaPeriod = this.e;
        PreloadMediaSource.PreloadMediaPeriodCallback preloadMediaPeriodCallback = this.d;
        // Both fields are final and fixed at construction, so each run repeats the same call on
        // the same period.
        switch (kind) {
            case 0:
                PreloadMediaSource.PreloadMediaPeriodCallback.c(preloadMediaPeriodCallback, mediaPeriod);
                return;
            default:
                PreloadMediaSource.PreloadMediaPeriodCallback.a(preloadMediaPeriodCallback, mediaPeriod);
                return;
        }
    }
}
