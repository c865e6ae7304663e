/*
 * Result callback for the level request sent from HomePageFra$1. It forwards the code and payload
 * to HomePageFra$9$1 on mainHandler, so the fragment's field is written on that handler's thread.
 */
package com.app.user;

import com.app.common.common.ResultCallback;

class HomePageFra$9 implements ResultCallback {

    final HomePageFra homePageFra;

    public HomePageFra$9(HomePageFra this$0) {
        homePageFra = this$0;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        homePageFra.mainHandler.post(new HomePageFra$9$1(this, resultCode, result));
    }
}
