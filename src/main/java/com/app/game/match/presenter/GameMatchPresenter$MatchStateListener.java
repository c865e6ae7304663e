/*
 * Receives match state codes, the per-second countdown values, and the matched peer's info.
 */
package com.app.game.match.presenter;

import com.app.game.match.message.GameMatchConstants;

public interface GameMatchPresenter$MatchStateListener {
    void onStateChanged(int i);

    void onTick(int i);

    void onUserInfo(GameMatchConstants.MatchSuccessBean peerInfo);
}
