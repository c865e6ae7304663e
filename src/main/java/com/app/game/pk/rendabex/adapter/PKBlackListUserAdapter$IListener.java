/*
 * Callback that receives the blacklisted user whose remove button was tapped.
 */
package com.app.game.pk.rendabex.adapter;

import blacklist.BlockUserInfo;

public interface PKBlackListUserAdapter$IListener {
    void onDelBlackClick(BlockUserInfo user);
}
