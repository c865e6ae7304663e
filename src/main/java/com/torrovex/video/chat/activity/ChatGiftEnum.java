package com.torrovex.video.chat.activity;

/**
 * The room games whose standing the gift panel's top bar shows (ChatGiftFragment.showGame): which
 * game, and where it stands (waiting to start, being played, in its last moments).
 */
public final class ChatGiftEnum {

    private ChatGiftEnum() {
    }

    public enum GameType {
        LEVELTEMPLET,
        TRIBEWAR,
        MASKGAME,
        FRIDAY
    }

    public enum GameState {
        WAITING,
        PLAYING,
        DYING
    }
}
