package gameback;

import android.webkit.ValueCallback;

/** Hears the game page's answer to a back press and runs the fallback action when the page did not take it. */
public class GameBackCallback implements ValueCallback<String> {
    final GameBackScript script;
    final Runnable fallback;

    public GameBackCallback(GameBackScript script, Runnable fallback) {
        this.script = script;
        this.fallback = fallback;
    }

    @Override
    public void onReceiveValue(String value) {
        if (!script.isHandled(value) && fallback != null) {
            fallback.run();
        }
    }
}
