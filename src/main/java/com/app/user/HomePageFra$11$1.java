package com.app.user;

/**
 * Dismisses the follow bubble popup if it is still showing.
 */
class HomePageFra$11$1 implements Runnable {

    final HomePageFra$11 parent;

    public HomePageFra$11$1(HomePageFra$11 this$1) {
        parent = this$1;
    }

    @Override
    public void run() {
        if (parent.homePageFra.followBubblePopup != null) {
            parent.homePageFra.followBubblePopup.dismiss();
            parent.homePageFra.followBubblePopup = null;
        }
    }
}
