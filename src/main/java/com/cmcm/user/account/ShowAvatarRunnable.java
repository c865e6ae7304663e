package com.cmcm.user.account;

import android.view.View;

/**
 * Runs after the own profile page's refresh has been laid out: the avatar shows again as far as the header is expanded,
 * and the title animation takes the new measures (the name may have changed).
 */
final class ShowAvatarRunnable implements Runnable {
    final MyAttributeFragment fragment;

    ShowAvatarRunnable(MyAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded() || fragment.avatarView == null) {
            return;
        }
        fragment.avatarView.setVisibility(View.VISIBLE);
        fragment.avatarView.setAlpha(1.0F - fragment.animStep / 100.0F);
        MyAttributeFragment.updateTitleAnimPosition(fragment);
    }
}
