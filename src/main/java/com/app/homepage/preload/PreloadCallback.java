package com.app.homepage.preload;

/** Told when a tab's preloaded first page has come in. */
public interface PreloadCallback {
    void onPreloadResult(PreloadEntry entry);
}
