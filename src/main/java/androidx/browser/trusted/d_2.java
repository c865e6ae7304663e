package androidx.browser.trusted;

import com.app.common.http.HttpManager;

import splashad.SplashLoader;

/**
 * Background job of the splash screen. Kind 15: fetch the splash ad's video into the loader.
 */
public final class d_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public d_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            SplashLoader loader = (SplashLoader) a;
            HttpManager.getInstance().send(loader.new FileRequest((String) b, SplashLoader.VIDEO_FILE));
        }
    }
}
