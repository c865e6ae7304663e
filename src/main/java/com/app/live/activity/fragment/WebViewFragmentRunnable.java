/*
 * Defers one of three actions on a WebViewFragment$4, each of which receives the stored text. The
 * kind picks which static helper is called.
 */
package com.app.live.activity.fragment;

public final class WebViewFragmentRunnable implements Runnable {
    public final int kind;
    public final WebViewFragment$4 fragment;
    public final String text;

    public WebViewFragmentRunnable(WebViewFragment$4 fragment, String text, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        // Kind 0 calls runUpdateTitle and kind 1 calls runHandleShareMenu. Every other value calls
        // runOpenBoZhu, so no kind is ignored.
        switch (this.kind) {
            case 0:
                WebViewFragment$4.runUpdateTitle(this.fragment, this.text);
                return;
            case 1:
                WebViewFragment$4.runHandleShareMenu(this.fragment, this.text);
                return;
            default:
                WebViewFragment$4.runOpenBoZhu(this.fragment, this.text);
                return;
        }
    }
}
