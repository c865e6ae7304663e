/*
 * Interface the non-screen PK code calls to ask its host to show an anchor card, the end dialog, a
 * manage dialog or the ranking.
 */
package com.app.game.pk.rendabex_nonscreen;

import com.torrovex.video.chat.recycler.HeadIcon;

import app.pk2.PkResult;

public interface PKNonScreenDialogCallback {
    void onAnchorCardShow(HeadIcon headIcon);

    void onEndDialogShow(PkResult pkResult);

    void onManageDialogShow(String str, String str2, String str3);

    void onRankShow();
}
