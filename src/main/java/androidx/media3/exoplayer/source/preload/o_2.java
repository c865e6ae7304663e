package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;

/**
 * Defers one of two calls, each taking an owner and one argument, as a Runnable. Selector 0 passes
 * a Consumer to a download callback, and any other value passes a Timeline to a preload media
 * source.
 */
public final class o_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public o_2(int kind, Object owner, Object argument) {
        this.c = kind;
        this.d = owner;
        this.e = argument;
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object argument = this.e;
        Object owner = this.d;
        // Both objects are cast when run() executes, so their types must match the selector given
        // at construction.
        switch (kind) {
            case 0:
                PreCacheHelper.DownloadCallback.b((PreCacheHelper.DownloadCallback) owner, (Consumer) argument);
                return;
            default:
                PreloadMediaSource.f((PreloadMediaSource) owner, (Timeline) argument);
                return;
        }
    }
}
