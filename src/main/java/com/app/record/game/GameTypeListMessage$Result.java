/*
 * Payload of a game-type list response; gameTypes may be null or empty.
 */
package com.app.record.game;

import java.util.ArrayList;

public class GameTypeListMessage$Result {
    public ArrayList<GameTag> gameTypes;
}
