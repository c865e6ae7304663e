/*
 * Carries a list of playground games in its public gameBos field.
 */
package com.app.game.playground;

import java.util.ArrayList;

public class LiveGameListMessage$Result {
    public ArrayList<PlaygroundGame> gameBos;
}
