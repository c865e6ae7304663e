/*
 * Passes the game-type result straight to the caller's callback, without reading it or touching
 * the manager's gameTypes.
 */
package com.app.record.game;

import com.app.common.common.ResultCallback;

class GameTypeListManager$2 implements ResultCallback {
    final GameTypeListManager this$0;
    final ResultCallback var$callback;

    public GameTypeListManager$2(GameTypeListManager this$0, ResultCallback var$callback) {
        this.this$0=this$0;
        this.var$callback=var$callback;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        this.var$callback.onResult(resultCode, result);
    }
}
