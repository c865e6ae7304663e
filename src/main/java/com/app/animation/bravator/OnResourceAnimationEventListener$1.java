/*
 * No-op BravaTorDownloadListener: every download, queue and animation event method has an empty
 * body. It serves where a listener object is required but no reaction is wanted.
 */
package com.app.animation.bravator;

class OnResourceAnimationEventListener$1 implements BravaTorDownloadListener {
    public OnResourceAnimationEventListener$1() {
    }

    public void onAnimationEnd(final Object data) {
    }

    public void onCancel() {
    }

    public void onEnd() {
    }

    public void onDownloadFinish() {
    }

    public void onAnimationFail(final Object data) {
    }

    public void onEnqueue() {
    }

    public void onDownloadFail() {
    }

    public void onStart() {
    }

    public void onDownloadStart() {
    }

    public void onAnimationStart() {
    }
}
