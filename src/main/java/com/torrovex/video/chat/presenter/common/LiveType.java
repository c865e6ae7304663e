package com.torrovex.video.chat.presenter.common;

/**
 * The kind of room a live-room presenter works in: the host's own broadcast (UP_LIVE and its audio and
 * gold-game forms), the audience's view of one (WATCH_LIVE ...), a replay or a short video.
 */
public enum LiveType {
    UP_LIVE,
    WATCH_LIVE,
    AUDIO_UP_LIVE,
    AUDIO_WATCH_LIVE,
    GOLD_GAME_LIVE_UPLIVE,
    GOLD_GAME_LIVE_WATCH,
    REPLAY,
    SHORT
}
