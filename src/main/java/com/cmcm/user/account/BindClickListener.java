/*
 * Handles taps on the adapter's connect button: each tap builds an InstagramBindPresenter from the
 * adapter's context and the adapter itself, then calls release on it.
 */
package com.cmcm.user.account;

import android.view.View;

import com.app.user.account.social.presenter.instagram.InstagramBindPresenter;

class BindClickListener implements View.OnClickListener {
    final ProfileEmptyAdapter owner;

    BindClickListener(ProfileEmptyAdapter profileEmptyAdapter) {
        owner = profileEmptyAdapter;
    }

    @Override
    public void onClick(final View view) {
        new InstagramBindPresenter(owner.context,owner).release();
    }
}
