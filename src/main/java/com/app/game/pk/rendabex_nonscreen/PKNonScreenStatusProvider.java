package com.app.game.pk.rendabex_nonscreen;

/**
 * Gives a UI control read access to a status integer owned by the manager.
 */
public interface PKNonScreenStatusProvider {
    int getStatus();
}
