package com.cmcm.game.trivia.controller;

import com.app.common.common.ResultCallback;

/**
 * Answer of the trivia start check: when the server answers with the show's video id (empty while
 * the show has no video yet), the controller's callback hears it on the controller's handler.
 */
public final class TriviaSignController$4 implements ResultCallback {

    public final TriviaSignController controller;

    public TriviaSignController$4(TriviaSignController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(int code, Object object) {
        if (code != 1 || !(object instanceof String)) {
            return;
        }
        final String vid = (String) object;
        controller.handler.post(new Runnable() {
            @Override
            public void run() {
                TriviaSignController.TriviaCallBack callback = controller.callback;
                if (callback != null) {
                    callback.onTriviaResult(vid);
                }
            }
        });
    }
}
