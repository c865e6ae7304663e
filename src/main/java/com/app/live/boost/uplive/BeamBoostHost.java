package com.app.live.boost.uplive;

/**
 * The host that a boost message list belongs to (the boost dialog), handed to its adapter.
 */
public interface BeamBoostHost {
}
