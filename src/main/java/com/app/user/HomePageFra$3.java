/*
 * Status bar height callback that sets the rootView's top padding to the height plus 6 dp,
 * resetting the other three paddings to zero.
 */
package com.app.user;

import com.app.common.util.DisplayUtils;
import com.app.util.immersive.ImmersionStatusUtils;

class HomePageFra$3 implements ImmersionStatusUtils.OnStatusBarHeightChange {

    final HomePageFra homePageFra;

    public HomePageFra$3(HomePageFra homePageFra) {
        this.homePageFra = homePageFra;
    }

    @Override
    public void onChange(int statusBarHeight) {
        int topPadding = DisplayUtils.dipToPxRounded(6.0f) + statusBarHeight;
        homePageFra.rootView.setPadding(0, topPadding, 0, 0);
    }
}
