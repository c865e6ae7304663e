/*
 * A Runnable that, when run, animates the given StarView's light4 image through
 * StarView.animateStar.
 */
package com.cmcm.user.view;

public final class StarView$4 implements Runnable {
    final StarView starView;

    public StarView$4(StarView view) {
        starView = view;
    }

    @Override
    public final void run() {
        StarView.animateStar(starView, starView.light4);
    }
}
