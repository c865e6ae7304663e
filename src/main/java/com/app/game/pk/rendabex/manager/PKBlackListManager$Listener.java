/*
 * Callbacks for the blocklist screen's loading indicator and its add click.
 */
package com.app.game.pk.rendabex.manager;

public interface PKBlackListManager$Listener {
    void hideLoading();

    void onAddBlockListClick();

    void showLoading();
}
