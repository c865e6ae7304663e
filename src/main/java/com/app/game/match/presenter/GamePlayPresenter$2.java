/*
 * Board request callback that forwards a board result to the presenter's ReplayCallback, run on
 * the presenter's handler.
 */
package com.app.game.match.presenter;

import com.app.common.common.ResultCallback;
import com.app.game.match.api.GameBoardRequest$BoardResult;

class GamePlayPresenter$2 implements ResultCallback {
    final GamePlayPresenter presenter;

    public GamePlayPresenter$2(GamePlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int resultCode, final Object data) {
        // The result code is never checked: only the payload type decides whether onGameBoard
        // runs, and a null or other payload produces no call.
        if (data != null && (data instanceof GameBoardRequest$BoardResult)) {
            this.presenter.handler.post(new Runnable() {
                @Override
                public void run() {
                    GamePlayPresenter$2.this.presenter.callback.onGameBoard((GameBoardRequest$BoardResult) data);
                }
            });
        }
    }
}
