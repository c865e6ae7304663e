package com.cmcm.user.account;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The own profile page's app bar moves: once the header is fully collapsed the toolbar shows the name as its title,
 * unless the title animation has been measured and has moved the name row into the toolbar already.
 */
final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final MyAttributeFragment fragment;

    AppBarOffsetListener(MyAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        boolean collapsed = range > 0 && -verticalOffset >= range;
        boolean rowInToolbar = fragment.animWidth != 0.0F;
        if (fragment.titleNameText != null) {
            fragment.titleNameText.setVisibility(collapsed && !rowInToolbar ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
