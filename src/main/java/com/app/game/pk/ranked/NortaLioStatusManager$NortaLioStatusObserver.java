/*
 * Receives the packed state and status text after each successful transition.
 */
package com.app.game.pk.ranked;

public interface NortaLioStatusManager$NortaLioStatusObserver {
    void update(int state, String statusText);
}
