/*
 * Runnable for AvatarCarouselView whose run reads the shared defaultSlot and then throws.
 */
package com.app.homepage.view.widget;

class AvatarCarouselRunnable implements Runnable {

    AvatarCarouselView carousel;

    public AvatarCarouselRunnable(AvatarCarouselView carousel) {
    }

    @Override
    public void run() {
        // Always ends in a NullPointerException
        int slot = AvatarCarouselView.defaultSlot;
        throw null;
    }
}
