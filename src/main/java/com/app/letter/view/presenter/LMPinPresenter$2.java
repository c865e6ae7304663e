/*
 * Hides the pin container once the animation it listens to ends, then shows the presenter's pin
 * view again only if the shared static lastPinId still holds a pin id.
 */
package com.app.letter.view.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

class LMPinPresenter$2 extends AnimatorListenerAdapter {
    final LegionPinPresenter presenter;

    public LMPinPresenter$2(LegionPinPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LegionPinPresenter legionPinPresenter = presenter;
        legionPinPresenter.pinContainer.setVisibility(View.GONE);
        // A null or empty lastPinId leaves the pin view as it was, so it stays hidden after the
        // container goes.
        if (legionPinPresenter.pinView != null && !TextUtils.isEmpty(LegionPinPresenter.lastPinId)) {
            legionPinPresenter.pinView.setVisibility(View.VISIBLE);
        }
    }
}
