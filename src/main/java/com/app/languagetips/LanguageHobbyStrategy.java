package com.app.languagetips;

/**
 * Whether the broadcaster is asked for the languages of the room, as the remote config's number
 * says (0: never; other values: the guide is shown).
 */
public enum LanguageHobbyStrategy {
    NONE_SHOW(0),
    SHOW(1);

    public final int value;

    LanguageHobbyStrategy(int value) {
        this.value = value;
    }

    public static LanguageHobbyStrategy toStrategy(int value) {
        return value == 0 ? NONE_SHOW : SHOW;
    }
}
