/*
 * Delayed task posted after the per-friend text messages; it shows the fragment's share success
 * dialog.
 */
package com.app.notification;

class JSShareFragment$14 implements Runnable {
    final JSShareFragment fragment;

    public JSShareFragment$14(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        JSShareFragment.showResultDialog(fragment, true);
    }
}
