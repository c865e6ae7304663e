package com.cmcm.user.account;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the own profile page wait while its account is being refreshed (refreshData sets the flag, the answer
 * clears it); otherwise the page scrolls as usual.
 */
final class CoordinatorTouchListener implements View.OnTouchListener {
    final MyAttributeFragment fragment;

    CoordinatorTouchListener(MyAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return fragment.refreshing;
    }
}
