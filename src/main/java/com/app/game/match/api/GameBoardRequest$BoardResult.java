/*
 * Board reply holding the current user and the player list, passed to onGameBoard.
 */
package com.app.game.match.api;

import com.app.game.match.message.GameMatchConstants;

import java.util.List;

public class GameBoardRequest$BoardResult {
    public GameMatchConstants.User me;
    public List<GameMatchConstants.User> players;
}
