package com.app.game.pk.rendabex;

/**
 * The PK invite state the rooms share: StartupTask makes the one instance early (task 1), and the video player
 * reads shouldFinishPlayer before it keeps a multi-beam room open. Nothing in the tree sets the flag yet; it starts
 * false, so the player stays.
 */
public final class RendaBexInviteManager {
    public static final RendaBexInviteManager instance = new RendaBexInviteManager();

    /** True when an accepted invite takes the viewer out of the current player. */
    public static volatile boolean shouldFinishPlayer;

    private RendaBexInviteManager() {
    }
}
