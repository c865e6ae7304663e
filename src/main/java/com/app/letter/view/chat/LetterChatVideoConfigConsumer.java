/*
 * Receives a free video call config and toggles the keyboard view's videoCallHint: visible when
 * the free type equals either of two constant strings, hidden otherwise.
 */
package com.app.letter.view.chat;

import android.view.View;

import androidx.core.util.Consumer;

import com.app.livesdk.StringDecoder;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;
import com.app.live.StringDecryptor;

import java.util.Objects;

public final class LetterChatVideoConfigConsumer implements Consumer {

    public final LetterChatKeyboardView view;

    public LetterChatVideoConfigConsumer(LetterChatKeyboardView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        FreeVideoCallDelegate$VideoConfigResult videoConfigResult = (FreeVideoCallDelegate$VideoConfigResult) obj;
        int i_3 = LetterChatKeyboardView.DEFAULT_FLAG;
        LetterChatKeyboardView letterChatKeyboardView = this.view;
        letterChatKeyboardView.getClass();
        // Objects.equals is used, so a null free type causes no NullPointerException and is simply
        // compared.
        if (!Objects.equals(videoConfigResult.getFreeType(),
                StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
                && !Objects.equals(videoConfigResult.getFreeType(),
                StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", "")))) {
            letterChatKeyboardView.videoCallHint.setVisibility(View.GONE);
        } else {
            letterChatKeyboardView.videoCallHint.setVisibility(View.VISIBLE);
        }
    }
}
