/*
 * Receives the board contents, the peer-ready signal, and the play id on success.
 */
package com.app.game.match.presenter;

import com.app.game.match.api.GameBoardRequest$BoardResult;

public interface GamePlayPresenter$ReplayCallback {
    void onGameBoard(GameBoardRequest$BoardResult boardResult);

    void onPeerReady();

    void onSuccess(String playId);
}
