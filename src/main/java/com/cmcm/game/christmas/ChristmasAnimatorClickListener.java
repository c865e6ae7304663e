/*
 * Click handler for the tree layout that, outside compact mode, opens the holiday web page full
 * screen in the delegate's activity.
 */
package com.cmcm.game.christmas;

import android.view.View;

import com.app.CountryCodes;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;

/**
 * Opens the christmas page when the view is not compact
 */
public final class ChristmasAnimatorClickListener implements View.OnClickListener {

    final ChristmasAnimator animator;

    public ChristmasAnimatorClickListener(ChristmasAnimator n) {
        super();
        this.animator = n;
    }

    @Override
    public final void onClick(View view) {
        // Compact mode ignores the click, as does a missing delegate or activity; the query
        // carries the user id and country code.
        if (!this.animator.compact) {
            if (this.animator.delegate != null && this.animator.delegate.getActivity() != null) {
                ActivityAct.startWithFullScreen(this.animator.delegate.getActivity(), String.format("http://www.live-app.example/christmas/?uid=%s&country_code=%s",
                        AccountManager2.getInstance().getUserId(), CountryCodes.getCountryCode()), false);
            }
        }
    }
}
