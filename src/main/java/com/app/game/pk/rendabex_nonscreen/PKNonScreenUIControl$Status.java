package com.app.game.pk.rendabex_nonscreen;

/** The non-screen PK panel's phases: finding an opponent, the PK, its critical (strike) window, and the end. */
public enum PKNonScreenUIControl$Status {
    Finding,
    Start,
    CriStart,
    CriEnd,
    End
}
