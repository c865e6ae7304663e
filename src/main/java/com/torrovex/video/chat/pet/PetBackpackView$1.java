/*
 * Defers setting the backpack view's direction and decoration URL until the container's next
 * global layout has happened.
 */
package com.torrovex.video.chat.pet;

import android.view.ViewTreeObserver;

class PetBackpackView$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final PetBackpackView this$0;
    final PetBackpackView.Direction direction;
    final String decorateUrl;

    public PetBackpackView$1(PetBackpackView view, PetBackpackView.Direction direction, String decorateUrl) {
        this$0 = view;
        this.direction = direction;
        this.decorateUrl = decorateUrl;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this run once, not on every later layout pass.
        this$0.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // LEFT puts the URL in the first slot; any other direction, including null, selects RIGHT
        // and uses the second slot.
        if (this.direction == PetBackpackView.Direction.LEFT) {
            this$0.setDirection(PetBackpackView.Direction.LEFT);
            this$0.setDecorateUrls(this.decorateUrl, "");
            return;
        }
        this$0.setDirection(PetBackpackView.Direction.RIGHT);
        this$0.setDecorateUrls("", this.decorateUrl);
    }
}
