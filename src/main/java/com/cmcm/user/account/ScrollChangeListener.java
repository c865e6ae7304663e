package com.cmcm.user.account;

import com.cmcm.user.account.behavior.TitleAnimBehavior;

/**
 * The own profile page's header collapses (0 expanded .. 1 collapsed): the avatar fades out as the name row moves into
 * the toolbar, and stops taking taps once it is gone.
 */
final class ScrollChangeListener implements TitleAnimBehavior.OnScrollChangeListener {
    final MyAttributeFragment fragment;

    ScrollChangeListener(MyAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(float fraction) {
        fragment.animStep = Math.round(fraction * 100.0F);
        if (fragment.avatarView != null) {
            fragment.avatarView.setAlpha(1.0F - fraction);
            fragment.avatarView.setClickable(fraction < 1.0F);
        }
    }
}
