package com.app.live.boost.uplive;

/**
 * Hears the actions taken on a boost message list (the boost dialog), handed to its adapter.
 */
public interface BeamBoostActionListener {
}
