package androidx.media3.exoplayer.source.preload;

import androidx.media3.common.util.Consumer;

import java.io.IOException;

/**
 * Adapts a download callback and a captured IOException into a Consumer. accept() casts each
 * received object to PreCacheHelper.Listener and passes the callback, the exception and that
 * listener to one of two static methods chosen by the selector.
 */
public final class m implements Consumer {
    public final int c;
    public final PreCacheHelper.DownloadCallback d;
    public final IOException e;

    public m(PreCacheHelper.DownloadCallback downloadCallback, IOException exception, int kind) {
        this.c = kind;
        this.d = downloadCallback;
        this.e = exception;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.c;
        IOException exception = this.e;
        PreCacheHelper.DownloadCallback downloadCallback = this.d;
        // Selector 0 uses the first method and any other value uses the second. A null exception
        // is passed through as is.
        switch (kind) {
            case 0:
                PreCacheHelper.DownloadCallback.c(downloadCallback, exception, (PreCacheHelper.Listener) obj);
                return;
            default:
                PreCacheHelper.DownloadCallback.f(downloadCallback, exception, (PreCacheHelper.Listener) obj);
                return;
        }
    }
}
