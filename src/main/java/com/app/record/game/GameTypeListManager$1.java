/*
 * Wraps a caller's callback for the game-type list request. The caller gets the raw result first.
 * Only afterwards, on code 1 with a non-empty GameTypeListMessage$Result, are its game types
 * appended to the outer manager's gameTypes, without clearing what the list already holds.
 */
package com.app.record.game;

import com.app.common.common.ResultCallback;

class GameTypeListManager$1 implements ResultCallback {
    final GameTypeListManager this$0;
    final ResultCallback val$callback;

    public GameTypeListManager$1(GameTypeListManager this$0, ResultCallback callback) {
        this.this$0 = this$0;
        this.val$callback = callback;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        this.val$callback.onResult(resultCode, result);
        if (resultCode == 1 && result != null && (result instanceof GameTypeListMessage$Result)) {
            GameTypeListMessage$Result tmpResult = (GameTypeListMessage$Result) result;
            if (tmpResult.gameTypes != null && tmpResult.gameTypes.size() > 0) {
                this.this$0.gameTypes.addAll(tmpResult.gameTypes);
            }

        }
    }
}
