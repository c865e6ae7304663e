/*
 * Runnable that, when run, hands the config text to SplashLoader.save under CONFIG_FILE as UTF-8
 * bytes.
 */
package splashad;

import java.nio.charset.StandardCharsets;

/** Keeps the splash configuration that is in force. */
public class SplashConfigTask implements Runnable {
    public final SplashLoader loader;
    public final String config;

    public SplashConfigTask(SplashLoader loader, String config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void run() {
        // An empty config gives empty bytes, which save refuses, so nothing is written.
        loader.save(SplashLoader.CONFIG_FILE, config.getBytes(StandardCharsets.UTF_8));
    }
}
