/*
 * Forwards a successful room-info result to the game's worker handler as code 1,
 * REFRESH_ROOM_INFO_MSG.
 */
package com.cmcm.game.voice;

import android.os.Message;

import com.cmcm.game.voice.message.VoiceInfoMessage;
import com.cmcm.user.account.AsyncActionCallback;

public final class VoiceInfoCallback implements AsyncActionCallback {
    final VoiceGame game;

    public VoiceInfoCallback(VoiceGame voiceGame) {
        this.game = voiceGame;
    }

    @Override
    public final void onResult(int errorCode, Object obj) {
        // Only error code 1 with a VoiceInfoMessage.Result is forwarded; any other result, or a
        // null handler, is dropped.
        if(errorCode == 1 && obj != null && obj instanceof VoiceInfoMessage.Result && this.game.workerHandler != null) {
            Message msg = this.game.workerHandler.obtainMessage(1, obj);
            this.game.workerHandler.sendMessage(msg);
        }

    }
}
