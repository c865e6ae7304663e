/*
 * Immutable pair of a text string and a boolean flag, set once at construction.
 */
package com.app.letter.view.chat;

public final class LetterTextFlag {
    public final boolean flag;
    public final String text;

    public LetterTextFlag(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
