/*
 * A Runnable that, when run, animates the given StarView's light2 image through
 * StarView.animateStar.
 */
package com.cmcm.user.view;

public final class StarView$3 implements Runnable {
    final StarView starView;

    public StarView$3(StarView view) {
        starView = view;
    }

    @Override
    public final void run() {
        StarView.animateStar(starView, starView.light2);
    }
}
