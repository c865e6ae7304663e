/*
 * Moves the tab bar indicator to currentIndex. HomePageFra$1 posts this so it reads the index
 * chosen later in that setup pass.
 */
package com.app.user;

class HomePageFra$5 implements Runnable {

    final HomePageFra homePageFra;

    public HomePageFra$5(HomePageFra homePageFra) {
        this.homePageFra = homePageFra;
    }

    @Override
    public void run() {
        homePageFra.tabLayoutHelper.setCurrentIndicatorTab(homePageFra.currentIndex);
    }
}
