/*
 * Callbacks the search screen uses to show or hide loading and to report a user whose block
 * succeeded.
 */
package com.app.game.pk.rendabex.manager;

import blacklist.BlockUserInfo;

public interface PKAddBlackUserManager$IAddBlockListListener {
    void hideLoading();

    void hidePageHide();

    void onAddBlackClick(BlockUserInfo item);

    void showLoading();
}
