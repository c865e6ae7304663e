/*
 * Rechecks visible gifts whenever the scroll view scrolls, unless the component has paused these
 * checks.
 */
package com.misatec.component.gift;

import android.view.ViewTreeObserver;

public final class GiftScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ChatCallGiftComponent component;

    public GiftScrollListener(ChatCallGiftComponent component) {
        this.component = component;
    }

    @Override
    public final void onScrollChanged() {
        // A scroll event is ignored unless the container and the scroll view both exist.
        if(!this.component.scrollCheckPaused && this.component.giftContainer != null && this.component.scrollView != null) {
            this.component.checkVisibleGifts();
        }
    }
}
