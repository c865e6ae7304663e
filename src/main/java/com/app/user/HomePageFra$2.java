/*
 * Status bar height callback that keeps the tabs view clear of the status bar by setting its top
 * margin to the height plus 6 dp. For example, a 72 px bar at 3x density gives 18 + 72 = 90 px. It
 * assumes the parent uses margin layout params; setLayoutParams applies the change.
 */
package com.app.user;

import android.view.View;
import android.view.ViewGroup;

import com.app.common.util.DisplayUtils;
import com.app.util.immersive.ImmersionStatusUtils;

class HomePageFra$2 implements ImmersionStatusUtils.OnStatusBarHeightChange {

    final HomePageFra homePageFra;
    final View tabsView;

    public HomePageFra$2(HomePageFra homePageFra, View tabsView) {
        this.homePageFra = homePageFra;
        this.tabsView = tabsView;
    }

    @Override
    public void onChange(int statusBarHeight) {
        int topMargin = DisplayUtils.dipToPxRounded(6.0f) + statusBarHeight;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabsView.getLayoutParams();
        params.topMargin = topMargin;
        tabsView.setLayoutParams(params);
    }
}
