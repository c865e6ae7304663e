/*
 * Callbacks for the add-to-blacklist list; onAddBlackClick receives the user confirmed in its
 * dialog.
 */
package com.app.game.pk.rendabex.adapter;

import blacklist.BlockUserInfo;

public interface PKAddBlackUserAdapter$IListener {
    void hideKeyboard(boolean hide);

    void onAddBlackClick(BlockUserInfo user);
}
