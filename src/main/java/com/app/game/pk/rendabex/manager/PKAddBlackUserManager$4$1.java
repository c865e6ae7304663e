/*
 * Runs 200 ms after the keyboard appears with an empty query. It gives the search field focus
 * unless the field is null or already focused.
 */
package com.app.game.pk.rendabex.manager;

import android.view.View;

class PKAddBlackUserManager$4$1 implements Runnable {
    final PKAddBlackUserManager$4 parent;

    public PKAddBlackUserManager$4$1(PKAddBlackUserManager$4 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        View searchEdit = parent.controller.searchEdit;
        if (searchEdit != null && !searchEdit.hasFocus()) {
            parent.controller.searchEdit.requestFocus();
        }
    }
}
