package com.torrovex.video.chat.whisper.presenter;

/** Which list a whisper page belongs to: the whispers of the live room, or the greetings. */
public enum WhisperContracts$SOURCE {
    WHISPER,
    GREET
}
