/*
 * A Runnable that, when run, animates the given StarView's light5 image through
 * StarView.animateStar.
 */
package com.cmcm.user.view;

public final class StarView$2 implements Runnable {
    final StarView starView;

    public StarView$2(StarView view) {
        starView = view;
    }

    @Override
    public final void run() {
        StarView.animateStar(starView, starView.light5);
    }
}
