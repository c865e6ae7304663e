/*
 * Posted with a 200 ms delay by the search pull-up handler when no further page is expected; it
 * only calls k() on the list view.
 */
package com.app.game.pk.rendabex.manager;

class PKAddBlackUserManager$3$2 implements Runnable {
    final PKAddBlackUserManager$3 parent;

    public PKAddBlackUserManager$3$2(PKAddBlackUserManager$3 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.controller.listView.k();
    }
}
