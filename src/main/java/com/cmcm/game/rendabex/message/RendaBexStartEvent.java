/*
 * A plain message object carrying the numeric id of a started game.
 */
package com.cmcm.game.rendabex.message;

public class RendaBexStartEvent {
    public int gameId;

    public RendaBexStartEvent(int gameId) {
        this.gameId = gameId;
    }
}
