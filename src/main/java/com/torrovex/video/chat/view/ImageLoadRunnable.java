/*
 * Main-thread task created when a final image is set; it keeps the listener that posted it.
 */
package com.torrovex.video.chat.view;

class ImageLoadRunnable implements Runnable {
    final ImageLoadListener listener;
    public ImageLoadRunnable(ImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        int type = LuckyCardFirstEntryView.DEFAULT_TYPE;
        throw null;
    }
}
