/*
 * Replay reply carrying an integer state code and a timeout.
 */
package com.app.game.match.api;

public class GameReplayRequest$Result {
    public int state;
    public int timeout;
}
