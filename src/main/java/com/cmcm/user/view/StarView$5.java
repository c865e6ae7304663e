/*
 * A Runnable that, when run, animates the given StarView's light3 image through
 * StarView.animateStar.
 */
package com.cmcm.user.view;

public final class StarView$5 implements Runnable {
    final StarView starView;

    public StarView$5(StarView view) {
        starView = view;
    }

    @Override
    public final void run() {
        StarView.animateStar(starView, starView.light3);
    }
}
