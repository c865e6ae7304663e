/*
 * Applies the room's game list answer to the dialog's shared gameStore and grid, through the
 * dialog's handler. The progress view is hidden before the answer is checked. Each recognised game
 * then has its entry in orderedGameInfos set. The adapter is refilled from getGameInfoList, so the
 * grid shows whatever the store holds after the loop.
 */
package com.app.game.eat.dialog;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.game.GameInfo;
import com.app.game.LiveGame;
import com.app.game.eat.message.EatGameCheckMessage$Result;

/**
 * The room's game list answer: each game the app knows takes the title and description the
 * manager holds and stands in the manager's ordered list, which the grid then shows.
 */
final class GameChooseDialog$2 implements ResultCallback {
    public final GameChooseDialog dialog;

    GameChooseDialog$2(GameChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(final int code, final Object object) {
        // The work is posted so that the views and the store are changed on the handler's thread,
        // whatever thread onResult was called on.
        dialog.handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog.progressView != null) {
                    dialog.progressView.setVisibility(View.GONE);
                }
                // A code other than 1, or an answer of another type, only hides the spinner and
                // leaves the grid as it was.
                if (code != 1 || !(object instanceof EatGameCheckMessage$Result)) {
                    return;
                }
                for (GameInfo info : ((EatGameCheckMessage$Result) object).mGameList) {
                    LiveGame game = LiveGame.fromName(info.name);
                    // A name that fromName can't match, such as one not spelled gamepk or
                    // audio_game, is left out of the store.
                    if (game == null) {
                        continue;
                    }
                    GameInfo known = (GameInfo) dialog.gameStore.gameInfoMap.get(game);
                    // Without local info for the game, the answer's own title, description and
                    // hidden flag are kept.
                    if (known != null) {
                        info.title = known.title;
                        info.description = known.description;
                        info.hidden = known.hidden;
                    }
                    dialog.gameStore.orderedGameInfos.put(game, info);
                }
                if (dialog.gameAdapter != null) {
                    dialog.gameAdapter.setData(dialog.gameStore.getGameInfoList());
                }
            }
        });
    }
}
