/*
 * Sends the stored sticker request again through the HttpClient singleton when run. This lets a
 * retry be scheduled as a Runnable instead of being executed at once.
 */
package com.app.show.pages.photo.camera.face;

import com.app.common.http.HttpClient;
import com.app.common.http.HttpRequest;

class StickerRetryRunnable implements Runnable {
    /**
     * The same request object is reused on every run.
     */
    private final HttpRequest msg;

    /**
     * Creates an instance.
     *
     * @param msg the request message
     */
    public StickerRetryRunnable(StickerManager manager, HttpRequest msg) {
        this.manager = manager;
        this.msg = msg;
    }

    @Override
    public void run() {
        HttpClient.getInstance().execute(msg);
    }

    final StickerManager manager;
}
