package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

/**
 * Adapts a download callback and a captured item into a Consumer. accept() casts the received
 * object to PreCacheHelper.Listener and forwards it, with the callback and item, to one of two
 * static methods picked by the selector.
 */
public final class n implements Consumer {
    public final int c;
    public final PreCacheHelper.DownloadCallback d;
    public final Object e;

    public n(PreCacheHelper.DownloadCallback downloadCallback, Object item, int kind) {
        this.c = kind;
        this.d = downloadCallback;
        this.e = item;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.c;
        Object item = this.e;
        PreCacheHelper.DownloadCallback downloadCallback = this.d;
        // The item is cast only here: to MediaItem for selector 0 and to PreCacheHelper.Task
        // otherwise, so a mismatched item fails when accept runs.
        switch (kind) {
            case 0:
                PreCacheHelper.DownloadCallback.a(downloadCallback, (MediaItem) item, (PreCacheHelper.Listener) obj);
                return;
            default:
                PreCacheHelper.DownloadCallback.e(downloadCallback, (PreCacheHelper.Task) item, (PreCacheHelper.Listener) obj);
                return;
        }
    }
}
