package com.app.game.pk.rendabex;

/**
 * Holds PK state shared by the PK reports of this package: the source the current PK invite was started from,
 * which the invite report (PkMessages.sendPkInvite) sends. The path that starts an invite sets it; 0 means no
 * source was given.
 */
public final class EmptyArrays {
    /** The source of the PK invite being started, as the invite report sends it. */
    public static volatile int currentPkSource;

    private EmptyArrays() {
    }
}
