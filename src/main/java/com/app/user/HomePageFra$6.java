/*
 * Touch feedback for tabBarView: dims it to half opacity on down or move and restores full opacity
 * on any other action, such as up or cancel. Returning false leaves the event unconsumed, so the
 * click listener still fires.
 */
package com.app.user;

import android.view.MotionEvent;
import android.view.View;

class HomePageFra$6 implements View.OnTouchListener {

    final HomePageFra homePageFra;

    public HomePageFra$6(HomePageFra homePageFra) {
        this.homePageFra = homePageFra;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            homePageFra.tabBarView.setAlpha(0.5f);
            return false;
        }
        homePageFra.tabBarView.setAlpha(1.0f);
        return false;
    }
}
