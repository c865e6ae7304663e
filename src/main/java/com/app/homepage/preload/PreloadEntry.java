package com.app.homepage.preload;

/**
 * A tab's first page, asked for before the tab shows: its state (0 not asked, 1 asked, 2 come in),
 * the answer's result code and data, and the loader that waits for it while it is asked.
 */
public class PreloadEntry {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;

    public int state = STATE_IDLE;
    public int resultCode;
    public Object data;
    public PreloadCallback listener;

    /** Keeps the answer and hands it to the loader that waits for it, once. */
    public void onLoaded(int resultCode, Object data) {
        PreloadCallback waiting;
        synchronized (this) {
            this.resultCode = resultCode;
            this.data = data;
            this.state = STATE_DONE;
            waiting = listener;
            listener = null;
        }
        if (waiting != null) {
            waiting.onPreloadResult(this);
        }
    }
}
