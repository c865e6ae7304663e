package com.cmcm.game.guess.data;

/**
 * A guess game winner (or the host, on the result dialog): who guessed, how many words, and the
 * stars the guessed words earned.
 */
public class LiveCharadeWiner {
    public String uid;
    public String name;
    public String icon;
    /** Words this user guessed in the host's game. */
    public int winCount;
    /** Words guessed, as the game's end message tells the audience. */
    public int successCount;
    public int starCount;
}
