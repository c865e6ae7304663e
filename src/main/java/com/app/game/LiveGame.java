package com.app.game;

import java.util.Locale;

/**
 * The live room games that the game list and the game state requests name: the PK game that the
 * host starts from the game choose dialog, and the audio room game.
 */
public enum LiveGame {
    GAMEPK,
    AUDIO_GAME;

    /** The game's name as the game list answer and the game requests carry it. */
    public final String getName() {
        return name().toLowerCase(Locale.US);
    }

    /** The game that the given name stands for, or null. */
    public static LiveGame fromName(String name) {
        for (LiveGame game : values()) {
            if (game.getName().equals(name)) {
                return game;
            }
        }
        return null;
    }
}
