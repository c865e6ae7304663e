/*
 * Posted to a WishListLayout's handler to advance its wish icons by one page: both action values
 * call scrollToNext, which posts a fresh task while the layout is attached, so one post keeps
 * paging until the handler is cleared.
 */
package com.torrovex.video.chat.presenter.wishlist.view;

public final class AutoScrollTask implements Runnable {
    public final int action;
    public final WishListLayout layout;

    public AutoScrollTask(WishListLayout layout, int action) {
        super();
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void run() {
        WishListLayout panel;
        String tag;
        switch (action) {
            case 0:
                panel = this.layout;
                tag = WishListLayout.editTag;
                panel.scrollToNext();
                break;
            default:
                panel = this.layout;
                tag = WishListLayout.editTag;
                panel.scrollToNext();
        }

    }
}
