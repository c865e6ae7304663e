/*
 * Runs 200 ms after the keyboard hides with an empty query. It clears the search field, moves
 * focus to the search layout if focusSearchLayout is set, and hides the no-result view.
 */
package com.app.game.pk.rendabex.manager;

class PKAddBlackUserManager$4$2 implements Runnable {
    final PKAddBlackUserManager$4 parent;

    public PKAddBlackUserManager$4$2(PKAddBlackUserManager$4 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        PKBlackSearchController controller = parent.controller;
        controller.searchEdit.setText("");
        if (controller.focusSearchLayout) {
            controller.searchLayout.requestFocus();
        }
        controller.setNoResultVisible(false);
    }
}
