/*
 * UI hooks to show or hide an entry view and to show an end dialog with user data and a win flag.
 */
package com.app.game.pk.ranked.audience;

import com.app.immsg.bean.RendaBexUserData;

public interface JaldaRoPKController$UICallback {
    void hideNortaLioEntry();

    void showNortaLioEndDialog(RendaBexUserData userData, boolean isWin);

    void showNortaLioEntry();
}
