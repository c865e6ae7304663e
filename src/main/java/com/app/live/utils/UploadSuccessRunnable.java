/*
 * Posted by UploadListener on a successful upload; on the main thread it passes the listener's
 * fragment to ShareImpl.showShareLoading.
 */
package com.app.live.utils;

class UploadSuccessRunnable implements Runnable {

    final UploadListener outer;

    UploadSuccessRunnable(UploadListener outer) {
        super();
        this.outer = outer;
    }

    final public void run() {
        this.outer.shareImpl.showShareLoading(this.outer.fragment);
    }
}
