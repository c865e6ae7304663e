/*
 * Holds two boolean flags, both false until a caller sets them.
 */
package com.app.letter.view.chat;

public final class LetterChatStateFlags {
    public boolean stateFlagOne;
    public boolean stateFlagTwo;

    public LetterChatStateFlags() {
        stateFlagOne = false;
        stateFlagTwo = false;
    }
}
