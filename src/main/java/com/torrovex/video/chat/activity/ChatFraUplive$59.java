/*
 * Game chooser listener for the fragment. It reports whether a rendaBex round is active, and when
 * GAMEPK is picked it reports code 161201 and starts the rendaBex setup if that is allowed.
 */
package com.torrovex.video.chat.activity;

import com.app.StringPairs;
import com.app.game.LiveGame;
import com.app.game.eat.dialog.GameChooseDialog;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;

import java.util.Objects;

class ChatFraUplive$59 implements GameChooseDialog.GameClickListener {
    final ChatFraUplive uplive;

    public ChatFraUplive$59(ChatFraUplive this$0) {
        uplive = this$0;
    }

    @Override
    public boolean onRendaBexStart() {
        // Returns true only when a presenter exists and is either enabled or in a non-screen PK.
        if(uplive.rendaBexPresenter != null && (uplive.rendaBexPresenter.isEnabled() || uplive.rendaBexPresenter.isNonScreenPking())) {
            return true;
        }
        return false;
    }

    @Override
    public void onGameStart(LiveGame liveGame) {
        StringDecoder.decode(StringPairs.pair("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(liveGame);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Any game other than GAMEPK is ignored after the decode and toString calls.
        if(liveGame == LiveGame.GAMEPK)
        {
            ActionReporter.reportCode(161201);
            if(uplive.canStartRendaBex(false))
            {
                uplive.setupRendaBex();
                if(uplive.rendaBexPresenter != null) {
                    uplive.rendaBexPresenter.updateReadyDialog(true, true);
                }
                // The chooser dialog is dismissed only after a successful setup, and only if it is
                // still showing.
                if(uplive.eatGameDialog != null && uplive.eatGameDialog.isShowing())
                    uplive.eatGameDialog.dismiss();
            }
        }
    }

    @Override
    public void onGameOver(LiveGame liveGame) {

    }
}
